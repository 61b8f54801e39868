/*
 * Shows a fixed error snackbar on the home fragment.
 */
package com.belvitia.prontipagos.home.infrastructure

class NewsErrorAction(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke() {
        fragment.showSnackbar("Error Al Buscar Campañas")
    }
}
