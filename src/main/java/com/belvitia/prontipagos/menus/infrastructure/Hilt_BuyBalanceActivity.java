package com.belvitia.prontipagos.menus.infrastructure;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuyBalanceActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_BuyBalanceActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BuyBalanceActivity_GeneratedInjector) this.generatedComponent()).injectBuyBalanceActivity(UnsafeCasts.<BuyBalanceActivity>unsafeCast(this));
    }
  }
}
