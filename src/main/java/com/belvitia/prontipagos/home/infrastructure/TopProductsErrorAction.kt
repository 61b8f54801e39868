/*
 * Hides both product loaders and shows a fixed error snackbar after a failed top-products lookup.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.View

class TopProductsErrorAction(
    private val fragment: HomeFragment,
) {
    suspend operator fun invoke() {
        fragment.binding!!.newProductsLoader.visibility = View.GONE
        fragment.binding!!.bestProductsLoader.visibility = View.GONE
        fragment.showSnackbar("Error Al buscar productos")
    }
}
