/*
 * Passes the zip code string unchanged to MyInformationApiService.findByZipCode and returns its
 * result.
 */
package com.belvitia.prontipagos.myAccount.application

class FindByZipCodeUseCase(
    private val myInformationApiService: MyInformationApiService
) {
    suspend fun findByZipCode(zipcode: String) =
        myInformationApiService.findByZipCode(zipcode)
}
