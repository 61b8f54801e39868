package com.belvitia.prontipagos.freshdesk.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FreshDeskActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_FreshDeskActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FreshDeskActivity_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<FreshDeskActivity>unsafeCast(this));
    }
  }
}
