/*
 * Hilt entry point installed in the fragment component, through which generated code injects a
 * SellReportFragment.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellReportFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SellReportFragment_GeneratedInjector {
  // Takes the fragment instance whose members are to be filled.
  void injectSellReportFragment(SellReportFragment sellReportFragment);
}
