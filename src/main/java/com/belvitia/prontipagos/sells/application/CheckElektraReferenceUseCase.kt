/*
 * Passes an Elektra reference to the sell API service's check and returns whatever that call
 * returns.
 */
package com.belvitia.prontipagos.sells.application

import com.belvitia.prontipagos.sells.domain.ElektraReferenceTO

class CheckElektraReferenceUseCase(
    private val sellApiService: SellApiService
) {
    suspend fun checkElektraReference(
        reference: ElektraReferenceTO
    ) = sellApiService.checkElektraReference(reference)
}
