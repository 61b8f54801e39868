/*
 * Builds RefreshTokenUseCase objects from a provider of LoginApiService. create keeps the
 * provider, and each get fetches a service from it and passes it to newInstance, so no
 * RefreshTokenUseCase is reused between calls.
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
public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<LoginApiService> apiServiceProvider;

  public RefreshTokenUseCase_Factory(Provider<LoginApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(Provider<LoginApiService> apiServiceProvider) {
    return new RefreshTokenUseCase_Factory(apiServiceProvider);
  }

  // Can be called directly with any service, bypassing the provider.
  public static RefreshTokenUseCase newInstance(LoginApiService apiService) {
    return new RefreshTokenUseCase(apiService);
  }
}
