package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.home.domain.HomeProductsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the HomeProductsApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideHomeProductsApiClientFactory implements Factory<HomeProductsApiClient> {
  @Override
  public HomeProductsApiClient get() {
    throw null;
  }
}
