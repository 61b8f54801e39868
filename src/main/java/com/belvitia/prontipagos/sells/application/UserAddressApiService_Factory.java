package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for UserAddressApiService, so one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserAddressApiService_Factory implements Factory<UserAddressApiService> {
  @Override
  public final UserAddressApiService get() {
    throw null;
  }
}
