/*
 * Base for CardPaymentActivity whose inject() runs the CardPaymentActivity entry point on
 * generatedComponent() on the first call only. injected2 turns every later call into a no-op.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_CardPaymentActivity extends SharedMenuActivity {
  public boolean injected2;

  @Override
  public final void inject() {
    if (!injected2) {
      injected2 = true;
      ((CardPaymentActivity_GeneratedInjector) generatedComponent()).injectCardPaymentActivity((CardPaymentActivity) this);
    }
  }
}
