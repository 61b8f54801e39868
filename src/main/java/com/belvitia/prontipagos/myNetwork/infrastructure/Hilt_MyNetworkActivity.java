package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyNetworkActivity extends BaseBottomMenuActivity {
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
