package com.belvitia.prontipagos.myNetwork.infrastructure

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Two-argument operations selected by [caseIndex]: a no-op, joining context
 * elements into a string, and adding an element to a coroutine context.
 */
 class ContextFoldOperation : (Any?, Any?) -> Any? {

    /**
     * 0 does nothing, 1 joins elements into text, and any other index adds an element to a
     * context.
     */
    val caseIndex: Int

    constructor(caseIndex: Int) {
        this.caseIndex = caseIndex
    }

    override fun invoke(acc: Any?, element: Any?): Any? {
        when(caseIndex){
            // This case falls through to the final return of Unit.
            0 -> {}
            1 -> {

                acc as String
                element as CoroutineContext.Element

                // For example, "" with A gives "A", and then "A" with B gives "A, B".
                return if (acc.isEmpty()) element.toString() else acc + ", " + element

            }
            else -> {
                acc as CoroutineContext
                element as CoroutineContext.Element
                // Remove any element with the same key before adding it

                var element = element
                val left = acc.minusKey(element.key)

                // When no other element remains, the element alone is the result.
                if (left === EmptyCoroutineContext) return element

                val interceptor =
                    left[ContinuationInterceptor] as ContinuationInterceptor?
                if (interceptor == null) {
                    return left + element
                } else {
                    // Keep the ContinuationInterceptor last in the context
                    val minusInterceptor = left.minusKey(ContinuationInterceptor)
                    element = if (minusInterceptor === EmptyCoroutineContext)
                        element
                    else
                        minusInterceptor + element

                    // For example, left [A, D] with D as interceptor and element B gives A + B +
                    // D, so D stays last.
                    return interceptor + element
                }

            }
        }

        return Unit
    }
}
