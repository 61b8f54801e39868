/*
 * Declares a Hilt entry point in the fragment component whose single method asks the component to
 * inject the fields of a MyNetworkAccountStateFragment.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyNetworkAccountStateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyNetworkAccountStateFragment_GeneratedInjector {
  void injectAccountStateFragment(MyNetworkAccountStateFragment myNetworkAccountStateFragment);
}
