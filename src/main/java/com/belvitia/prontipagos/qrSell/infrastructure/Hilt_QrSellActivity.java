package com.belvitia.prontipagos.qrSell.infrastructure;

import com.belvitia.prontipagos.shared.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * This flag keeps the component injection in inject to a single run, however often inject is
 * called.
 */
public abstract class Hilt_QrSellActivity extends BaseActivity {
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
