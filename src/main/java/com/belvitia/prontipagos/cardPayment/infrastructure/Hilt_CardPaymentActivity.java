package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardPaymentActivity extends BaseActivity {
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
