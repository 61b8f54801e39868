/*
 * Wraps three CommissionApiClient calls so that each runs on the IO dispatcher and yields either
 * the response body or null. GetAllCommissionsUseCase and GetNodeCommissionsUseCase use the two
 * reads, and save sends a request and returns a response wrapping a Boolean.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.CommissionApiClient
import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveRequestTO
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommission
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommissionApiService(val commissionApiClient: CommissionApiClient) {

    suspend fun findAll(): ResponseItem<List<ProductTypeCommission>>? = withContext(Dispatchers.IO) {
        // Any exception from the client or from reading the body becomes null, so callers cannot
        // tell a thrown error from a missing body.
        try {
            commissionApiClient.findAll().body()
        } catch (ex: Exception) {
            null
        }
    }

    suspend fun nodeFindAll(): ResponseItem<List<ProductTypeCommissionConfig>>? = withContext(Dispatchers.IO) {
        try {
            commissionApiClient.nodeFindAll().body()
        } catch (ex: Exception) {
            null
        }
    }

    suspend fun save(request: ProductTypeComissionSaveRequestTO): ResponseItem<Boolean>? = withContext(Dispatchers.IO) {
        try {
            commissionApiClient.save(request).body()
        } catch (ex: Exception) {
            null
        }
    }

}
