/*
 * Drives the signed-in home screen under Robolectric and checks three things: the new-products
 * list pages by three, a campaign in the carousel opens its link, and each shortcut tile starts
 * its screen. Every test builds HomeActivity through home(), which returns the one HomeFragment it
 * hosts, and then acts through that fragment's binding. Started screens are read one at a time
 * from the application's shadow with nextStartedActivity. Each click is therefore followed by
 * exactly one read, which keeps every intent paired with the action that started it.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.freshdesk.infrastructure.FreshDeskActivity
import com.belvitia.prontipagos.helpDesk.infrastructure.ReprintTicketsActivity
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityDetailActivity
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkActivity
import com.belvitia.prontipagos.notificationCenter.infrastructure.NotificationCenterActivity
import com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity
import com.belvitia.prontipagos.search.infrastructure.SearchActivity
import com.belvitia.prontipagos.sells.infrastructure.SellActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The signed-in home's products, campaign carousel and shortcuts. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Each test starts from a signed-in session held by this rule, and the rule's app is also
     * where started intents are read.
     */
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * setup() takes the activity through create, start and resume, so its fragments are attached
     * when they are read. single() fails the test if the activity holds no HomeFragment or more
     * than one.
     */
    private fun home(): HomeFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** New products show three at a time, each its own picture, "Más" the next three and "Menos" the first again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newProductsPageByThree() {
        val fragment = home()
        // The list is filled after loading, so the test waits for it to become visible before it
        // compares any items.
        AppSession.await { fragment.binding!!.newProductsList.visibility == View.VISIBLE }
        AppSession.pictures(fragment.binding!!.newProductsList, R.id.image)
        val all = fragment.newProductsList
        // With four products, page one is items 0 to 2. Page two is subList(3, minOf(6, 4)), which
        // is the fourth item alone; minOf keeps the end index inside the list.
        assertEquals(4, all.size)
        assertEquals(all.subList(0, 3), fragment.newProductsAdapter.items)
        // The assertions after each click require newProductsButton to advance to the next three
        // and bestProductsButton, below, to return to the first three.
        fragment.binding!!.newProductsButton.performClick()
        assertEquals(all.subList(3, minOf(6, all.size)), fragment.newProductsAdapter.items)
        fragment.binding!!.bestProductsButton.performClick()
        assertEquals(all.subList(0, 3), fragment.newProductsAdapter.items)
        // The best-products pager is only checked to hold at least one item.
        assertTrue(fragment.binding!!.bestProductsPager.adapter!!.itemCount > 0)
    }

    /** The carousel shows the "news" campaigns; one with a link opens it. */
    @Test
    fun campaignOpensItsLink() {
        val fragment = home()
        val pager = fragment.binding!!.campaignsPager
        AppSession.await { pager.adapter != null }
        // The pager's first child is the RecyclerView that holds its pages. Until the measure and
        // layout below have run, it has created no row views, so getChildAt(0) on it would be
        // null.
        val rows = pager.getChildAt(0) as RecyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 720, 400)
        // The tap goes to the image in the first row, which the test expects to be a campaign with
        // a link.
        rows.getChildAt(0).findViewById<ImageView>(R.id.icon_image).performClick()
        val opened = shadowOf(session.app).nextStartedActivity
        // The link leaves the app as a plain ACTION_VIEW intent whose data string is the
        // campaign's address.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.paymentsapp.example/agua", opened.dataString)
    }

    /** Each of the twelve shortcuts opens its screen (sales with their category). */
    @Test
    fun shortcutsOpenTheirScreens() {
        val b = home().binding!!
        val expected = listOf(
            b.imageMusic to NotificationCenterActivity::class.java, b.imageReferFriend to SellActivity::class.java,
            b.imageCatalogue to SearchActivity::class.java, b.fabReferrals to MyNetworkActivity::class.java,
            b.imageReferCompanies to MyNetworkActivity::class.java, b.imageGame to FreshDeskActivity::class.java,
            b.fabSales to MyActivityDetailActivity::class.java, b.imageSell to SellActivity::class.java,
            b.imageReferRecharge to ReportBuyActivity::class.java, b.imageSports to ReprintTicketsActivity::class.java,
            b.imageCatalogueSignal to SellActivity::class.java, b.imageCatalogueTv to SellActivity::class.java,
        )
        // Collects CATEGORYEXTRA from each SellActivity intent in list order. The default of -1
        // marks an intent without the extra, and such an intent fails the final check.
        val categories = mutableListOf<Long>()
        for ((tile, screen) in expected) {
            tile.performClick()
            // Reading once per click keeps each started intent paired with the tile that started
            // it.
            val next = shadowOf(session.app).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            if (screen == SellActivity::class.java) categories += next.getLongExtra("CATEGORYEXTRA", -1)
        }
        // The four SellActivity tiles, in list order imageReferFriend, imageSell,
        // imageCatalogueSignal and imageCatalogueTv, must carry categories 10, 1, 3 and 2.
        assertEquals(listOf(10L, 1L, 3L, 2L), categories)
    }
}
