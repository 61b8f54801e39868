/*
 * Runs QrSellActivity from the amount form to the paid ticket. fragments() walks nested child
 * managers because the form, QR and ticket pages are found that way rather than only at the top
 * level. The test submits amounts on the form, then waits until the backend holds a pending QR and
 * the QR page shows. It pays that QR through the backend and waits for the ticket page to show the
 * amount.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belvitia.prontipagos.AppSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Charge an amount with a Banco Azteca QR; once the customer pays, the ticket shows the amount. */
@RunWith(RobolectricTestRunner::class)
class QrSellTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * Depth-first, with each fragment listed before its children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun paidQrShowsTheTicket() {
        val screen = Robolectric.buildActivity(QrSellActivity::class.java).setup().get()
        AppSession.await { fragments(screen.supportFragmentManager).any { it is GenerateQrFragment && it.view != null } }
        val form = fragments(screen.supportFragmentManager).first { it is GenerateQrFragment } as GenerateQrFragment

        form.binding!!.primaryButton.performClick()
        // An empty field and a lone dot are both refused with the same error on the amount input.
        assertEquals("ingrese una cantidad", form.binding!!.amountInput.error.toString())
        form.binding!!.amountInput.setText(".")
        form.binding!!.primaryButton.performClick()
        assertEquals("ingrese una cantidad", form.binding!!.amountInput.error.toString())

        form.binding!!.amountInput.setText("150")
        form.binding!!.primaryButton.performClick()
        // Waits for both a pending QR in the backend and the QR page, so payQr gets an id that
        // exists.
        AppSession.await { session.backend.pendingQrIds().isNotEmpty() && fragments(screen.supportFragmentManager).any { it is ShowQrFragment } }
        session.backend.payQr(session.backend.pendingQrIds()[0], true)
        // The ticket is awaited until its amount text is filled, since the page can exist before
        // the paid answer binds it.
        AppSession.await { fragments(screen.supportFragmentManager).any { it is QrTicketFragment && it.view != null && it.binding.amountText.text.isNotEmpty() } }
        val ticket = fragments(screen.supportFragmentManager).first { it is QrTicketFragment } as QrTicketFragment
        // An amount of 150 is shown with a dollar sign and two decimals.
        assertEquals("$150.00", ticket.binding.amountText.text.toString())
        assertEquals("Compartir", ticket.binding.shareButton.text.toString())
    }
}
