/*
 * Wraps the login API client so a version check runs on the IO dispatcher and yields the response
 * body, or null when the call throws. The client is exposed through api, which the use cases in
 * this package call directly.
 */
package com.belvitia.prontipagos.login.application

import com.belvitia.prontipagos.login.domain.CheckVersionRequestTO
import com.belvitia.prontipagos.login.domain.CheckVersionResponseTO
import com.belvitia.prontipagos.login.domain.LoginApiClient
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginApiService @Inject constructor(
    val api: LoginApiClient
) {

    /**
     * Any exception becomes null, so a caller cannot tell a failed request from a response with no
     * body.
     */
    suspend fun checkVersion(to: CheckVersionRequestTO): ResponseItem<CheckVersionResponseTO>? =
        withContext(Dispatchers.IO) {
            try {
                val response = api.checkVersion(to)
                response.body()
            } catch (e: Exception) {
                null
            }
        }
}
