/*
 * Dagger factory for ValidateTokenUseCase, built on RestorePasswordApiService. get() resolves the
 * service provider once per call and constructs a new use case through newInstance.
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
public final class ValidateTokenUseCase_Factory implements Factory<ValidateTokenUseCase> {
  private final Provider<RestorePasswordApiService> serviceProvider;

  public ValidateTokenUseCase_Factory(Provider<RestorePasswordApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ValidateTokenUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static ValidateTokenUseCase_Factory create(Provider<RestorePasswordApiService> serviceProvider) {
    return new ValidateTokenUseCase_Factory(serviceProvider);
  }

  /**
   * Takes the service directly, so callers holding a ready instance can skip the provider;
   * NewPasswordActivity receives this use case through its members injector.
   */
  public static ValidateTokenUseCase newInstance(RestorePasswordApiService service) {
    return new ValidateTokenUseCase(service);
  }
}
