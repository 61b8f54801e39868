package com.belvitia.prontipagos.myAccount.application

import java.util.HashMap

class GetBusinessSchemeUseCase (
    private val myInformationApiService: MyInformationApiService
) {
    /**
     * The report's query parameters (node, template path, type); with no argument none is sent.
     */
    suspend fun getBusinessScheme(params: HashMap<String, String> = HashMap()) =
        myInformationApiService.getBusinessScheme(params)
}
