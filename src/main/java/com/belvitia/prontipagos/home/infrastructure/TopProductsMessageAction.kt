/*
 * Hides both product loaders and shows the response's own message in a snackbar. The binding must
 * be non-null, or the first line throws.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.View
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class TopProductsMessageAction(
    private val fragment: HomeFragment,
    private val item: ResponseItem<*>,
) {
    suspend operator fun invoke() {
        fragment.binding!!.newProductsLoader.visibility = View.GONE
        fragment.binding!!.bestProductsLoader.visibility = View.GONE
        fragment.showSnackbar(item.message)
    }
}
