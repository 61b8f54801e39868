/*
 * Passes the given message to the home fragment's sendTokenServer call.
 */
package com.belvitia.prontipagos.home.infrastructure

class AppLoggerCoroutine(
    val homeFragment: HomeFragment,
    val message: String
) {
    suspend operator fun invoke() {
        homeFragment.sendTokenServer(message)
    }
}
