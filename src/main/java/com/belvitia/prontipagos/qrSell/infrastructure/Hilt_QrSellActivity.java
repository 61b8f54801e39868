package com.belvitia.prontipagos.qrSell.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;


import dagger.hilt.internal.UnsafeCasts;

/**
 * This flag keeps the component injection in inject to a single run, however often inject is
 * called.
 */
public abstract class Hilt_QrSellActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_QrSellActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QrSellActivity_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<QrSellActivity>unsafeCast(this));
    }
  }
}
