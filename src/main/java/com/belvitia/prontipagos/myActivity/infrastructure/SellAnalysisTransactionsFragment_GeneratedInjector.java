/*
 * Declares a Hilt entry point in FragmentComponent; Hilt_SellAnalysisTransactionsFragment.onAttach
 * casts the fragment component to it and calls injectTransactionsFragment on the fragment.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellAnalysisTransactionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellAnalysisTransactionsFragment_GeneratedInjector {
  void injectTransactionsFragment(SellAnalysisTransactionsFragment sellAnalysisTransactionsFragment);
}
