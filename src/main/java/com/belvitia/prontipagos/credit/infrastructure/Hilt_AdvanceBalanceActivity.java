package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdvanceBalanceActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_AdvanceBalanceActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdvanceBalanceActivity_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<AdvanceBalanceActivity>unsafeCast(this));
    }
  }
}
