package com.belvitia.prontipagos.reportBuy.infrastructure

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.belvitia.prontipagos.AppSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.util.Base64

/** J59: a deposit reported with a voucher picked from the gallery reaches the backend as a pending deposit. */
@RunWith(RobolectricTestRunner::class)
class ReportBuyTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    @Test
    fun voucherFromTheGalleryIsReportedAsAPendingDeposit() {
        val screen = Robolectric.buildActivity(ReportBuyActivity::class.java).setup().get()
        AppSession.await { screen.binding.bankInput.adapter != null }
        screen.binding.bankInput.setText("BBVA")

        val voucher = Uri.parse("content://media/external/images/media/7")
        shadowOf(session.app.contentResolver).registerInputStream(voucher, ByteArrayInputStream(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")))
        screen.binding.galleryButton.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(voucher))

        screen.binding.sendButton.performClick()
        AppSession.await { session.backend.pendingDepositIds().isNotEmpty() }
        assertEquals(1, session.backend.pendingDepositIds().size)
    }
}
