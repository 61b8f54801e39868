/*
 * Counts down 90 seconds in one-second ticks, showing the remaining time in clockText, then
 * disables btnAccept and enables btnCheckOtp; it runs only after start() is called.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class ResendClockTimer(
    private val fragment: SecurityUpdateCredentialMfaFragment
) : CountDownTimer(90000, 1000) {

  override fun onTick(millisUntilFinished: Long) {
    // For 75000 ms left: hours 0, minutes 1 % 60 = 1, seconds 75 % 60 = 15, shown as 00:01:15.
    val hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
    val timeFormatted = String.format("%02d:%02d:%02d", hour, minutes, seconds)

    fragment.binding!!.clockText.text = timeFormatted
  }

  override fun onFinish() {
    fragment.binding!!.apply {
      // Set explicitly because the last tick can stop above zero.
      clockText.text = "00:00:00"

      btnAccept.isEnabled = false
      btnAccept.isClickable = false
      btnAccept.alpha = 0.5f

      btnCheckOtp.isEnabled = true
      btnCheckOtp.isClickable = true
      btnCheckOtp.alpha = 1f
    }
  }
}
