/*
 * Hilt entry point in the fragment component: casting that component to this interface and calling
 * injectRedeemCodeFragment fills RedeemCodeFragment's injected fields.
 */
package com.belvitia.prontipagos.login.infrastructure;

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
