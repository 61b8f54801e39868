/*
 * Declares the Hilt entry point installed in the fragment component. Through it, that component
 * implements injectSecurityUpdateCredentialMfaFragment to fill the injected fields of the
 * SecurityUpdateCredentialMfaFragment it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityUpdateCredentialMfaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityUpdateCredentialMfaFragment_GeneratedInjector {
  void injectSecurityUpdateCredentialMfaFragment(
      SecurityUpdateCredentialMfaFragment securityUpdateCredentialMfaFragment);
}
