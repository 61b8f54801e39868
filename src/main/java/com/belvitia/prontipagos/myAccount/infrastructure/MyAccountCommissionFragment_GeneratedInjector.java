/*
 * Entry point installed in FragmentComponent with one method that injects a
 * MyAccountCommissionFragment. Reaching it means casting that fragment's component to this
 * interface and passing the fragment.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAccountCommissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyAccountCommissionFragment_GeneratedInjector {
  void injectMyAccountCommissionFragment(MyAccountCommissionFragment myAccountCommissionFragment);
}
