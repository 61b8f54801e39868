/*
 * Entry point in FragmentComponent whose single method injects an ElektraReportFragment;
 * Hilt_ElektraReportFragment casts its component to this type during attach.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElektraReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElektraReportFragment_GeneratedInjector {
  void injectElektraReportFragment(ElektraReportFragment elektraReportFragment);
}
