/*
 * Declares a Hilt entry point installed in FragmentComponent; the fragment component implements
 * it, and injectProductSellsFragment injects a SellAnalysisProductSellsFragment.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellAnalysisProductSellsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellAnalysisProductSellsFragment_GeneratedInjector {
  void injectProductSellsFragment(SellAnalysisProductSellsFragment sellAnalysisProductSellsFragment);
}
