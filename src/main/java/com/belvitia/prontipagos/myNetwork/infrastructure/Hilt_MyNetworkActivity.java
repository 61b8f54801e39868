/*
 * Injects MyNetworkActivity at most once through the injector interface that generatedComponent()
 * is cast to.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_MyNetworkActivity extends SharedMenuActivity {
  public boolean injected12;

  @Override
  public final void inject() {
    // Later calls return without touching the component.
    if (!injected12) {
      injected12 = true;
      ((MyNetworkActivity_GeneratedInjector) generatedComponent()).injectActivity((MyNetworkActivity) this);
    }
  }
}
