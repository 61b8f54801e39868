package com.belvitia.prontipagos.cardPayment.infrastructure

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import stubs.backend.StandInBackend
import java.math.BigDecimal
import java.util.Calendar

/** The card purchase screen ("Saldo", card tile): add cards, pay the $100 package, delete a card, the ticket. */
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {
    @get:Rule
    val session = AppSession(signedIn = true)
    /**
     * Lazy, so the activity starts after the rule has signed in, on the first helper call of each
     * test.
     */
    private val screen by lazy { Robolectric.buildActivity(CardPaymentActivity::class.java).setup().get() }

    /**
     * Takes the last fragment of type T that has a view, so a fragment of that type without a view
     * is passed over.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        screen.supportFragmentManager.fragments.lastOrNull { it is T && it.view != null } as T?

    private fun RecyclerView.row(i: Int): View {
        // Rows are bound during layout, so the holder at position i can be null until the looper
        // has run.
        AppSession.await { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The newest snackbar's text. */
    private fun snackbar(v: View = screen.window.decorView): String? =
        if (v is ViewGroup) (v.childCount - 1 downTo 0).firstNotNullOfOrNull { snackbar(v.getChildAt(it)) }
        else (v as? TextView)?.takeIf { it.id == com.google.android.material.R.id.snackbar_text }?.text?.toString()

    /**
     * await returns quietly when its 30 s run out, so the assert is what fails, and it reports the
     * text actually shown.
     */
    private fun assertSnackbar(text: String) {
        AppSession.await { snackbar() == text }
        assertEquals(text, snackbar())
    }

    /** The $100 package's purchase screen once its saved cards are listed. */
    private fun buyHundred(): BuyPackageFragment {
        // Waits until the packages list has an adapter, then taps the buy button in its first row.
        AppSession.await { shown<PackagesFragment>()?.binding?.packagesRecyclerView?.adapter != null }
        shown<PackagesFragment>()!!.binding!!.packagesRecyclerView.row(0).findViewById<View>(R.id.btn_buy).performClick()
        // -1 waits for any card count, only until the buy screen's list exists.
        return listed(-1)
    }

    private fun listed(cards: Int): BuyPackageFragment {
        // A negative count accepts any number of rows; otherwise the adapter must hold exactly
        // that many. For example, listed(2) keeps polling while one card is listed.
        AppSession.await { shown<BuyPackageFragment>()?.binding?.cardsRv?.adapter?.itemCount?.let { cards < 0 || it == cards } == true }
        return shown<BuyPackageFragment>()!!
    }

    private fun addCard(number: String) {
        // The add-card button belongs to the newest buy screen, so a buy screen must be showing
        // when this is called.
        shown<BuyPackageFragment>()!!.binding!!.addCard.performClick()
        AppSession.await { shown<AddCardFragment>() != null }
        shown<AddCardFragment>()!!.binding!!.apply {
            cardNumberInput.setText(number)
            holderNameInput.setText("Sol Pérez")
            cvcInput.setText("123")
            expirationMonthInput.setText("12")
            // The expiry year is three years past the current one, so the date stays in the future
            // whichever year the test runs.
            expirationYearInput.setText("${Calendar.getInstance().get(Calendar.YEAR) + 3}")
            addCardButton.performClick()
        }
    }

    /** Pays the $100 package with a new Visa card and its CVV, tapping the dialog's button [taps] times; the ticket shows. */
    private fun pay(taps: Int = 1): TicketFragment {
        buyHundred()
        addCard(VISA)
        // After adding VISA the list must hold exactly one card.
        val buy = listed(1)
        buy.binding!!.payCardButton.performClick()
        // Paying before a card is chosen must be refused with this snackbar.
        assertSnackbar("Seleccione una tarjeta")
        buy.binding!!.cardsRv.row(0).findViewById<View>(R.id.radio_button).performClick()
        buy.binding!!.payCardButton.performClick()
        // The CVV goes into the dialog that the pay button just opened.
        buy.dialog.findViewById<EditText>(R.id.inputCvv).setText("123")
        // The stand-in answers no request while its state is held, so each tap lands before the first payment ends.
        synchronized(StandInBackend::class.java.getDeclaredField("state").apply { isAccessible = true }.get(session.backend)) {
            // The state field is private and is read by reflection. The taps run while its monitor
            // is held, and the backend can answer only once the block exits.
            repeat(taps) { buy.dialog.findViewById<View>(R.id.CvvAddButton).performClick() }
        }
        // The ticket counts as shown only once its status text is filled in.
        AppSession.await { shown<TicketFragment>()?.binding?.statusText?.text?.isNotEmpty() == true }
        return shown<TicketFragment>()!!
    }

    @Test
    fun badNumberIsRefusedAndTwoCardsAreListed() {
        buyHundred()
        // This number differs from VISA only in its last digit, and must be refused with an info
        // page.
        addCard("4509 9535 6623 3705")
        AppSession.await { shown<InfoFragment>() != null }
        assertEquals("Datos inválidos", shown<InfoFragment>()!!.requireView().findViewById<TextView>(R.id.message).text.toString())
        // Popping the back stack drops the info page and returns to the add-card form. Only the
        // number is set again, so the other fields are expected to keep their earlier values.
        screen.supportFragmentManager.popBackStack()
        AppSession.await { shown<AddCardFragment>() != null }
        shown<AddCardFragment>()!!.binding!!.cardNumberInput.setText(VISA)
        shown<AddCardFragment>()!!.binding!!.addCardButton.performClick()
        listed(1)
        // A second, different card makes the list grow to two.
        addCard("5031 7557 3453 0604")
        assertEquals(2, listed(2).binding!!.cardsRv.adapter!!.itemCount)
    }

    /** A second tap on the CVV dialog's button while the payment runs charges nothing more. */
    @Test
    fun savedCardPaysThePackage() {
        // The balance is read before paying, so the check afterwards is relative to it.
        val before = session.backend.balance(101)
        pay(taps = 2)
        // Runs the looper two more seconds of real time, so a charge from the second tap would
        // have reached the backend before the balance is read.
        val settled = System.nanoTime() + 2_000_000_000L
        AppSession.await { System.nanoTime() > settled }
        assertEquals("Bolsa Prontipagos $100.00", shown<TicketFragment>()!!.binding!!.sysparAmountText.text.toString())
        // compareTo ignores BigDecimal scale, so 100 and 100.00 compare equal. The balance must
        // rise by exactly 100, which is one payment.
        assertEquals(0, before.add(BigDecimal(100)).compareTo(session.backend.balance(101)))
    }

    @Test
    fun savedCardIsDeleted() {
        buyHundred()
        addCard(VISA)
        // Removes the only card. listed(0) then waits for the list to be empty.
        listed(1).binding!!.cardsRv.row(0).findViewById<View>(R.id.btn_remove).performClick()
        listed(0)
        assertSnackbar("Tarjet Eliminada")
    }

    @Test
    fun ticketButtonsDoWhatTheySay() {
        val ticket = pay().binding!!
        // Waits until the ticket has been laid out with a width before its buttons are used.
        AppSession.await { ticket.ticketView.width > 0 }
        // Finds a button by its visible text. single() throws if no button, or more than one, has
        // that text.
        fun tap(word: String) = listOf(ticket.printButton, ticket.saveButton, ticket.shareButton, ticket.closeButton)
            .single { (it as Button).text == word }.performClick()
        tap("Compartir")
        // Compartir must start a chooser Intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)
        tap("Nueva compra")
        // Nueva compra must start the card purchase activity again and finish the current one.
        assertEquals(CardPaymentActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    companion object {
        /**
         * A card number the app accepts, used wherever a test needs a saved card.
         */
        const val VISA = "4509 9535 6623 3704"
    }
}
