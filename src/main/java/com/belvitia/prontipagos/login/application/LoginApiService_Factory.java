/*
 * Builds LoginApiService objects from a provider of LoginApiClient. create wraps a provider in a
 * factory whose get asks that provider for a client and passes it to newInstance; newInstance can
 * also be called directly with a client.
 */
package com.belvitia.prontipagos.login.application;

import com.belvitia.prontipagos.login.domain.LoginApiClient;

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
public final class LoginApiService_Factory implements Factory<LoginApiService> {
  private final Provider<LoginApiClient> apiProvider;

  public LoginApiService_Factory(Provider<LoginApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginApiService get() {
    // Nothing is cached here, so each get makes a new LoginApiService around whatever client the
    // provider returns.
    return newInstance(apiProvider.get());
  }

  public static LoginApiService_Factory create(Provider<LoginApiClient> apiProvider) {
    return new LoginApiService_Factory(apiProvider);
  }

  public static LoginApiService newInstance(LoginApiClient api) {
    return new LoginApiService(api);
  }
}
