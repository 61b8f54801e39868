/*
 * Base for ReportBuyActivity that performs Hilt member injection at most once, casting the
 * component from generatedComponent() to the activity's injector interface.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_ReportBuyActivity extends SharedMenuActivity {
  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ReportBuyActivity_GeneratedInjector) generatedComponent())
              .injectReportBuyActivity((ReportBuyActivity) this);
    }
  }
}
