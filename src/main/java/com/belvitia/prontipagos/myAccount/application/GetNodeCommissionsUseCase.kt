/*
 * Reads the commission configs through CommissionApiService.nodeFindAll, where null means the call
 * threw or the response carried no body.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class GetNodeCommissionsUseCase(private val commissionApiService: CommissionApiService) {
    suspend fun getNodeCommissions(): ResponseItem<List<ProductTypeCommissionConfig>>? =
        commissionApiService.nodeFindAll()
}
