/*
 * Base of CampaignsActivity that injects it through the CampaignsActivity entry point of the
 * component returned by generatedComponent. The injected flag makes every inject call after the
 * first do nothing.
 */
package com.belvitia.prontipagos.promotions.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CampaignsActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_CampaignsActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CampaignsActivity_GeneratedInjector) this.generatedComponent()).injectCampaignsActivity(UnsafeCasts.<CampaignsActivity>unsafeCast(this));
    }
  }
}
