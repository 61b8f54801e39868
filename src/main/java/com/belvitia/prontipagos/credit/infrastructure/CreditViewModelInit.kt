/*
 * Declares a private suspend CoroutineScope extension whose body is empty.
 */
package com.belvitia.prontipagos.credit.infrastructure

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.creditViewModelInit() {
}
