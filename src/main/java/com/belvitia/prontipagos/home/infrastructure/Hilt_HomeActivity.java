/*
 * Base for HomeActivity whose inject() runs the component's HomeActivity injector at most once,
 * guarded by the injected flag.
 */
package com.belvitia.prontipagos.home.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_HomeActivity extends SharedMenuActivity {
  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
    }
  }
}
