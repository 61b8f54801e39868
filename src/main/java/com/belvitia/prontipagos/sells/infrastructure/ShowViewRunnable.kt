/*
 * A posted runnable that makes a container visible, chosen by viewType. Type 0 reveals the
 * more-children screen's container; any other value reveals the details screen's container. The
 * cast must match the fragment.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.View
import androidx.fragment.app.Fragment

class ShowViewRunnable(
    private val fragment: Fragment,
    private val viewType: Int
) : Runnable {
    override fun run() {
        when (viewType) {
            0 -> (fragment as MoreChildsProductsFragment).binding!!.childsContainer.visibility = View.VISIBLE
            else -> (fragment as ProductsDetailsFragment).binding!!.productsContainer.visibility = View.VISIBLE
        }
    }
}
