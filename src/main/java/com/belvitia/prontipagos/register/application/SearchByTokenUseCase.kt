/*
 * Looks up tracking data for a token through RegisterApiService.searchByToken; a null result means
 * the call threw or returned no body.
 */
package com.belvitia.prontipagos.register.application

import com.belvitia.prontipagos.register.domain.TrackingTokenTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class SearchByTokenUseCase (private val service: RegisterApiService){

    suspend fun searchByToken(token: String) : ResponseItem<TrackingTokenTO>? {
        return service.searchByToken(token)
    }

}
