/*
 * Declares a Hilt entry point in the fragment component; its only method asks the component to
 * inject the fields of a MyNetworkErrorFragment.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyNetworkErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyNetworkErrorFragment_GeneratedInjector {
  void injectMyNetworkErrorFragment(MyNetworkErrorFragment myNetworkErrorFragment);
}
