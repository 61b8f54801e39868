package com.belvitia.prontipagos.referenced.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ReferencedInviteAndGainActivity, injecting it through its activity entry point.
 */
public abstract class Hilt_ReferencedInviteAndGainActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_ReferencedInviteAndGainActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferencedInviteAndGainActivity_GeneratedInjector) this.generatedComponent()).injectActivity(UnsafeCasts.<ReferencedInviteAndGainActivity>unsafeCast(this));
    }
  }
}
