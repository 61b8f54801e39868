/*
 * Calls MySMSBroadcastReceiver.onReceive directly with intents shaped like an SMS retriever
 * result, then inspects the broadcasts the shadow application recorded. A successful status with a
 * code in the text must give exactly one broadcast, carrying the code under both EXTRA_SMS_CODE
 * and "code". A timeout, or a message with no code, must give none.
 */
package com.belvitia.prontipagos.shared.reciever

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An SMS the retriever read reaches the code screens as SMS_CODE_ACTION with its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MySMSBroadcastReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun retrieved(message: String, status: Status) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, status)
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)

    @Test
    fun codeOfTheSmsIsHandedOn() {
        // Only the six-digit number is expected back, not the other tokens that surround it in the
        // text.
        MySMSBroadcastReceiver().onReceive(app, retrieved("<#> Tu código es 482913 FA+9qCX9VSu", Status.RESULT_SUCCESS))
        // single() also fails if the receiver sent more than one broadcast.
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals(MySMSBroadcastReceiver.SMS_CODE_ACTION, sent.action)
        assertEquals("482913", sent.getStringExtra(MySMSBroadcastReceiver.EXTRA_SMS_CODE))
        assertEquals("482913", sent.getStringExtra("code"))
    }

    @Test
    fun timeoutOrSmsWithoutCodeSendsNothing() {
        // This text does contain a code, so the test shows that the status is checked and not only
        // the text.
        MySMSBroadcastReceiver().onReceive(app, retrieved("Tu código es 482913", Status.RESULT_TIMEOUT))
        MySMSBroadcastReceiver().onReceive(app, retrieved("Bienvenido", Status.RESULT_SUCCESS))
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
    }
}
