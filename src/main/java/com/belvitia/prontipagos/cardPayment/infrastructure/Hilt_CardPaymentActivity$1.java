/*
 * Context-available listener that keeps a CardPaymentActivity and calls its inject() when
 * onContextAvailable fires, without using the context argument.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CardPaymentActivity$1 implements OnContextAvailableListener {
  public final CardPaymentActivity activity;

  public Hilt_CardPaymentActivity$1(CardPaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
