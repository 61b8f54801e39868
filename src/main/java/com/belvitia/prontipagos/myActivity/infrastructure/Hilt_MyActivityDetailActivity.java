package com.belvitia.prontipagos.myActivity.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyActivityDetailActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_MyActivityDetailActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyActivityDetailActivity_GeneratedInjector) this.generatedComponent()).injectDetailActivity(UnsafeCasts.<MyActivityDetailActivity>unsafeCast(this));
    }
  }
}
