/*
 * Declares a Hilt entry point in the fragment component; its sole method asks the component to
 * inject the fields of a MyNetworkFormFragment.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyNetworkFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyNetworkFormFragment_GeneratedInjector {
  void injectFormFragment(MyNetworkFormFragment myNetworkFormFragment);
}
