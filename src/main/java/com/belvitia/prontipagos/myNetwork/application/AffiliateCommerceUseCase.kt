/*
 * Forwards the pre-registration request unchanged to MyNetworkApiService.affiliateCommerce and
 * returns whatever that suspend call yields.
 */
package com.belvitia.prontipagos.myNetwork.application

import com.belvitia.prontipagos.referenced.domain.PreRegistrationRequestTO

class AffiliateCommerceUseCase(
    private val myNetworkApiService: MyNetworkApiService
) {

    suspend fun affiliateCommerce(request: PreRegistrationRequestTO) =
        myNetworkApiService.affiliateCommerce(request)

}
