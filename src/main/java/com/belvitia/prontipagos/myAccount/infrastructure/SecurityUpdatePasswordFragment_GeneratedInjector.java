/*
 * Declares the Hilt entry point installed in the fragment component. Through it, that component
 * implements injectSecurityUpdatePasswordFragment to fill the injected fields of the
 * SecurityUpdatePasswordFragment it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityUpdatePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityUpdatePasswordFragment_GeneratedInjector {
  void injectSecurityUpdatePasswordFragment(
      SecurityUpdatePasswordFragment securityUpdatePasswordFragment);
}
