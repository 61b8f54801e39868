/*
 * Drives the balance-purchase menu under Robolectric with a signed-in session rule. The shared
 * helper clicks one of the menu's tiles and returns the intent that click started, and each test
 * feeds that intent to the next screen's activity. The card test waits for the package list and
 * the limit texts to fill before checking their formatted strings. The store test checks the
 * reference screen's barcode and retry button, then pays the shown reference through the session's
 * backend and compares node 101's balance before and after.
 */
package com.belvitia.prontipagos.menus.infrastructure

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.StoresActivity
import com.belvitia.prontipagos.cardPayment.infrastructure.CardPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** "Comprar Saldo"'s card packages with their limits, and the Paynet store reference. */
@RunWith(RobolectricTestRunner::class)
class BuyBalanceTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * Builds the menu activity to the resumed state and clicks the view the lambda picks from it.
     * It then returns the next activity the application context was asked to start, so starts from
     * any activity are seen.
     */
    private fun open(option: (BuyBalanceActivity) -> View): Intent {
        val menu = Robolectric.buildActivity(BuyBalanceActivity::class.java).setup().get()
        option(menu).performClick()
        return shadowOf(session.app).nextStartedActivity
    }

    /** The active packages, cheapest first with their charge, the minimum and the daily and monthly limits. */
    @Test
    fun cardPackagesShowTheirChargeAndTheLimits() {
        // The tile's intent goes to buildActivity, so the card screen starts with whatever extras
        // the menu put in it.
        val screen = Robolectric.buildActivity(CardPaymentActivity::class.java, open { it.binding.qrLinearLayout }).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.packages_recycler_view)
        // Polls until the screen has attached an adapter; reading itemCount before that would fail
        // on the !! below.
        AppSession.await { list.adapter != null }
        // A RecyclerView only creates child views on layout, so measuring it and laying it out in
        // a 720 by 1600 box gives getChildAt(0) a row to read.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1600)
        // Three packages, with the first child being the $100 top-up charged $105.00.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Recarga: $100", list.getChildAt(0).findViewById<TextView>(R.id.txt_price).text.toString())
        assertEquals("Cargo: $105.00", list.getChildAt(0).findViewById<TextView>(R.id.txt_fee).text.toString())
        assertEquals("$100.00", screen.findViewById<TextView>(R.id.minimum_amount_text).text.toString())
        val daily = screen.findViewById<TextView>(R.id.daily_limit_text)
        // The limit texts are awaited on their own, separately from the list; the monthly text is
        // read as soon as the daily one is non-empty.
        AppSession.await { daily.text.isNotEmpty() }
        assertEquals("Límite diario de compras con tarjeta: $3000.00", daily.text.toString())
        assertEquals("Límite mensual de compras con tarjeta: $20000.00", screen.findViewById<TextView>(R.id.monthly_limit_text).text.toString())
    }

    /** The node's reference with its barcode; a store payment against it credits the node's balance. */
    @Test
    fun storeReferenceCreditsTheBalance() {
        // The store tile's intent must name StoresActivity before it is used to build that screen.
        val next = open { it.binding.taLinearLayout }
        assertEquals(StoresActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(StoresActivity::class.java, next).setup().get()
        val reference = screen.findViewById<TextView>(R.id.reference_text_view)
        AppSession.await { reference.text.isNotEmpty() }
        assertNotNull(screen.findViewById<ImageView>(R.id.bar_code_image_view).drawable)
        // The retry button must hand off to an outside viewer: only the started intent's action is
        // checked, with no component.
        screen.findViewById<View>(R.id.btn_retry).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(session.app).nextStartedActivity.action)

        // Node 101's balance is read before and after paying the shown reference for 200.
        // compareTo is used so that a scale difference such as 300 against 300.00 still counts as
        // equal, where equals would not.
        val before = session.backend.balance(101)
        session.backend.payPaynet(reference.text.toString(), BigDecimal("200"))
        assertEquals(before.add(BigDecimal("200")).compareTo(session.backend.balance(101)), 0)
    }
}
