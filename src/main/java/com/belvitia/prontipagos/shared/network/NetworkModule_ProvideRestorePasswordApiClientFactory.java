package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.resetPassword.domain.RestorePasswordApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the RestorePasswordApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideRestorePasswordApiClientFactory implements Factory<RestorePasswordApiClient> {
  @Override
  public RestorePasswordApiClient get() {
    throw null;
  }
}
