/*
 * Writes the given username into the binding's username field, so the binding must exist.
 */
package com.belvitia.prontipagos.home.infrastructure

class UsernameMaskedUpdater(
    val homeFragment: HomeFragment,
    val username: String
) {
    operator fun invoke() {
        homeFragment.binding!!.usernameField.setText(username)
    }
}
