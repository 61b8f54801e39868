/*
 * Opens the stores page the way a user does, through the bank list's stores tile, then checks the
 * Paynet reference it loads and where each help tile leads. The stores activity is built lazily on
 * first use within a test, after the bank list reports loggedIn. JUnit makes a new test instance
 * per test method, so each test gets its own screens, session and backend.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stores tile of the bank list, the node's Paynet reference and the Paynet help tiles. */
@RunWith(RobolectricTestRunner::class)
class StoresTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * Lazy, so the activities are built only inside a test, after the rule has started the backend
     * and stored the session.
     */
    private val stores by lazy {
        val banks = Robolectric.buildActivity(BankAccountsActivity::class.java).setup().get()
        // The tile is tapped only after the bank list's loggedIn flag becomes true.
        AppSession.await { banks.loggedIn }
        val tile = banks.findViewById<View>(R.id.ll_stores_primary)
        AppSession.await { tile.height > 0 }
        assertTrue(tile.height > 0)
        tile.performClick()
        // The stores screen is built from the Intent the tile's click started.
        Robolectric.buildActivity(StoresActivity::class.java, shadowOf(banks).nextStartedActivity).setup().get()
    }

    @Test
    fun storesShowTheNodesPaynetReference() {
        val reference = stores.findViewById<TextView>(R.id.reference_text_view)
        AppSession.await { reference.text.isNotEmpty() }
        assertEquals(session.backend.paynetReference(101), reference.text.toString())
    }

    @Test
    fun eachHelpTileOpensItsPage() {
        // Pairs each help tile with the activity its click must start.
        val pages = listOf(R.id.first_store_ll to PaynetHowToActivity::class.java, R.id.second_store_ll to PaynetCashierActivity::class.java,
            R.id.third_store_ll to PaynetMapActivity::class.java, R.id.fourth_store_ll to PaynetStoresActivity::class.java)
        for ((tile, screen) in pages) {
            val view = stores.findViewById<View>(tile)
            AppSession.await { view.height > 0 }
            assertTrue(view.height > 0)
            view.performClick()
            // nextStartedActivity removes the Intent it returns, so each pass compares only the
            // Intent started by its own tap.
            assertEquals(screen.name, shadowOf(stores).nextStartedActivity.component!!.className)
        }
        val howTo = Robolectric.buildActivity(PaynetHowToActivity::class.java).setup().get()
        // The first child of content_frame is cast to a ViewGroup whose first child must be a
        // TextView. A different layout makes these casts throw.
        val page = howTo.findViewById<ViewGroup>(R.id.content_frame).getChildAt(0) as ViewGroup
        assertTrue((page.getChildAt(0) as TextView).text.contains("Paynet"))
    }
}
