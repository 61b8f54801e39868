package com.belvitia.prontipagos.menus.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SharedMenuActivity_MembersInjector implements MembersInjector<SharedMenuActivity> {
  /**
   * Empty body: member injection leaves the activity unchanged.
   */
  @Override
  public void injectMembers(SharedMenuActivity instance) {
  }
}
