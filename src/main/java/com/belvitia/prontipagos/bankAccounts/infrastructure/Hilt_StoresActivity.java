package com.belvitia.prontipagos.bankAccounts.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoresActivity extends SharedMenuActivity {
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
