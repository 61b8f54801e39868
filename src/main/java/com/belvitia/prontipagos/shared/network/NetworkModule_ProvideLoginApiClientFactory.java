package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.login.domain.LoginApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the LoginApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideLoginApiClientFactory implements Factory<LoginApiClient> {
  @Override
  public LoginApiClient get() {
    throw null;
  }
}
