/*
 * Dagger factory for ResendCodeUseCase, one of several reset-password use cases that each wrap a
 * RestorePasswordApiService. get() resolves the service provider and passes the result to
 * newInstance for construction.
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
public final class ResendCodeUseCase_Factory implements Factory<ResendCodeUseCase> {
  private final Provider<RestorePasswordApiService> serviceProvider;

  public ResendCodeUseCase_Factory(Provider<RestorePasswordApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Produces a new use case on every call; the service is shared only if the provider itself
   * returns one instance.
   */
  @Override
  public ResendCodeUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static ResendCodeUseCase_Factory create(Provider<RestorePasswordApiService> serviceProvider) {
    return new ResendCodeUseCase_Factory(serviceProvider);
  }

  public static ResendCodeUseCase newInstance(RestorePasswordApiService service) {
    return new ResendCodeUseCase(service);
  }
}
