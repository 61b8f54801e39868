/*
 * Entry point installed in FragmentComponent whose one method injects a
 * MyAccountMyBussinessFragment. The fragment's component must be cast to this interface to reach
 * it.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAccountMyBussinessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyAccountMyBussinessFragment_GeneratedInjector {
  void injectMyAccountMyBussinessFragment(MyAccountMyBussinessFragment myAccountMyBussinessFragment);
}
