package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.sells.domain.UserAddressApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the UserAddressApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideAddressApiClientFactory implements Factory<UserAddressApiClient> {
  @Override
  public UserAddressApiClient get() {
    throw null;
  }
}
