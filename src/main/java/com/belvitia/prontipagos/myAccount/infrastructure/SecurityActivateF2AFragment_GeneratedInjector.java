/*
 * Declares the Hilt entry point installed in the fragment component. That component implements
 * injectSecurityActivateF2AFragment to fill the injected fields of the SecurityActivateF2AFragment
 * it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityActivateF2AFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityActivateF2AFragment_GeneratedInjector {
  void injectSecurityActivateF2AFragment(SecurityActivateF2AFragment securityActivateF2AFragment);
}
