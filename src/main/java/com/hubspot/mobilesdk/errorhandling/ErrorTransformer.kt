package com.hubspot.mobilesdk.errorhandling

internal interface ErrorTransformer {
    //TODO At this point, returning Throwable as transform result
    fun transform(error: Throwable): Throwable


    companion object {
        /**
         * List order is the reduce order: later results that differ from the original error
         * override earlier ones.
         */
        val defaultTransformers: List<ErrorTransformer> by lazy {
            listOf(
                HubspotErrorTransformer,
                ApiErrorTransformer,
                ConnectivityErrorTransformer
            )
        }
    }
}
