/*
 * Base activity for QrSellActivity whose inject call passes the activity to
 * QrSellActivity_GeneratedInjector, with the injected flag making every later call a no-op.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_QrSellActivity extends SharedMenuActivity {
  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((QrSellActivity_GeneratedInjector) generatedComponent()).inject((QrSellActivity) this);
    }
  }
}
