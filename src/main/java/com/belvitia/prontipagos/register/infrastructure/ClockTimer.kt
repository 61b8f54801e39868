package com.belvitia.prontipagos.register.infrastructure

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Counts down 90 000 ms in 1 s ticks.
 */
class ClockTimer(private val fragment: RedeemCodeFragment): CountDownTimer(90000, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 90 000 ms left shows "00:01:30". The hours part is always 00 for this duration.
        val hms = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
        fragment.binding!!.b.text = hms
    }

    override fun onFinish() {
        fragment.binding!!.b.text = "00:00:00"

        // When time runs out, i is disabled and j and l are enabled.
        fragment.binding!!.i.isEnabled = false
        fragment.binding!!.i.isClickable = false
        fragment.binding!!.i.alpha = 0.5F

        fragment.binding!!.l.isEnabled = true
        fragment.binding!!.l.isClickable = true
        fragment.binding!!.l.alpha = 1F


        fragment.binding!!.j.isEnabled = true
        fragment.binding!!.j.isClickable = true
        fragment.binding!!.j.alpha = 1F
    }
}
