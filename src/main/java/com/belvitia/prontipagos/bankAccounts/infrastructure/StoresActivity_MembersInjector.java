package com.belvitia.prontipagos.bankAccounts.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoresActivity_MembersInjector implements MembersInjector<StoresActivity> {
  @Override
  public void injectMembers(StoresActivity instance) {
  }
}
