/*
 * Dagger factory creating RestorePasswordApiService from a RestorePasswordApiClient; get()
 * resolves the client provider and newInstance calls the service constructor. The CheckCode,
 * GenerateUrl, ResendCode, ResetCredential and ValidateToken use case factories all depend on the
 * service type built here.
 */
package com.belvitia.prontipagos.resetPassword.application;

import com.belvitia.prontipagos.resetPassword.domain.RestorePasswordApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestorePasswordApiService_Factory implements Factory<RestorePasswordApiService> {
  /**
   * Named apiProvider, but it supplies the client, not the service.
   */
  private final Provider<RestorePasswordApiClient> apiProvider;

  public RestorePasswordApiService_Factory(Provider<RestorePasswordApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RestorePasswordApiService get() {
    return newInstance(apiProvider.get());
  }

  public static RestorePasswordApiService_Factory create(Provider<RestorePasswordApiClient> apiProvider) {
    return new RestorePasswordApiService_Factory(apiProvider);
  }

  public static RestorePasswordApiService newInstance(RestorePasswordApiClient api) {
    return new RestorePasswordApiService(api);
  }
}
