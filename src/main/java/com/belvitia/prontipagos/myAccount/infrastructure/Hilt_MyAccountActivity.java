package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MyAccountActivity: inject() casts this to that type.
 */
public abstract class Hilt_MyAccountActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_MyAccountActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyAccountActivity_GeneratedInjector) this.generatedComponent()).injectMyAccountActivity(UnsafeCasts.<MyAccountActivity>unsafeCast(this));
    }
  }
}
