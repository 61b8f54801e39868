/*
 * Counts down 90 seconds in one-second ticks, writing the remaining time into the fragment's timer
 * view. When it ends, it disables submit and enables both resend buttons. It reads
 * fragment.binding on every callback, so it must be cancelled before that binding is cleared.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class ClockTimer(private val fragment: RedeemCodeFragment): CountDownTimer(90000, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Splits the remaining milliseconds into hours, minutes and seconds. For example, 75000 ms
        // gives 0 hours, 1 % 60 = 1 minute and 75 % 60 = 15 seconds, shown as "00:01:15".
        val hms = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
        fragment.binding!!.timer.text = hms
    }

    override fun onFinish() {
        fragment.binding!!.timer.text = "00:00:00"

        // When time runs out, submit is disabled and both resend buttons are enabled.
        fragment.binding!!.submitButton.isEnabled = false
        fragment.binding!!.submitButton.isClickable = false
        fragment.binding!!.submitButton.alpha = 0.5F

        fragment.binding!!.callButton.isEnabled = true
        fragment.binding!!.callButton.isClickable = true
        fragment.binding!!.callButton.alpha = 1F


        fragment.binding!!.smsButton.isEnabled = true
        fragment.binding!!.smsButton.isClickable = true
        fragment.binding!!.smsButton.alpha = 1F
    }
}
