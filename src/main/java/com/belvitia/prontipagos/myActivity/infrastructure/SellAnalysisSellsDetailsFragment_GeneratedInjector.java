/*
 * Declares a Hilt entry point in FragmentComponent with one method, injectSellsDetailsFragment,
 * that injects a SellAnalysisSellsDetailsFragment; the fragment component implements it.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellAnalysisSellsDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellAnalysisSellsDetailsFragment_GeneratedInjector {
  void injectSellsDetailsFragment(SellAnalysisSellsDetailsFragment sellAnalysisSellsDetailsFragment);
}
