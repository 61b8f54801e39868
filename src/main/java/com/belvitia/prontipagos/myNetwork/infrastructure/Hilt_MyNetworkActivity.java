package com.belvitia.prontipagos.myNetwork.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyNetworkActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_MyNetworkActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyNetworkActivity_GeneratedInjector) this.generatedComponent()).injectActivity(UnsafeCasts.<MyNetworkActivity>unsafeCast(this));
    }
  }
}
