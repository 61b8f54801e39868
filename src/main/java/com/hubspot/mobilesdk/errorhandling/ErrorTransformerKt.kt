/*
 * Runs a block and rethrows any failure as a NetworkError chosen by folding every transformer's
 * result; anything else becomes Data.Generic.
 */
@file:JvmName("ErrorTransformerKt")

package com.hubspot.mobilesdk.errorhandling

/**
 * Wraps a generic throwable and converts it to a meaningful
 * subtype of [NetworkError]
 */
internal inline fun <T> runCatchingErrors(
    transformers: List<ErrorTransformer> = ErrorTransformer.defaultTransformers,
    target: () -> T
): T {
    return try {
        target()
    } catch (genericError: Throwable) {
        // Later results differing from the original win: an IOException passes through the first
        // two defaults, so Connectivity's result is kept.
        transformers.map { transformer ->
            transformer.transform(genericError)
        }.reduce { acc, currentError ->
            when {
                acc == currentError -> acc
                currentError != genericError -> currentError
                else -> acc
            }
        }.let { transformedError ->
            throw if (transformedError is NetworkError) transformedError else NetworkError.Data.Generic
        }
    }
}
