/*
 * Injects MyActivityDetailActivity through its component on the first inject call; the injected11
 * flag turns later calls into no-ops.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_MyActivityDetailActivity extends SharedMenuActivity {
  public boolean injected11 = false;

  @Override
  public final void inject() {
    if (!injected11) {
      injected11 = true;
      ((MyActivityDetailActivity_GeneratedInjector) generatedComponent()).injectDetailActivity(((MyActivityDetailActivity) this));
    }
  }
}
