/*
 * Entry point in FragmentComponent with a single method that injects a MyAccountMfaFragment. The
 * fragment component is cast to this interface before the call.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAccountMfaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyAccountMfaFragment_GeneratedInjector {
  void injectMyAccountMfaFragment(MyAccountMfaFragment myAccountMfaFragment);
}
