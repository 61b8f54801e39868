package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.cardlessPayment.domain.CardlessPaymentApiClient
import com.belvitia.prontipagos.cardlessPayment.domain.GenerateLinkRequestTO
import com.belvitia.prontipagos.integrations.infrastructure.IntegrationsMenuActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The charge zone ("Zona de cobro"), its payment links and their report, for the stand-in's child node. */
@RunWith(RobolectricTestRunner::class)
class CardlessPaymentTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * The tests read the menu's layouts only after its loading indicator is GONE.
     */
    private fun chargeZone(): CardlessMenuActivity {
        val menu = Robolectric.buildActivity(CardlessMenuActivity::class.java).setup().get()
        AppSession.await { menu.binding.indicator.visibility == View.GONE }
        return menu
    }

    /**
     * Searches the whole window for the snackbar text view, giving null while no snackbar has been
     * shown.
     */
    private fun snackbar(screen: Activity): String? =
        screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** A node with no CM account is sent to the integration; one on the legacy product gets the tiles. */
    @Test
    fun chargeZoneFollowsTheNodeStatus() {
        val plain = chargeZone()
        assertEquals(View.GONE, plain.binding.layout3.visibility)
        plain.binding.button.performClick()
        assertEquals(IntegrationsMenuActivity::class.java.name, shadowOf(plain).nextStartedActivity.component!!.className)

        // The new status applies only to screens built afterwards, so a fresh menu is made.
        session.backend.setCardlessLegacy(101, true)
        val legacy = chargeZone()
        assertEquals(View.VISIBLE, legacy.binding.layout3.visibility)
        assertEquals(View.GONE, legacy.binding.layout.visibility)
    }

    /** An amount over the limit shows the backend's message and stops the spinner; a good one shows the link, whose Cancelar goes back. */
    @Test
    fun paymentLinkShowsItsQr() {
        session.backend.setCardlessLegacy(101, true)
        val menu = chargeZone()
        menu.binding.layout2.performClick()
        val screen = Robolectric.buildActivity(CMPaymentLinkActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        // The form is the fragment in fragmentContainer when the link screen starts.
        val form = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CardlessGenerateLinkFragment
        val spinner = screen.findViewById<View>(R.id.progress_indicator)

        // An empty amount is refused in the form, with the error set on the amount field.
        form.binding!!.generateButton.performClick()
        assertEquals("Llene el campo", form.binding!!.amountInput.error.toString())
        // A lone dot is treated as empty too, even with a concept filled in.
        form.binding!!.amountInput.setText(".")
        form.binding!!.conceptInput.setText("Pedido 1024")
        form.binding!!.generateButton.performClick()
        assertEquals("Llene el campo", form.binding!!.amountInput.error.toString())

        // 20000 is refused with the backend's own message, shown as a snackbar.
        form.binding!!.amountInput.setText("20000")
        form.binding!!.conceptInput.setText("Pedido 1024")
        form.binding!!.generateButton.performClick()
        AppSession.await { snackbar(screen) != null }
        assertEquals("El monto debe ser mayor a cero y hasta \$10,000", snackbar(screen))
        // The spinner must be hidden again once the refusal arrives.
        assertEquals(View.GONE, spinner.visibility)

        form.binding!!.amountInput.setText("250.50")
        form.binding!!.conceptInput.setText("Pedido 1024")
        form.binding!!.generateButton.performClick()
        // A valid amount replaces the form with the QR fragment in the same container.
        AppSession.await { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is CardlessQrFragment }
        val qr = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        AppSession.await { qr.findViewById<TextView>(R.id.payment_link_text).text.isNotEmpty() }
        // The amount shows with two decimals, as it was typed.
        assertEquals("Cobro: \$250.50", qr.findViewById<TextView>(R.id.amount_text).text.toString())
        assertTrue(qr.findViewById<TextView>(R.id.payment_link_text).text.startsWith("https://"))

        // "Cancelar" returns to the form.
        qr.findViewById<View>(R.id.cancel_button).performClick()
        // Cancelar must bring the form back into the same container.
        AppSession.await { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is CardlessGenerateLinkFragment }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is CardlessGenerateLinkFragment)
    }

    /** A paid link is listed in the month's report, counted once with its amount. */
    @Test
    fun reportCountsThePaidLink() {
        session.backend.setCardlessLegacy(101, true)
        // The link is made through the app's signed-in client, so it belongs to the signed-in
        // node.
        val api = session.retrofit().create(CardlessPaymentApiClient::class.java)
        val link = runBlocking { api.generateLink(GenerateLinkRequestTO(BigDecimal("250.50"), "Pedido 1024")) }.body()!!.payload!!
        session.backend.payPaymentLink(link.paymentLink, "4509953566233704", "cliente@example.com")

        val menu = chargeZone()
        menu.binding.layout4.performClick()
        val screen = Robolectric.buildActivity(CMReportsActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.report_list)
        // Position 0 holds the search row, whose view holder exposes the month dropdown and its
        // ranges.
        AppSession.await { list.findViewHolderForAdapterPosition(0) != null }
        val search = list.findViewHolderForAdapterPosition(0) as CMSearchViewHolder
        // Picks the first month range offered. Passing false keeps AutoCompleteTextView from
        // filtering its list.
        search.binding.monthsDropdown.setText(search.monthRanges[0], false)
        search.binding.searchButton.performClick()

        // After the search, position 1 must become the summary row.
        AppSession.await { list.findViewHolderForAdapterPosition(1) is CMSumarryReportViewHolder }
        val summary = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The paid link is counted exactly once.
        assertEquals("1", summary.findViewById<TextView>(R.id.count).text.toString())
        // The list holds three rows in all: the search row, the summary and one more.
        assertEquals(3, list.adapter!!.itemCount)
    }
}
