/*
 * Exposes the injected UsersPreregistrationApiClient as client, which each preregistration use
 * case calls directly.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.UsersPreregistrationApiClient

class UsersPreregistrationApiService constructor(usersPreregistrationApiClient: UsersPreregistrationApiClient) {
    val client = usersPreregistrationApiClient
}
