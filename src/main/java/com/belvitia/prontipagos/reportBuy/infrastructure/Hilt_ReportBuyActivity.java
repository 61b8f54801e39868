package com.belvitia.prontipagos.reportBuy.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReportBuyActivity; the injected flag limits member injection to one run per
 * instance.
 */
public abstract class Hilt_ReportBuyActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_ReportBuyActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReportBuyActivity_GeneratedInjector) this.generatedComponent()).injectReportBuyActivity(UnsafeCasts.<ReportBuyActivity>unsafeCast(this));
    }
  }
}
