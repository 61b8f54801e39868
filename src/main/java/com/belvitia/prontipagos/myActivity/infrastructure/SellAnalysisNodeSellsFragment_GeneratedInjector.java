/*
 * Declares a Hilt entry point in FragmentComponent; casting the fragment component to it exposes
 * injectNodeSellsFragment, which fills a SellAnalysisNodeSellsFragment's injected fields.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellAnalysisNodeSellsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellAnalysisNodeSellsFragment_GeneratedInjector {
  void injectNodeSellsFragment(SellAnalysisNodeSellsFragment sellAnalysisNodeSellsFragment);
}
