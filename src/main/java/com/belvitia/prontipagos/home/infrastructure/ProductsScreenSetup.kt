/*
 * Wires the home product sections: listeners on both section buttons, a grid for new products, the
 * fragment's adapters and the best-products indicator. It then swaps the loaders for content.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager

class ProductsScreenSetup(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke() {
        fragment.binding!!.newProductsButton.setOnClickListener(
            HomeFragmentClickListener(fragment, 7)
        )
        fragment.binding!!.bestProductsButton.setOnClickListener(
            HomeFragmentClickListener(fragment, 8)
        )

        // Three columns per row. A RecyclerView layout manager cannot be shared, so this one
        // serves only the new-products list.
        val layoutManager = GridLayoutManager(fragment.requireContext(), 3)
        fragment.binding!!.newProductsList.layoutManager = layoutManager

        fragment.binding!!.newProductsList.adapter = fragment.newProductsAdapter
        fragment.binding!!.bestProductsPager.adapter = fragment.bestProductsAdapter
        fragment.binding!!.bestProductsIndicator.setViewPager(fragment.binding!!.bestProductsPager)
        fragment.binding!!.newProductsLoader.visibility = View.GONE
        fragment.binding!!.newProductsList.visibility = View.VISIBLE
        fragment.binding!!.bestProductsLoader.visibility = View.GONE
        fragment.binding!!.bestProductsPager.visibility = View.VISIBLE
        // The whole best-products section is revealed only here, not by the error or message
        // actions.
        fragment.binding!!.bestProductsSection.visibility = View.VISIBLE
    }
}
