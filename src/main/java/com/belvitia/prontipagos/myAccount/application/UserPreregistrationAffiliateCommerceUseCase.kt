/*
 * Sends an affiliate-commerce preregistration request through the client exposed by
 * UsersPreregistrationApiService on the IO dispatcher and returns the response body.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.UserPreregistrationRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserPreregistrationAffiliateCommerceUseCase constructor(private val usersPreregistrationApiService: UsersPreregistrationApiService) {
    suspend fun preregisterAffiliateCommerce(request: UserPreregistrationRequestTO) =
        withContext(Dispatchers.IO) {
            try {
                usersPreregistrationApiService.client.affiliateCommercePreRegistration(request).body()
            } catch (ex: Exception) {
                // Any exception becomes null, so a failed call looks the same to callers as a null
                // body().
                null
            }
        }
}
