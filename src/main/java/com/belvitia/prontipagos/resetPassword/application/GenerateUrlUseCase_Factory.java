/*
 * Dagger factory building GenerateUrlUseCase around a RestorePasswordApiService. The provider is
 * stored by the constructor or create, and each get() call resolves it and hands the service to
 * newInstance, which calls the use case constructor.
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
public final class GenerateUrlUseCase_Factory implements Factory<GenerateUrlUseCase> {
  private final Provider<RestorePasswordApiService> serviceProvider;

  public GenerateUrlUseCase_Factory(Provider<RestorePasswordApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GenerateUrlUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GenerateUrlUseCase_Factory create(Provider<RestorePasswordApiService> serviceProvider) {
    return new GenerateUrlUseCase_Factory(serviceProvider);
  }

  /**
   * Direct construction path that needs a ready service instead of a provider.
   */
  public static GenerateUrlUseCase newInstance(RestorePasswordApiService service) {
    return new GenerateUrlUseCase(service);
  }
}
