/*
 * Hilt entry point installed in the activity component; Hilt_ReportBuyActivity casts that
 * component to this interface to inject a ReportBuyActivity's fields.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = ReportBuyActivity.class
)
@GeneratedEntryPoint
public interface ReportBuyActivity_GeneratedInjector {
  void injectReportBuyActivity(ReportBuyActivity reportBuyActivity);
}
