/*
 * Holds the API client that every reset-password use case calls through its api property.
 */
package com.belvitia.prontipagos.resetPassword.application

import com.belvitia.prontipagos.resetPassword.domain.RestorePasswordApiClient

class RestorePasswordApiService(
    val api: RestorePasswordApiClient
)
