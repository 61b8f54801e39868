package com.belvitia.prontipagos.cardPayment.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardPaymentActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_CardPaymentActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CardPaymentActivity_GeneratedInjector) this.generatedComponent()).injectCardPaymentActivity(UnsafeCasts.<CardPaymentActivity>unsafeCast(this));
    }
  }
}
