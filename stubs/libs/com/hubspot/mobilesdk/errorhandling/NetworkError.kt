// Stand-in for the HubSpot mobile chat SDK's NetworkError (com.hubspot.mobilesdk.errorhandling), which
// no registry serves: the error kinds the SDK's transformers in this package map failures to.
package com.hubspot.mobilesdk.errorhandling

internal sealed class NetworkError(message: String? = null) : Exception(message) {

    sealed class Data(message: String? = null) : NetworkError(message) {
        class Parsing(message: String?) : Data(message)
        class IllegalArgument(message: String?) : Data(message)
        class Null(message: String?) : Data(message)
        object Generic : Data()
    }

    sealed class Http(val apiError: ApiError? = null) : NetworkError(apiError?.displayMessage) {
        class Unauthorized(apiError: ApiError?) : Http(apiError)
        class BadRequest(apiError: ApiError?) : Http(apiError)
        class NotFound(apiError: ApiError?) : Http(apiError)
        class Conflict(apiError: ApiError?) : Http(apiError)
        object Timeout : Http()
        object LimitRateSuppressed : Http()
        object Internal : Http()
        object Generic : Http()
    }

    sealed class Connectivity : NetworkError() {
        object Timeout : Connectivity()
        object HostUnreachable : Connectivity()
        object FailedConnection : Connectivity()
        object BadConnection : Connectivity()
        object Generic : Connectivity()
    }
}
