/*
 * Builds ResendCodeUseCase objects from a provider of LoginApiService. The provider is read on
 * every get, and its service goes to newInstance, which constructs a new ResendCodeUseCase each
 * time; create just wraps the provider.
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
public final class ResendCodeUseCase_Factory implements Factory<ResendCodeUseCase> {
  private final Provider<LoginApiService> apiServiceProvider;

  public ResendCodeUseCase_Factory(Provider<LoginApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ResendCodeUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ResendCodeUseCase_Factory create(Provider<LoginApiService> apiServiceProvider) {
    return new ResendCodeUseCase_Factory(apiServiceProvider);
  }

  // Callable on its own to build one with a chosen service, skipping the provider.
  public static ResendCodeUseCase newInstance(LoginApiService apiService) {
    return new ResendCodeUseCase(apiService);
  }
}
