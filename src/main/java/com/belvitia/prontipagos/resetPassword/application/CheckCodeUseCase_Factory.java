/*
 * Dagger factory for CheckCodeUseCase that takes its one dependency, a RestorePasswordApiService,
 * from a provider. get() resolves that provider and constructs the use case through newInstance,
 * so each call returns a new object.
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
public final class CheckCodeUseCase_Factory implements Factory<CheckCodeUseCase> {
  /**
   * Held unresolved; nothing is requested from it until get() runs.
   */
  private final Provider<RestorePasswordApiService> serviceProvider;

  public CheckCodeUseCase_Factory(Provider<RestorePasswordApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckCodeUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static CheckCodeUseCase_Factory create(Provider<RestorePasswordApiService> serviceProvider) {
    return new CheckCodeUseCase_Factory(serviceProvider);
  }

  public static CheckCodeUseCase newInstance(RestorePasswordApiService service) {
    return new CheckCodeUseCase(service);
  }
}
