package com.belvitia.prontipagos.myAccount.application

import java.util.HashMap

class GetBusinessSchemeUseCase (
    private val myInformationApiService: MyInformationApiService
) {
    /**
     * Params default to null, so a call with no argument forwards null, not an empty map.
     */
    suspend fun getBusinessScheme(params: HashMap<String, Any>? = null) =
        myInformationApiService.getBusinessScheme(params)
}
