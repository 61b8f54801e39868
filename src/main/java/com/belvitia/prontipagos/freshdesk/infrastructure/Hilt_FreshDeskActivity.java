/*
 * Base class for FreshDeskActivity that extends SharedMenuActivity and injects its fields through
 * Hilt exactly once.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_FreshDeskActivity extends SharedMenuActivity {
  public boolean injected = false;

  @Override
  public final void inject() {
    // Setting the flag first makes any later call a no-op.
    if (!injected) {
      injected = true;
      ((FreshDeskActivity_GeneratedInjector) this.generatedComponent()).inject((FreshDeskActivity) this);
    }
  }
}
