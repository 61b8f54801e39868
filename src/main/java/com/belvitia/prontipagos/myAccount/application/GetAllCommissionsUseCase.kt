/*
 * Reads all product type commissions through CommissionApiService.findAll, where null means the
 * call threw or the response had no body.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommission
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class GetAllCommissionsUseCase(private val commissionApiService: CommissionApiService) {

    suspend fun getAllCommissions(): ResponseItem<List<ProductTypeCommission>>? =
        commissionApiService.findAll()

}
