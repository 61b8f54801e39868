/*
 * Declares the Hilt entry point installed in the fragment component. Through it, that component
 * implements injectSecurityUpdateCredentialFragment to fill the injected fields of the
 * SecurityUpdateCredentialFragment it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityUpdateCredentialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityUpdateCredentialFragment_GeneratedInjector {
  void injectSecurityUpdateCredentialFragment(
      SecurityUpdateCredentialFragment securityUpdateCredentialFragment);
}
