package com.belvitia.prontipagos.login.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SaveDeviceFragment_MembersInjector implements MembersInjector<SaveDeviceFragment> {
  @Override
  public void injectMembers(SaveDeviceFragment instance) {
  }
}
