package com.belvitia.prontipagos.bankAccounts.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankDetailActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_BankDetailActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BankDetailActivity_GeneratedInjector) this.generatedComponent()).injectBankDetailActivity(UnsafeCasts.<BankDetailActivity>unsafeCast(this));
    }
  }
}
