/*
 * Passes an address-and-company record straight to MyInformationApiService, so a null result means
 * the request threw or returned no body.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO

class SaveAddressAndCompanyUseCase(private val myInformationApiService: MyInformationApiService) {
    suspend fun saveAddressAndCompany(addressAndCompany: AddressAndCompanyTO)
        = myInformationApiService.saveAddressAndCompany(addressAndCompany)
}
