package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent; Hilt_BuyPackageFragment casts its component to this type
 * before injecting.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BuyPackageFragment.class
)
public interface BuyPackageFragment_GeneratedInjector {
  void injectBuyPackageFragment(BuyPackageFragment buyPackageFragment);
}
