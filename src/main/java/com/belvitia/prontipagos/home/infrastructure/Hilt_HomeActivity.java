package com.belvitia.prontipagos.home.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Activity base whose inject() runs the Hilt injector at most once.
 */
public abstract class Hilt_HomeActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_HomeActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) this.generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}
