/*
 * Members injector for HomeActivity with no fields to set; injectMembers leaves the instance
 * untouched.
 */
package com.belvitia.prontipagos.home.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  @Override
  public void injectMembers(HomeActivity instance) {
  }
}
