/*
 * Declares a Hilt entry point in the fragment component; its one method asks the component to
 * inject the fields of a MyNetworkAffiliateCommerceFragment.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyNetworkAffiliateCommerceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyNetworkAffiliateCommerceFragment_GeneratedInjector {
  void injectAffiliateCommerceFragment(MyNetworkAffiliateCommerceFragment myNetworkAffiliateCommerceFragment);
}
