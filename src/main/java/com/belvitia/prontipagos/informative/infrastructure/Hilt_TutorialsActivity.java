/*
 * Base activity that injects its fields at most once. inject() sets injected before asking the
 * component to fill this activity, so any later call returns at once.
 */
package com.belvitia.prontipagos.informative.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_TutorialsActivity extends SharedMenuActivity {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((TutorialsActivity_GeneratedInjector) generatedComponent()).injectTutorialsActivity((TutorialsActivity) this);
  }
}
