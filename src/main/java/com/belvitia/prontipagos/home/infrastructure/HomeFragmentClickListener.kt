/*
 * Handles every tappable control on HomeFragment with one listener class, where the action code
 * fixed at construction picks the behaviour. The behaviour is a balance refresh on an IO
 * coroutine, opening a screen, or paging the new-products preview. Action 2 alone launches through
 * fragment.startActivityLauncher so its result comes back to the fragment, while the other screens
 * use plain startActivity. Actions 7 and 8 share paging state held by the fragment
 * (newProductsPreviewCount, previewCount, newProductsList, newProductsAdapter). Each of them
 * replaces the adapter contents with one block of the list rather than accumulating items.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.freshdesk.infrastructure.FreshDeskActivity
import com.belvitia.prontipagos.helpDesk.infrastructure.ReprintTicketsActivity
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityDetailActivity
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkActivity
import com.belvitia.prontipagos.notificationCenter.infrastructure.NotificationCenterActivity
import com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity
import com.belvitia.prontipagos.search.infrastructure.SearchActivity
import com.belvitia.prontipagos.sells.domain.CategoriesEnum
import com.belvitia.prontipagos.sells.infrastructure.SellActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentClickListener(
    val fragment: HomeFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Every navigation branch calls requireContext, which throws IllegalStateException if a click
     * arrives while the fragment is detached.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle ends.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.showBalanceCoroutine()
                }
            }
            1 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        NotificationCenterActivity::class.java
                    )
                )
            }
            2 -> {
                // Goes through the fragment's result launcher so the sell screen's outcome is
                // delivered back instead of being discarded.
                fragment.startActivityLauncher.launch(
                    Intent(
                        fragment.requireContext(),
                        SellActivity::class.java
                    ).putExtra("CATEGORYEXTRA", CategoriesEnum.ROAMING.id)
                )
            }
            3 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        SearchActivity::class.java
                    )
                )
            }
            4 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        MyNetworkActivity::class.java
                    )
                )
            }
            5 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        FreshDeskActivity::class.java
                    )
                )
            }
            6 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        MyActivityDetailActivity::class.java
                    ).putExtra("goToSellReport", true)
                )
            }
            7 -> {
                // Más novedades (cargar siguiente bloque)
                if (fragment.newProductsPreviewCount < fragment.newProductsList.size) {
                    val previousCount = fragment.newProductsPreviewCount
                    fragment.newProductsPreviewCount += fragment.previewCount

                    // subList returns a view backed by newProductsList, so structurally changing
                    // that list while the adapter holds the view makes later reads fail or behave
                    // unpredictably.
                    val nextItems = fragment.newProductsList.subList(
                        previousCount,
                        // Si el incremento supera el total, muestra todos los restantes
                        if (fragment.newProductsPreviewCount < fragment.newProductsList.size)
                            fragment.newProductsPreviewCount
                        else
                            fragment.newProductsList.size
                    )

                    fragment.newProductsAdapter.apply {
                        items = nextItems
                        // The whole item list is swapped, so a full data-set refresh is used
                        // instead of range notifications.
                        notifyDataSetChanged()
                    }
                }
            }
            8 -> {
                // Botones de regreso en caso de que se desea ver menos
                if (fragment.newProductsPreviewCount - fragment.previewCount > 0) {
                    fragment.newProductsPreviewCount -= fragment.previewCount

                    val previousCount = fragment.newProductsPreviewCount

                    // The start index is clamped at 0 so a count smaller than one block cannot
                    // produce a negative index.
                    val previousItems = fragment.newProductsList.subList(
                        if (previousCount - fragment.previewCount < 0) 0
                        else previousCount - fragment.previewCount,
                        if (previousCount < fragment.newProductsList.size)
                            fragment.newProductsPreviewCount
                        else
                            fragment.newProductsList.size
                    )

                    fragment.newProductsAdapter.apply {
                        items = previousItems
                        notifyDataSetChanged()
                    }
                }
            }
            // CATEGORYEXTRA carries the category id that SellActivity receives. Branches 2, 9 and
            // 12 and the fallback differ only in this id.
            9 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        SellActivity::class.java
                    ).putExtra("CATEGORYEXTRA", CategoriesEnum.PREPAGO.id)
                )
            }
            10 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        ReportBuyActivity::class.java
                    )
                )
            }
            11 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        ReprintTicketsActivity::class.java
                    )
                )
            }
            12 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        SellActivity::class.java
                    ).putExtra("CATEGORYEXTRA", CategoriesEnum.BILLETERA.id)
                )
            }
            else -> {
                // Any action code not matched above, such as 13 or a negative value, opens the
                // sell screen with this category.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        SellActivity::class.java
                    ).putExtra("CATEGORYEXTRA", CategoriesEnum.COUNTRYCLOUD.id)
                )
            }
        }

    }
}
