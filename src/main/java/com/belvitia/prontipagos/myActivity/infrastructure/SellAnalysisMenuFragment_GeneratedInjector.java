/*
 * Declares a Hilt entry point in FragmentComponent whose one method, injectMenuFragment, injects a
 * SellAnalysisMenuFragment; the fragment component implements it.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellAnalysisMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellAnalysisMenuFragment_GeneratedInjector {
  void injectMenuFragment(SellAnalysisMenuFragment sellAnalysisMenuFragment);
}
