/*
 * Forwards a code arriving by broadcast to the fragment's checkCode.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SmsCodeReceiver(private val fragment: SecurityUpdateCredentialMfaFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Intents with another action, or without the code extra, are ignored silently.
        if ("com.example.SMS_CODE_ACTION" == intent.action) {
            intent.getStringExtra("com.example.EXTRA_SMS_CODE")?.let { code ->
                fragment.checkCode(code)
            }
        }
    }
}
