/*
 * Maps runtime exceptions from parsing and HTTP calls to NetworkError types, and passes any
 * non-runtime throwable back unchanged so other transformers can handle it. transform only filters
 * by type; handleRuntimeException picks a Data error by exception class, and HTTP failures go on
 * to handleHTTPException, which chooses by status code and attaches the parsed body for the client
 * errors that carry one.
 */
package com.hubspot.mobilesdk.errorhandling

import com.hubspot.mobilesdk.extension.toApiError
import com.squareup.moshi.JsonDataException
import retrofit2.HttpException

/**
 * Transforms runtime errors, such as [JsonDataException] and [HttpException], into [NetworkError]
 */
internal object ApiErrorTransformer: ErrorTransformer {
    override fun transform(error: Throwable): Throwable {
        return when (error) {
            is RuntimeException -> handleRuntimeException(error)
            else -> error
        }
    }

    private fun handleRuntimeException(e: RuntimeException): Throwable {
        return when(e) {
            is JsonDataException -> NetworkError.Data.Parsing(e.message)
            is IllegalArgumentException -> NetworkError.Data.IllegalArgument(e.message)
            is NullPointerException, is IndexOutOfBoundsException -> NetworkError.Data.Null(e.message)
            is HttpException -> handleHTTPException(e)
            else -> NetworkError.Data.Generic
        }
    }

    private fun handleHTTPException(e: HttpException): NetworkError.Http {
        // For example a 422 gives BadRequest, a 503 falls in the 500..599 range and gives
        // Internal, and an unlisted code such as 302 gives Http.Generic.
        return when (e.code()) {
            HTTP_UNAUTHORIZED -> NetworkError.Http.Unauthorized(e.toApiError())
            HTTP_BAD_REQUEST, HTTP_FORBIDDEN, HTTP_BAD_METHOD, HTTP_NOT_ACCEPTABLE,
            HTTP_ENTITY_PROCESSING -> NetworkError.Http.BadRequest(e.toApiError())
            HTTP_NOT_FOUND -> NetworkError.Http.NotFound(e.toApiError())
            HTTP_CLIENT_TIMEOUT -> NetworkError.Http.Timeout
            HTTP_CONFLICT -> NetworkError.Http.Conflict(e.toApiError())
            HTTP_LIMIT_RATE_SUPPRESSED -> NetworkError.Http.LimitRateSuppressed
            in 500..599 -> NetworkError.Http.Internal
            else -> NetworkError.Http.Generic
        }
    }

    /**
     * The public constants can be read from outside this object; the private ones are used only in
     * handleHTTPException.
     */
    const val HTTP_BAD_REQUEST = 400
    const val HTTP_UNAUTHORIZED = 401
    const val HTTP_FORBIDDEN = 403
    const val HTTP_NOT_FOUND = 404
    private const val HTTP_BAD_METHOD = 405
    private const val HTTP_NOT_ACCEPTABLE = 406
    private const val HTTP_ENTITY_PROCESSING = 422
    const val HTTP_CLIENT_TIMEOUT = 408
    const val HTTP_CONFLICT = 409
    private const val HTTP_LIMIT_RATE_SUPPRESSED = 429

}
