/*
 * Declares the Hilt entry point installed in the fragment component. That component implements
 * injectMyInfoFragment to fill the injected fields of the MyAccountMyInfoFragment it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAccountMyInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyAccountMyInfoFragment_GeneratedInjector {
  void injectMyInfoFragment(
      MyAccountMyInfoFragment myInfoFragment);
}
