package com.belvitia.prontipagos.resetPassword.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestorePasswordApiService_Factory implements Factory<RestorePasswordApiService> {
  @Override
  public final RestorePasswordApiService get() {
    throw null;
  }
}
