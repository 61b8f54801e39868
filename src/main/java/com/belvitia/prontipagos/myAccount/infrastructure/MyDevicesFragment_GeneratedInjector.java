/*
 * Declares the Hilt entry point installed in the fragment component. That component implements
 * injectMyDevicesFragment to fill the injected fields of the MyDevicesFragment it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyDevicesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyDevicesFragment_GeneratedInjector {
  void injectMyDevicesFragment(MyDevicesFragment myDevicesFragment);
}
