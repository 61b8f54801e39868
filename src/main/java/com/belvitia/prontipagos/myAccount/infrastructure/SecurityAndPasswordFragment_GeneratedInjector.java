/*
 * Declares the Hilt entry point installed in the fragment component. That component implements
 * injectSecurityAndPasswordFragment to fill the injected fields of the SecurityAndPasswordFragment
 * it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityAndPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityAndPasswordFragment_GeneratedInjector {
  void injectSecurityAndPasswordFragment(
      SecurityAndPasswordFragment securityAndPasswordFragment);
}
