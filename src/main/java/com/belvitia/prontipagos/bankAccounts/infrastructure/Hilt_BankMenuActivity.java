package com.belvitia.prontipagos.bankAccounts.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankMenuActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_BankMenuActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BankMenuActivity_GeneratedInjector) this.generatedComponent()).injectBankMenuActivity(UnsafeCasts.<BankMenuActivity>unsafeCast(this));
    }
  }
}
