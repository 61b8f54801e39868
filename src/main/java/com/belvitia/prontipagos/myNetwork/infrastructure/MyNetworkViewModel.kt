/*
 * Holds the state of the network screens and loads it through three injected use cases. Each
 * loader launches in viewModelScope and, except getUserInfo, posts to its LiveData only when the
 * response exists and its code is 0; on any other outcome the observers keep their previous value.
 * getNetworkReportDetail reads its range from dateRange, so dateRange has to be assigned before it
 * is called.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.myNetwork.application.GetCurrentNodeUseCase
import com.belvitia.prontipagos.myNetwork.application.GetGeneralNetworkInfoUseCase
import com.belvitia.prontipagos.myNetwork.application.GetNetworkReportUseCase
import com.belvitia.prontipagos.myNetwork.domain.MyNetworkFormValidator
import com.belvitia.prontipagos.myNetwork.domain.MyNetworkItem
import com.belvitia.prontipagos.myNetwork.domain.NetworkAccountStatementTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkInformationTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkStatus
import com.belvitia.prontipagos.myNetwork.domain.ResponseGeneralNetworkTO
import com.belvitia.prontipagos.myNetwork.domain.UploadedDocuments
import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyNetworkViewModel @Inject constructor(): ViewModel() {

    /**
     * These use cases are field-injected lateinit properties, so a loader that runs before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getGeneralNetworkInfoUseCase: GetGeneralNetworkInfoUseCase
    @Inject
    lateinit var getCurrentNodeUseCase: GetCurrentNodeUseCase
    @Inject
    lateinit var getNetworkReportUseCase: GetNetworkReportUseCase

    var lastRequestTime: Long = 0
    val generalInfo: MutableLiveData<List<ResponseGeneralNetworkTO>> = MutableLiveData()
    val userInfo = MutableLiveData<ResponseItem<NodeTO>?>()
    var networkStatus: NetworkStatus = NetworkStatus.TOTAL
    val reportState: MutableLiveData<Pair<Int, ResponseGeneralNetworkTO>> = MutableLiveData()
    val pendingState: MutableLiveData<NetworkInformationTO> = MutableLiveData()
    val reportItems = MutableLiveData<List<MyNetworkItem>>()
    val reportDetail = MutableLiveData<List<NetworkAccountStatementTO>?>()
    var filterText = ""
    val formValidator = MyNetworkFormValidator()
    val uploadedDocuments = UploadedDocuments()
    /**
     * The pair holds the initial date and the last date that getNetworkReportDetail sends to the
     * report use case.
     */
    var dateRange = Pair("", "")

    fun fetchGeneralInfo() {
        viewModelScope.launch {
            val response = getGeneralNetworkInfoUseCase.getNetworkGeneralInfo()

            // The safe call makes a null response fail this check, so it is treated the same as an
            // error code.
            if (response?.code == 0) {
                // A null payload becomes an empty list, which leaves maxDate null, so nothing is
                // posted.
                val payload = response.payload.orEmpty()

                // Per entry, invitationDate wins over dateCreated; null when no entry has a date,
                // which posts nothing.
                val maxDate = payload
                    .mapNotNull { it.invitationDate ?: it.dateCreated }
                    .maxByOrNull { it }


                if (maxDate != null) {
                    // The cutoff is the latest date minus three months. For example, if the latest
                    // date falls in May, entries dated on or after the same day of February are
                    // kept.
                    val threeMonthsAgo = maxDate.minusMonths(3)

                    // An entry is kept if either of its dates is on or after the cutoff. An old
                    // invitationDate with a recent dateCreated therefore still passes, and an
                    // entry with neither date is dropped.
                    val filteredList = payload.filter { to ->
                        (to.invitationDate?.isAfter(threeMonthsAgo) == true ||
                                to.invitationDate?.isEqual(threeMonthsAgo) == true) ||
                                (to.dateCreated?.isAfter(threeMonthsAgo) == true ||
                                        to.dateCreated?.isEqual(threeMonthsAgo) == true)
                    }
                    generalInfo.postValue(filteredList)
                }
            }
        }
    }

    fun getNetworkReport(from: String, to: String){
        viewModelScope.launch {
            val items = mutableListOf<MyNetworkItem>()
            // The search header and summary rows always lead the list. They are posted even when
            // the payload is null, but the list is discarded when the code is not 0.
            items.add(MyNetworkItem.SearchHeader)
            items.add(MyNetworkItem.SummaryItem)
            val response = getNetworkReportUseCase.getNetworkReport(initialDate = from, lastDate = to)
            if (response?.code == 0){
                response.payload?.forEach {
                    items.add(MyNetworkItem.Statement(it))
                }
                reportItems.postValue(items)
            }
        }
    }

    fun getNetworkReportDetail(){
        viewModelScope.launch {
            val response = getNetworkReportUseCase.getNetworkReport(initialDate = dateRange.first, lastDate = dateRange.second)
            if(response?.code == 0){
                // A null payload is posted as it is, and observers receive null.
                reportDetail.postValue(response.payload)
            }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            // A failed request posts null and an error code posts the response, so the screen can say which.
            userInfo.postValue(getCurrentNodeUseCase.getCurrentNode())
        }
    }

}
