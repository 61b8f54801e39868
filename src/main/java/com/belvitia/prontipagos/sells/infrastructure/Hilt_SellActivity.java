/*
 * Adds SellActivity injection on top of SharedMenuActivity: inject() uses generatedComponent()
 * from the superclass and runs injectSellActivity once, guarded by injected18.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_SellActivity extends SharedMenuActivity {
  public boolean injected18 = false;

  @Override
  public final void inject() {
    if (!injected18) {
      injected18 = true;
      ((SellActivity_GeneratedInjector) generatedComponent()).injectSellActivity((SellActivity) this);
    }
  }
}
