/*
 * Builds LoginUseCase objects from a provider of LoginApiService. get asks the provider for a
 * service on every call and hands it to newInstance, which calls the constructor, so each get
 * yields a new LoginUseCase; create only wraps the provider.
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
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginApiService> apiServiceProvider;

  public LoginUseCase_Factory(Provider<LoginApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<LoginApiService> apiServiceProvider) {
    return new LoginUseCase_Factory(apiServiceProvider);
  }

  // Can be called directly to build one with a chosen service, bypassing the provider.
  public static LoginUseCase newInstance(LoginApiService apiService) {
    return new LoginUseCase(apiService);
  }
}
