/*
 * Builds the messaging service under Robolectric and hands it a RemoteMessage made from a Bundle.
 * It then reads what was posted through the shadow of the NotificationManager. The AppSession rule
 * supplies the application whose notification service is queried. The second message has no title,
 * to check the fallback text.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.belvitia.prontipagos.AppSession
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A pushed message with a notification is posted on the app's channel. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule
    val session = AppSession()

    /**
     * Each call creates a fresh service. Both calls read the notification with id 0, so the second
     * call sees the newer message only because that post replaces the first under the same id.
     */
    private fun receive(vararg fields: Pair<String, String>): Notification {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The "gcm.n.e" entry and the "gcm.n."-prefixed keys are the bundle form RemoteMessage
            // reads its notification part from, so the message carries a notification and not only
            // data.
            putString("gcm.n.e", "1")
            fields.forEach { (key, value) -> putString("gcm.n.$key", value) }
        }))
        val manager = session.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).getNotification(0)
    }

    @Test
    fun notificationIsPostedOnItsChannelWithADefaultTitle() {
        val posted = receive("title" to "Depósito aplicado", "body" to "Tu saldo es de $300")
        assertEquals("mi_canal_notificaciones", posted.channelId)
        assertEquals("Depósito aplicado", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Tu saldo es de $300", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val untitled = receive("body" to "Sin asunto")
        assertEquals("Sin título", untitled.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
