/*
 * Builds, for the current account node, the commission settings shown for four product types and
 * exposes them through LiveData. initializeCommissions does work only when the node id in
 * MyAccountMenuFragment changes. It fetches node-specific and general commissions in
 * viewModelScope. For each product type id (1, 3, 2, 10), it uses the node's entry, or else wraps
 * the general one. The list goes to commissionConfigs. The raw general payload goes to
 * commissions, which is then attached to mergedCommissions as a deduplicated source with a
 * ConnectionTaskFunction callback.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.myAccount.application.GetAllCommissionsUseCase
import com.belvitia.prontipagos.myAccount.application.GetNodeCommissionsUseCase
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommission
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig
import com.belvitia.prontipagos.shared.database.dao.ConnectionTaskFunction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MyAccountMyCommissionViewModel @Inject constructor() : ViewModel() {

    // Casos de uso
    @Inject lateinit var getNodeCommissionsUseCase: GetNodeCommissionsUseCase
    @Inject lateinit var getAllCommissionsUseCase: GetAllCommissionsUseCase

    /**
     * Gets values only through the callback attached in initializeCommissions and has no source
     * before that.
     */
    val mergedCommissions = MediatorLiveData<Any>()
    val commissions = MutableLiveData<Any>()

    val commissionConfigs = MutableLiveData<List<ProductTypeCommissionConfig>>()

    // Evita recargar la configuracion de comisiones cuando no haya cambios en el nodo
    var lastNodeId: Long = -1

    /**
     * Remembers the source now attached to mergedCommissions, so a later load can detach it before
     * adding a new one.
     */
    private var commissionsSource: LiveData<Any>? = null

    fun initializeCommissions() {
        // MyAccountMenuFragment.currentNodeId must be set by now; a null value that differs from
        // lastNodeId throws here.
        if (lastNodeId != MyAccountMenuFragment.currentNodeId) {
            // This is set before the requests run, so if they return early, a later call for the
            // same node does not fetch again.
            lastNodeId = MyAccountMenuFragment.currentNodeId!!
            viewModelScope.launch {
                // If either response is null, the coroutine ends without posting anything.
                val nodeCommissionsResponse = getNodeCommissionsUseCase.getNodeCommissions() ?: return@launch
                val allCommissionsResponse = getAllCommissionsUseCase.getAllCommissions() ?: return@launch
                // A non-zero code on the general list stops everything, because every fallback
                // below reads from that list.
                if (allCommissionsResponse.code != 0) return@launch
                val commissionConfigs = allCommissionsResponse!!.payload as List<ProductTypeCommission>
                // A non-zero node code is not fatal: the else branch builds all four entries from
                // the general list.
                if (nodeCommissionsResponse!!.code == 0) {
                    val commissionConfigsNode =
                        nodeCommissionsResponse!!.payload as List<ProductTypeCommissionConfig>
                    var carga = commissionConfigsNode.find { it.productTypeCommissionTO?.productTypeTO?.id == 1L }
                    var serSi = commissionConfigsNode.find { it.productTypeCommissionTO?.productTypeTO?.id == 3L }
                    var pGasServicios = commissionConfigsNode.find { it.productTypeCommissionTO?.productTypeTO?.id == 2L }
                    var recargaWeltrio = commissionConfigsNode.find { it.productTypeCommissionTO?.productTypeTO?.id == 10L }
                    // The order is fixed as ids 1, 3, 2, 10. For example, if the node configures
                    // only id 3, then entries 1, 2 and 10 are wrapped from the general list and
                    // the node's id 3 config sits second.
                    val configs: MutableList<ProductTypeCommissionConfig> = arrayListOf()
                    if (carga == null) {
                        // first throws NoSuchElementException if the general list has no entry for
                        // this id, and nothing is posted.
                        val general = commissionConfigs.first { it.productTypeTO.id == 1L }
                        carga = ProductTypeCommissionConfig(general)
                    }
                    configs.add(carga!!)
                    if (serSi == null) {
                        val general = commissionConfigs.first { it.productTypeTO.id == 3L }
                        serSi = ProductTypeCommissionConfig(general)

                    }
                    configs.add(serSi!!)
                    if (pGasServicios == null) {
                        val general = commissionConfigs.first { it.productTypeTO.id == 2L }
                        pGasServicios = ProductTypeCommissionConfig(general)
                    }
                    configs.add(pGasServicios!!)
                    if (recargaWeltrio == null) {
                        val general = commissionConfigs.first { it.productTypeTO.id == 10L }
                        recargaWeltrio = ProductTypeCommissionConfig(general)
                    }
                    configs.add(recargaWeltrio!!)

                    this@MyAccountMyCommissionViewModel.commissionConfigs.postValue(configs)
                } else {
                    val carga = ProductTypeCommissionConfig(commissionConfigs.first { it.productTypeTO.id == 1L })
                    val serSi = ProductTypeCommissionConfig(commissionConfigs.first { it.productTypeTO.id == 3L })
                    val pGasServicios = ProductTypeCommissionConfig(commissionConfigs.first { it.productTypeTO.id == 2L })
                    val recargaWeltrio = ProductTypeCommissionConfig(commissionConfigs.first { it.productTypeTO.id == 10L })
                    val configs: MutableList<ProductTypeCommissionConfig> = arrayListOf(
                        carga,
                        serSi,
                        pGasServicios,
                        recargaWeltrio
                    )
                    this@MyAccountMyCommissionViewModel.commissionConfigs.postValue(configs)
                }
                // Posted before the source below is attached; because postValue delivers later on
                // the main thread, the new source still sees the latest value once it is observed.
                commissions.postValue(allCommissionsResponse.payload)

                // MediatorLiveData.addSource and removeSource must be called on the main thread.
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    val combiner = ConnectionTaskFunction(2, this@MyAccountMyCommissionViewModel, mergedCommissions) as (value: Any) -> Unit
                    // Detaching the earlier source keeps a single source on the mediator, so
                    // repeated loads do not make the callback run once per earlier call.
                    commissionsSource?.let { mergedCommissions.removeSource(it) }
                    // distinctUntilChanged drops a re-post that is equal to the previous payload.
                    val source = commissions.distinctUntilChanged()
                    commissionsSource = source
                    mergedCommissions.addSource(source, combiner)
                }
            }
        }
    }
}
