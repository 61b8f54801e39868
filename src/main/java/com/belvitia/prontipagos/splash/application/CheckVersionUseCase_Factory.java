/*
 * Dagger factory that constructs a CheckVersionUseCase from the LoginApiService its provider
 * returns, so a use case in the splash package depends on the login package's service. get()
 * resolves the service and calls newInstance. Without a scope, each call yields a fresh use case.
 */
package com.belvitia.prontipagos.splash.application;

import com.belvitia.prontipagos.login.application.LoginApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckVersionUseCase_Factory implements Factory<CheckVersionUseCase> {
  private final Provider<LoginApiService> loginApiServiceProvider;

  public CheckVersionUseCase_Factory(Provider<LoginApiService> loginApiServiceProvider) {
    this.loginApiServiceProvider = loginApiServiceProvider;
  }

  @Override
  public CheckVersionUseCase get() {
    return newInstance(loginApiServiceProvider.get());
  }

  public static CheckVersionUseCase_Factory create(Provider<LoginApiService> loginApiServiceProvider) {
    return new CheckVersionUseCase_Factory(loginApiServiceProvider);
  }

  public static CheckVersionUseCase newInstance(LoginApiService loginApiService) {
    return new CheckVersionUseCase(loginApiService);
  }
}
