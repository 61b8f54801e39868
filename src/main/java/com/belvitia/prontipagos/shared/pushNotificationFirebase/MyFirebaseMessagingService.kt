/*
 * Receives Firebase Cloud Messaging messages, shows any notification payload as a high-importance
 * system notification, and only logs data payloads. The @AndroidEntryPoint annotation and the
 * generated Hilt base class let Hilt inject into this service.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.belvitia.prontipagos.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyFirebaseMessagingService @Inject constructor(
) : Hilt_MyFirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        //Un mensaje fue recibido mientras la app está abierta
        Log.d("FCM", "Mensaje recibido de: ${message.data}")

        // Only messages carrying a notification block produce a visible notification; data-only
        // messages fall through to the logging below.
        message.notification?.let { notif ->
            Log.d("FCM", "Título: ${notif.title}, Cuerpo: ${notif.body}")

            // valores seguros
            val titleSafe = notif.title ?: "Sin título"
            val bodySafe  = notif.body  ?: ""

            // canal (solo necesario en API 26+)
            val channelId = "mi_canal_notificaciones"
            val channelName = "Notificaciones generales"
            val mgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            mgr.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            )

            val notification = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.bg_notificacion)      // Icono obligatorio
                .setContentTitle(titleSafe)        // Título
                .setContentText(bodySafe)          // Cuerpo
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()

            // The fixed id 0 makes each new message replace the previous notification, so only the
            // latest one stays visible.
            mgr.notify(0, notification)
        }

        // Los datos del mensaje push (opcional)
        if (message.data.isNotEmpty()) {
            Log.d("FCM", "Datos: ${message.data}")
        }
    }
}
