/*
 * Entry point installed in FragmentComponent, exposing one method that injects a
 * MyAccountMenuFragment once the fragment component has been cast to this interface.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAccountMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyAccountMenuFragment_GeneratedInjector {
  void injectMyAccountMenuFragment(MyAccountMenuFragment myAccountMenuFragment);
}
