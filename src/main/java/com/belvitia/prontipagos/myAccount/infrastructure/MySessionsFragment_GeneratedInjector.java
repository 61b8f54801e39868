/*
 * Declares the Hilt entry point installed in the fragment component. That component implements
 * injectMySessionsFragment to fill the injected fields of the MySessionsFragment it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MySessionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MySessionsFragment_GeneratedInjector {
  void injectMySessionsFragment(MySessionsFragment mySessionsFragment);
}
