/*
 * Checks search by name: the query lists matching items, and tapping one starts SellActivity
 * carrying a category extra. The RecyclerView is measured and laid out by hand because rows have
 * no view holders until the list is laid out.
 */
package com.belvitia.prontipagos.search.infrastructure

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.infrastructure.SellActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Typing a product's name lists the matches; a match opens the sale screen on its category. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * The rule starts each test signed in, so the search can query the backend.
     */
    @get:Rule
    val session = AppSession(signedIn = true)

    @Test
    fun typedNameListsMatchesThatOpenTheSale() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val results = screen.findViewById<RecyclerView>(R.id.search_recycler)
        // Passing false only types the query without submitting it, so the list must fill from the
        // typed text.
        screen.findViewById<SearchView>(R.id.search_view).setQuery("CFE", false)
        // The results arrive asynchronously, so the test waits until the adapter reports at least
        // one item.
        AppSession.await { (results.adapter?.itemCount ?: 0) > 0 }

        // An exact 1080×1920 measure and layout makes the list bind rows, and without it
        // findViewHolderForAdapterPosition(0) returns null.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 1920)
        results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.search_item_layout).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SellActivity::class.java.name, next.component!!.className)
        // The sale screen must receive the category under this extra to open on it.
        assertTrue(next.hasExtra("SPECIALFLOWCATEGORY"))
    }
}
