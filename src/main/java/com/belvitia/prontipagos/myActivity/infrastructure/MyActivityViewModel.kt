/*
 * Loads activity reports through injected use cases and publishes them to LiveData fields for
 * observers. Each public method launches a coroutine in viewModelScope and calls one or more use
 * cases. When a response is null or its code is nonzero, the method stops without posting
 * anything; otherwise it converts the payload into MyActivityReportItem or DashBoardHelperTO
 * entries and posts them. Several loaders append to a list the caller passes in and post that same
 * list, so the caller decides whether earlier rows stay. The Elektra and sells loaders also fill
 * addressAndCompany, nodeId and userName as side effects.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase
import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.belvitia.prontipagos.myActivity.application.FindProductsUseCase
import com.belvitia.prontipagos.myActivity.application.FindSonsUseCase
import com.belvitia.prontipagos.myActivity.application.GetBuyReportsTotalUseCase
import com.belvitia.prontipagos.myActivity.application.GetBuysReportDetailUseCase
import com.belvitia.prontipagos.myActivity.application.GetDashboardGeneralReportsUseCase
import com.belvitia.prontipagos.myActivity.application.GetDashboardReportUseCase
import com.belvitia.prontipagos.myActivity.application.GetElektraReportUseCase
import com.belvitia.prontipagos.myActivity.application.GetSellsReportUseCase
import com.belvitia.prontipagos.myActivity.domain.BuyReportTO
import com.belvitia.prontipagos.myActivity.domain.DashBoardHelperTO
import com.belvitia.prontipagos.myActivity.domain.DashboardReportTO
import com.belvitia.prontipagos.myActivity.domain.MyActivityReportItem
import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Use cases are lateinit fields, so touching one before it is injected throws
 * UninitializedPropertyAccessException.
 */
@HiltViewModel
class MyActivityViewModel @Inject constructor() : ViewModel() {


    @Inject
    lateinit var getSellsReportUseCase: GetSellsReportUseCase

    @Inject
    lateinit var getDashboardReportUseCase: GetDashboardReportUseCase

    @Inject
    lateinit var getDashboardGeneralReportsUseCase: GetDashboardGeneralReportsUseCase

    @Inject
    lateinit var findSonsUseCase: FindSonsUseCase

    @Inject
    lateinit var findProductsUseCase: FindProductsUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var getBuysReportDetailUseCase: GetBuysReportDetailUseCase

    @Inject
    lateinit var getBuysReportTotalUseCase: GetBuyReportsTotalUseCase

    @Inject
    lateinit var getAddressAndCompanyUseCase: GetAddressAndCompanyUseCase

    @Inject
    lateinit var getElektraReportUseCase: GetElektraReportUseCase
    /**
     * Stays null until initElektra gets successful responses from both of its use cases.
     */
    var addressAndCompany: AddressAndCompanyTO? = null


    val activityItems = MutableLiveData<Any>()

    /**
     * Receives the findProducts payload untyped, so observers must cast it themselves.
     */
    val productItems = MutableLiveData<Any>()

    val buyItems = MutableLiveData<ArrayList<MyActivityReportItem>>()

    val qrItems = MutableLiveData<ArrayList<MyActivityReportItem>>()

    val utilityItems = MutableLiveData<Any>()

    val sonsItems = MutableLiveData<Any>()

    val sellItems = MutableLiveData<ArrayList<MyActivityReportItem>>()

    /**
     * Sets the order of dashboard requests, and the "activity" entry selects the general report
     * instead of the per-tab one.
     */
    val tabNames = arrayListOf("activity","buys","sells", "utilities")

    val dashboardReports = MutableLiveData<ArrayList<DashBoardHelperTO>>()

    var fromDate = ""

    var toDate = ""

    /**
     * Filled by initElektra from the "nodeId" preference; it is an empty string when that key is
     * absent.
     */
    var nodeId = ""

    /**
     * Cached username: the sells loaders read the preference only while this is blank.
     */
    var userName = ""


    /**
     * On a null response or a nonzero code nothing is posted, so observers see no change and
     * receive no error.
     */
    fun findProducts() {
        viewModelScope.launch {
            val response =
                findProductsUseCase.findProducts() ?: return@launch

            if(response.code != 0) return@launch

            productItems.postValue(response.payload)
        }
    }

    fun findSons() {
        viewModelScope.launch {
            val response =
                findSonsUseCase.findSons() ?: return@launch

            if(response.code != 0) return@launch

            sonsItems.postValue(response.payload)
        }
    }

    /**
     * Appends totals rows tagged "Totales" before detail rows tagged "Detalle"; the totals request
     * does not take the code filter.
     */
    fun initBuys(fromDate: String, toDate: String, code: String, items: ArrayList<MyActivityReportItem>) {
        viewModelScope.launch {
            // Both reports are requested before either response is checked
            val responseTotals = getBuysReportTotalUseCase.getBuysReportTotal(fromDate, toDate)
            val responseDetail = getBuysReportDetailUseCase.getBuysReportDetail(fromDate, toDate, code)

            // If either request fails, both results are discarded and nothing is appended to
            // items.
            if(responseTotals == null || responseDetail == null || responseTotals.code != 0 || responseDetail.code != 0) return@launch

            (responseTotals.payload as Iterable<*>).forEach {
                items.add(MyActivityReportItem.BuyItem(it as BuyReportTO, "Totales"))
            }

            (responseDetail.payload as Iterable<*>).forEach {
                items.add(MyActivityReportItem.BuyItem(it as BuyReportTO, "Detalle"))
            }
            buyItems.postValue(items)
        }
    }

    fun initElektra(dateFrom: String, dateTo: String, code: String, items: ArrayList<MyActivityReportItem>) {
        viewModelScope.launch {
            val responseAddress =
                getAddressAndCompanyUseCase.getAddressAndCompany()

            val responseElektra =
                getElektraReportUseCase.getElektraReports(dateFrom, dateTo, code)

            // The preference is read before the success check, but it is only stored in nodeId if
            // both responses succeed.
            val node: String? = readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("nodeId")]
            if(responseAddress == null || responseAddress.code != 0 || responseElektra == null || responseElektra.code != 0) return@launch
            // addressAndCompany is assigned before the rows are posted, so observers of qrItems
            // can already read it.
            addressAndCompany = responseAddress.payload as AddressAndCompanyTO
            nodeId = node ?: ""

            (responseElektra.payload as Iterable<*>).forEach { transaction ->
                items.add(MyActivityReportItem.QrItem(transaction as ElektraTransactionTO))
            }
            qrItems.postValue(items)
        }
    }


    /**
     * Requests one report per tab name, covering the whole month that contains now. For a day in a
     * 30-day month, from is day 01 and to is day 30, both formatted as yyyy-MM-dd.
     */
    fun initializeDashboard(now: LocalDate) {
        viewModelScope.launch {
            val tempItems = ArrayList<DashBoardHelperTO>()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val from = now.withDayOfMonth(1).format(formatter)
            val to = now.withDayOfMonth(now.lengthOfMonth()).format(formatter)
            tabNames.forEach { name ->
                val response =
                    if(name == "activity")
                        getDashboardGeneralReportsUseCase.getDashboardGeneralReports(from, to)
                    else
                        getDashboardReportUseCase.getDashboardReports(name ,  from, to)
                // A null response ends the whole coroutine, so tabs already collected are never
                // posted. A nonzero code skips only that tab, so the posted list can have fewer
                // entries than tabNames.
                if (response == null) return@launch
                if (response.code != 0) return@forEach

                // Unchecked cast: the payload's elements are not checked as DashboardReportTO
                // here.
                tempItems.add(DashBoardHelperTO(response.payload as List<DashboardReportTO>, name ))
            }

            dashboardReports.postValue(tempItems)
        }
    }


    /**
     * Uses today's date as both bounds and an empty code, then appends the results to the caller's
     * list.
     */
    fun initializeSells(tempItems: ArrayList<MyActivityReportItem>) {
        viewModelScope.launch {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val now = LocalDate.now().format(formatter)
            val report = getSellsReportUseCase.getSellsReport(now, now, "") ?: return@launch

            if (report.code != 0) return@launch

            for (listItem in report.payload as Iterable<*>) {
                tempItems.add(
                    MyActivityReportItem.SellItem(listItem as SellReportTO)
                )
            }

            // A blank check alone would cover the empty case too; either way the preference is
            // read only while no username is cached.
            if (userName.isEmpty() || userName.isBlank()) {
                val username: String? = readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("username")]

                userName = username ?: ""
            }


            sellItems.postValue(tempItems)
        }
    }

    /**
     * Works like initializeSells, but the caller supplies the date range and code; the results are
     * still posted to sellItems.
     */
    fun searchSells(from: String, to: String, code: String, tempItems: ArrayList<MyActivityReportItem>) {
        viewModelScope.launch {

            val report = getSellsReportUseCase.getSellsReport(from, to, code) ?: return@launch

            if (report.code != 0) return@launch

            for (listItem in report.payload as Iterable<*>) {
                tempItems.add(
                    MyActivityReportItem.SellItem(listItem as SellReportTO)
                )
            }

            if (userName.isEmpty() || userName.isBlank()) {
                val username: String? = readPreferenceUseCase.repository.observeAll()[
                    stringPreferencesKey("username")]

                userName = username ?: ""
            }


            sellItems.postValue(tempItems)
        }
    }

}
