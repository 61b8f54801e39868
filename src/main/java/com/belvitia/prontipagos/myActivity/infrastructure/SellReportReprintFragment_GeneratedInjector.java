/*
 * Hilt entry point in the fragment component whose single method lets generated code inject a
 * SellReportReprintFragment.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellReportReprintFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellReportReprintFragment_GeneratedInjector {
  /**
   * Receives the reprint fragment to be injected.
   */
  void injectSellReportReprintFragment(SellReportReprintFragment sellReportReprintFragment);
}
