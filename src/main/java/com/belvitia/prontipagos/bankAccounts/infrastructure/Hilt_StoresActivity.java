package com.belvitia.prontipagos.bankAccounts.infrastructure;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoresActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StoresActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoresActivity_GeneratedInjector) this.generatedComponent()).injectStoresActivity(UnsafeCasts.<StoresActivity>unsafeCast(this));
    }
  }
}
