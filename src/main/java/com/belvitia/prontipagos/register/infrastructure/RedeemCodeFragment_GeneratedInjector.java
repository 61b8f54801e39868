/*
 * Entry point installed in the fragment component. Hilt_RedeemCodeFragment casts its component to
 * this type to inject RedeemCodeFragment's fields.
 */
package com.belvitia.prontipagos.register.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedeemCodeFragment_GeneratedInjector {
  void injectRedeemCodeFragment(RedeemCodeFragment redeemCodeFragment);
}
