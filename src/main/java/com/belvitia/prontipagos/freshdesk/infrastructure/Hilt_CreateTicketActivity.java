package com.belvitia.prontipagos.freshdesk.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateTicketActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_CreateTicketActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateTicketActivity_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<CreateTicketActivity>unsafeCast(this));
    }
  }
}
