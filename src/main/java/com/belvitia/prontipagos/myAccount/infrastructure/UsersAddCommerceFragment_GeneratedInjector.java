/*
 * Declares the Hilt entry point installed in the fragment component. That component implements
 * injectUsersAddCommerceFragment to fill the injected fields of the UsersAddCommerceFragment it
 * receives.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsersAddCommerceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsersAddCommerceFragment_GeneratedInjector {
  void injectUsersAddCommerceFragment(UsersAddCommerceFragment usersAddCommerceFragment);
}
