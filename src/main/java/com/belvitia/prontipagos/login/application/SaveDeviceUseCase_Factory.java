/*
 * Builds SaveDeviceUseCase objects from a provider of LoginApiService. create keeps the provider;
 * every get asks it for a service and passes that to newInstance, so each call returns a new
 * SaveDeviceUseCase.
 */
package com.belvitia.prontipagos.login.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveDeviceUseCase_Factory implements Factory<SaveDeviceUseCase> {
  private final Provider<LoginApiService> apiServiceProvider;

  public SaveDeviceUseCase_Factory(Provider<LoginApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SaveDeviceUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SaveDeviceUseCase_Factory create(Provider<LoginApiService> apiServiceProvider) {
    return new SaveDeviceUseCase_Factory(apiServiceProvider);
  }

  // Callable directly with a chosen service, which bypasses the provider.
  public static SaveDeviceUseCase newInstance(LoginApiService apiService) {
    return new SaveDeviceUseCase(apiService);
  }
}
