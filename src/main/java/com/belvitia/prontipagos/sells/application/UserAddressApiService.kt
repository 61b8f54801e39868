/*
 * Holds an address client, but the lookup returns null without calling it, so callers must handle
 * a null result.
 */
package com.belvitia.prontipagos.sells.application

import com.belvitia.prontipagos.sells.domain.AddressUserTO
import com.belvitia.prontipagos.sells.domain.UserAddressApiClient
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class UserAddressApiService(private val userAddressApiClient: UserAddressApiClient) {

    public suspend fun findAddressWithNode(): ResponseItem<AddressUserTO>? {
        return null
    }

}
