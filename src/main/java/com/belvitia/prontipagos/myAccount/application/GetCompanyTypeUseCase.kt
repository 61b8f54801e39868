/*
 * Calls MyInformationApiService.getCompanyType with no arguments and returns its result unchanged.
 */
package com.belvitia.prontipagos.myAccount.application

class GetCompanyTypeUseCase(
    private val myInformationApiService: MyInformationApiService
) {
    suspend fun getCompanyType() =
        myInformationApiService.getCompanyType()
}
