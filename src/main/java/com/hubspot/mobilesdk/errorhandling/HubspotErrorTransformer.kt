package com.hubspot.mobilesdk.errorhandling

/**
 * Default fallback transformer, which transforms a runtime exception that was not handled by a
 * more specific transformer.
 */
internal object HubspotErrorTransformer: ErrorTransformer {
    /**
     * Every RuntimeException becomes Data.Generic here; a more specific result later in the list
     * replaces it.
     */
    override fun transform(error: Throwable): Throwable {
        return when(error) {
            is RuntimeException -> NetworkError.Data.Generic
            else -> error
        }
    }
}
