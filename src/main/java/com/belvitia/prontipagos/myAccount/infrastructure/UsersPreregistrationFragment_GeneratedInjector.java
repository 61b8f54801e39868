/*
 * Declares the Hilt entry point installed in the fragment component. Through it, that component
 * implements injectUsersPreregistrationFragment to fill the injected fields of the
 * UsersPreregistrationFragment it receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsersPreregistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsersPreregistrationFragment_GeneratedInjector {
  void injectUsersPreregistrationFragment(
      UsersPreregistrationFragment usersPreregistrationFragment);
}
