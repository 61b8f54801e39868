/*
 * Builds UserAddressApiService around a UserAddressApiClient pulled from the stored provider each
 * time get() is called, with newInstance holding the single constructor call.
 */
package com.belvitia.prontipagos.sells.application;

import com.belvitia.prontipagos.sells.domain.UserAddressApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAddressApiService_Factory implements Factory<UserAddressApiService> {
  private final Provider<UserAddressApiClient> userAddressApiClientProvider;

  public UserAddressApiService_Factory(Provider<UserAddressApiClient> userAddressApiClientProvider) {
    // Kept as a provider so the client is resolved lazily, once per requested service.
    this.userAddressApiClientProvider = userAddressApiClientProvider;
  }

  @Override
  public UserAddressApiService get() {
    return newInstance(userAddressApiClientProvider.get());
  }

  public static UserAddressApiService_Factory create(Provider<UserAddressApiClient> userAddressApiClientProvider) {
    return new UserAddressApiService_Factory(userAddressApiClientProvider);
  }

  public static UserAddressApiService newInstance(UserAddressApiClient userAddressApiClient) {
    // Callers holding a client can build the service directly through this method.
    return new UserAddressApiService(userAddressApiClient);
  }
}
