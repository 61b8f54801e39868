/*
 * Calls MyInformationApiService.findAddressAndCompany under a different method name and returns
 * its result unchanged.
 */
package com.belvitia.prontipagos.myAccount.application

class GetAddressAndCompanyUseCase(
    private val myInformationApiService: MyInformationApiService
) {
    suspend fun getAddressAndCompany() =
        myInformationApiService.findAddressAndCompany()
}
