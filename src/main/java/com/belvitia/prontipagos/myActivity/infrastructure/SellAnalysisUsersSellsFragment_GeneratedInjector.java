/*
 * Declares a Hilt entry point in FragmentComponent; Hilt_SellAnalysisUsersSellsFragment.onAttach
 * casts the fragment component to it and calls injectUsersSellsFragment.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellAnalysisUsersSellsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellAnalysisUsersSellsFragment_GeneratedInjector {
  void injectUsersSellsFragment(SellAnalysisUsersSellsFragment sellAnalysisUsersSellsFragment);
}
