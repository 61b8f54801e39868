/*
 * Declares the Hilt entry point installed in the fragment component. Through it, that component
 * implements injectUsersUpdatePasswordFragment to fill the injected fields of the
 * UsersUpdatePasswordFragment it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsersUpdatePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsersUpdatePasswordFragment_GeneratedInjector {
  void injectUsersUpdatePasswordFragment(
      UsersUpdatePasswordFragment usersUpdatePasswordFragment);
}
