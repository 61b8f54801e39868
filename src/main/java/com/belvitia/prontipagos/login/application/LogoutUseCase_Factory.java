/*
 * Builds LogoutUseCase objects from a provider of LoginApiService. create stores the provider in a
 * new factory; each get then fetches a service from it and passes it to newInstance, so every get
 * returns a new LogoutUseCase.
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
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<LoginApiService> apiServiceProvider;

  public LogoutUseCase_Factory(Provider<LoginApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<LoginApiService> apiServiceProvider) {
    return new LogoutUseCase_Factory(apiServiceProvider);
  }

  // Usable directly when a service is already at hand, for example in tests.
  public static LogoutUseCase newInstance(LoginApiService apiService) {
    return new LogoutUseCase(apiService);
  }
}
