package com.belvitia.prontipagos.menus.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SharedMenuActivity_MembersInjector implements MembersInjector<SharedMenuActivity> {
  @Override
  public void injectMembers(SharedMenuActivity instance) {
  }
}
