/*
 * Base class for ConversationActivity that builds on SharedMenuActivity and performs Hilt field
 * injection for it at most once.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_ConversationActivity extends SharedMenuActivity {
  public boolean injected = false;

  @Override
  public final void inject() {
    // The flag is set before injecting, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((ConversationActivity_GeneratedInjector) this.generatedComponent()).inject((ConversationActivity) this);
    }
  }
}
