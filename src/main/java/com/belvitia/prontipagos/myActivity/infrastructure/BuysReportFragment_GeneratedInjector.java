/*
 * Entry point, installed in FragmentComponent, whose single method injects a BuysReportFragment;
 * Hilt_BuysReportFragment casts its component to this type on attach.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuysReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuysReportFragment_GeneratedInjector {
  void injectBuysReportFragment(BuysReportFragment buysReportFragment);
}
