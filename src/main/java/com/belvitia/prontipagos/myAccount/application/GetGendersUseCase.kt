/*
 * Calls MyInformationApiService.getGenders and returns its result unchanged.
 */
package com.belvitia.prontipagos.myAccount.application

class GetGendersUseCase(
    private val myInformationApiService: MyInformationApiService
) {
    suspend fun getGenders() =
        myInformationApiService.getGenders()
}
