package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.sells.domain.ProductsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ProductsApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideProductsApiClientFactory implements Factory<ProductsApiClient> {
  @Override
  public ProductsApiClient get() {
    throw null;
  }
}
