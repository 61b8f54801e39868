package com.belvitia.prontipagos.freshdesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreshDeskApiService_Factory implements Factory<FreshDeskApiService> {
  @Override
  public final FreshDeskApiService get() {
    throw null;
  }
}
