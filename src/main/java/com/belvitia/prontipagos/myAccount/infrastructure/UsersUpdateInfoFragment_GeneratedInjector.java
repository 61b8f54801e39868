/*
 * Declares the Hilt entry point installed in the fragment component. That component implements
 * injectUsersUpdateInfoFragment to fill the injected fields of the UsersUpdateInfoFragment it
 * receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsersUpdateInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsersUpdateInfoFragment_GeneratedInjector {
  void injectUsersUpdateInfoFragment(UsersUpdateInfoFragment usersUpdateInfoFragment);
}
