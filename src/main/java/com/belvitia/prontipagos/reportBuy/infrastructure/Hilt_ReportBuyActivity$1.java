/*
 * Context-available listener that calls inject() on its ReportBuyActivity as soon as the activity
 * has a context.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ReportBuyActivity$1 implements OnContextAvailableListener {
  public final ReportBuyActivity activity;

  public Hilt_ReportBuyActivity$1(ReportBuyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
