package com.belvitia.prontipagos.sells.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_SellActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SellActivity_GeneratedInjector) this.generatedComponent()).injectSellActivity(UnsafeCasts.<SellActivity>unsafeCast(this));
    }
  }
}
