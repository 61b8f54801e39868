package com.belvitia.prontipagos.helpDesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpApiService_Factory implements Factory<HelpApiService> {
  @Override
  public final HelpApiService get() {
    throw null;
  }
}
