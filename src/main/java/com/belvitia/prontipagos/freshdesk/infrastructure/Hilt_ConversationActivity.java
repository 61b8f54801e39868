package com.belvitia.prontipagos.freshdesk.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConversationActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_ConversationActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConversationActivity_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<ConversationActivity>unsafeCast(this));
    }
  }
}
