/*
 * Gets the masked username from the repository, then switches to the main thread to put it in the
 * username field.
 */
package com.belvitia.prontipagos.home.infrastructure

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitializeUsernameMaskedCoroutine(val homeFragment: HomeFragment) {
    suspend operator fun invoke() {
        val maskedUser = homeFragment.usernameRepository.getMaskedUsername()

        withContext(Dispatchers.Main) {
            UsernameMaskedUpdater(
                homeFragment = homeFragment,
                username = maskedUser
            ).invoke()
        }
    }
}
