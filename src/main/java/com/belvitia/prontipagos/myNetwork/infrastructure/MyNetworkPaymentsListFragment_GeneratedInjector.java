/*
 * Declares a Hilt entry point in the fragment component whose single method asks the component to
 * inject the fields of a MyNetworkPaymentsListFragment.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyNetworkPaymentsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyNetworkPaymentsListFragment_GeneratedInjector {
  void injectPaymentsListFragment(MyNetworkPaymentsListFragment myNetworkPaymentsListFragment);
}
