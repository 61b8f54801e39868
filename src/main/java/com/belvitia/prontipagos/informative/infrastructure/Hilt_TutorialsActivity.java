package com.belvitia.prontipagos.informative.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TutorialsActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_TutorialsActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorialsActivity_GeneratedInjector) this.generatedComponent()).injectTutorialsActivity(UnsafeCasts.<TutorialsActivity>unsafeCast(this));
    }
  }
}
