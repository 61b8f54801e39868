/*
 * Wraps a lambda as a LiveData Observer. Its equality and hash follow the wrapped function, so two
 * wrappers around one lambda count as the same observer, for example when it is removed.
 */
package com.belvitia.prontipagos.sells.infrastructure

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SellProductObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) = function(value)
}
