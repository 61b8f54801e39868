package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.register.domain.RegisterApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the RegisterApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideRegisterApiClientFactory implements Factory<RegisterApiClient> {
  @Override
  public RegisterApiClient get() {
    throw null;
  }
}
