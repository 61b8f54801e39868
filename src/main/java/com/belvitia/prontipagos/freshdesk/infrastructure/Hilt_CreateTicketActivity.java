/*
 * Base class for CreateTicketActivity that extends SharedMenuActivity and runs Hilt field
 * injection at most once.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_CreateTicketActivity extends SharedMenuActivity {
  public boolean injected = false;

  @Override
  public final void inject() {
    // Later calls return at once because the flag stays set.
    if (!injected) {
      injected = true;
      ((CreateTicketActivity_GeneratedInjector) this.generatedComponent()).inject((CreateTicketActivity) this);
    }
  }
}
