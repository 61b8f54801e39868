/*
 * Hilt entry point in the fragment component. The fragment's Hilt base class calls inject once, on
 * attach, to fill AdvanceBalanceMenuFragment.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdvanceBalanceMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdvanceBalanceMenuFragment_GeneratedInjector {
  void inject(AdvanceBalanceMenuFragment advanceBalanceMenuFragment);
}
