/*
 * Adapts a plain function into a LiveData Observer that passes each emitted value, untyped,
 * straight to that function.
 */
package com.belvitia.prontipagos.credit.infrastructure

import androidx.lifecycle.Observer

internal class CreditFormUpdaterObserver(
    private val updater: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        updater(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        if (other is CreditFormUpdaterObserver) {
            return updater == other.updater
        }
        return false
    }

    /**
     * Hashes the wrapped function so hashing stays consistent with equals for equal wrappers.
     */
    override fun hashCode(): Int = updater.hashCode()
}
