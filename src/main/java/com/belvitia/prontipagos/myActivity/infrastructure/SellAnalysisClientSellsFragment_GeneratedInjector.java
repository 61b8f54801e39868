/*
 * Declares a Hilt entry point in FragmentComponent; the fragment component implements it, and
 * injectClientSellsFragment sets the injected fields of a SellAnalysisClientSellsFragment.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellAnalysisClientSellsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellAnalysisClientSellsFragment_GeneratedInjector {
  void injectClientSellsFragment(SellAnalysisClientSellsFragment sellAnalysisClientSellsFragment);
}
