package com.belvitia.prontipagos.shared.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS that SmsRetriever read for the app and hands its verification code to the
 * code screens, which listen for SMS_CODE_ACTION inside the app.
 */
class MySMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        @Suppress("DEPRECATION")
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        // Register codes have 5 digits, login and reset codes 6.
        val code = Regex("\\b\\d{5,6}\\b").find(message)?.value ?: return
        context.sendBroadcast(
            Intent(SMS_CODE_ACTION).setPackage(context.packageName)
                .putExtra(EXTRA_SMS_CODE, code)
                .putExtra("code", code)
        )
    }

    companion object {
        const val SMS_CODE_ACTION = "com.example.SMS_CODE_ACTION"
        const val EXTRA_SMS_CODE = "com.example.EXTRA_SMS_CODE"

        /**
         * The code a screen holds before any SMS has brought one.
         */
        const val defaultCode = ""
    }
}
