/*
 * Reports a bank deposit with a voucher picked through the gallery and checks what the fake
 * backend holds as pending deposits. Each test gets one ReportBuyActivity, built lazily on first
 * use. The report helper waits for the bank list, types a bank, and either sends at once or first
 * supplies the gallery result through Robolectric's shadows. Success is measured only by the ids
 * in session.backend.pendingDepositIds().
 */
package com.belvitia.prontipagos.reportBuy.infrastructure

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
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
import java.io.ByteArrayInputStream
import java.util.Base64

/** A deposit reported with a voucher picked from the gallery reaches the backend as a pending deposit (none without a picture). */
@RunWith(RobolectricTestRunner::class)
class ReportBuyTest {
    /**
     * signedIn = true has the rule start each test in a signed-in session.
     */
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * JUnit applies rules after constructing the test instance, so lazy defers building the
     * activity until the signed-in session exists.
     */
    private val screen by lazy { Robolectric.buildActivity(ReportBuyActivity::class.java).setup().get() }

    /** Reports a BBVA deposit; without a picture the screen says so and sends nothing. */
    private fun report(withVoucher: Boolean) {
        // The typed bank is only accepted once the autocomplete list has its adapter, so the test
        // waits for it before typing.
        AppSession.await { screen.binding.bankInput.adapter != null }
        screen.binding.bankInput.setText("BBVA")
        if (!withVoucher) {
            screen.binding.sendButton.performClick()
            // Without a voucher the helper returns once the failure text shows, and nothing has
            // been sent.
            AppSession.await { screen.binding.uploadStatus.text.toString() == screen.getString(R.string.upload_fail) }
            return
        }

        val voucher = Uri.parse("content://media/external/images/media/7")
        // Registers the bytes decoded from the embedded Base64 text, so opening the voucher URI
        // through the content resolver returns them.
        shadowOf(session.app.contentResolver).registerInputStream(voucher, ByteArrayInputStream(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")))
        screen.binding.galleryButton.performClick()
        // Captures the intent the gallery button started for a result, so the reply can be matched
        // to it.
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        // Replies as the gallery would, with the voucher URI as the result data.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(voucher))

        screen.binding.sendButton.performClick()
        // The upload is asynchronous, so success means a pending deposit id appears.
        AppSession.await { session.backend.pendingDepositIds().isNotEmpty() }
    }

    @Test
    fun voucherFromTheGalleryIsReportedAsAPendingDeposit() {
        // Runs the failing attempt first on the same screen, so the single deposit counted
        // afterwards can only come from the later attempt.
        report(withVoucher = false)
        assertEquals(screen.getString(R.string.upload_fail), screen.binding.uploadStatus.text.toString())
        assertTrue(session.backend.pendingDepositIds().isEmpty())
        report(withVoucher = true)
        // Exactly one id shows that the failed attempt left nothing behind and the second attempt
        // created one deposit.
        assertEquals(1, session.backend.pendingDepositIds().size)
    }

    /** A bank typed that is not in the list is refused on the screen; nothing is sent. */
    @Test
    fun unknownBankIsRefused() {
        AppSession.await { screen.binding.bankInput.adapter != null }
        screen.binding.bankInput.setText("Banco Azteca")
        screen.binding.sendButton.performClick()
        // The send button stays enabled after the refusal, so the bank can be corrected and the
        // form sent again.
        assertTrue(screen.binding.sendButton.isEnabled)
        assertTrue(session.backend.pendingDepositIds().isEmpty())
    }

    /** The reported deposit is listed; its detail icon opens the pending deposit's detail. */
    @Test
    fun reportedDepositsDetailOpens() {
        report(withVoucher = true)
        val list = screen.binding.reportsList
        // The elvis binds tighter than >, so a missing row or icon counts as width 0 and the wait
        // continues until the row is laid out.
        AppSession.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.detail_icon)?.width ?: 0 > 0 }
        val icon = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.detail_icon)
        assertTrue(icon.width > 0)
        icon.performClick()
        // The detail screen is built from the intent the icon click started.
        val detail = Robolectric.buildActivity(BuyDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Pendiente", detail.getBinding().statusText.text.toString())
    }
}
