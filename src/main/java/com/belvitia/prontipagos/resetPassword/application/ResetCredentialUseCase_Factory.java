/*
 * Dagger factory that supplies ResetCredentialUseCase objects. It stores a provider of
 * RestorePasswordApiService, resolves it inside get(), and forwards the service to newInstance,
 * which calls the constructor.
 */
package com.belvitia.prontipagos.resetPassword.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetCredentialUseCase_Factory implements Factory<ResetCredentialUseCase> {
  private final Provider<RestorePasswordApiService> serviceProvider;

  public ResetCredentialUseCase_Factory(Provider<RestorePasswordApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ResetCredentialUseCase get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same provider; the provider is not
   * touched here.
   */
  public static ResetCredentialUseCase_Factory create(Provider<RestorePasswordApiService> serviceProvider) {
    return new ResetCredentialUseCase_Factory(serviceProvider);
  }

  public static ResetCredentialUseCase newInstance(RestorePasswordApiService service) {
    return new ResetCredentialUseCase(service);
  }
}
