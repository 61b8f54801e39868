/*
 * Builds ProductsApiService, the service that the product use case factories in this package take
 * through their providers, from a ProductsApiClient obtained through the stored provider.
 */
package com.belvitia.prontipagos.sells.application;

import com.belvitia.prontipagos.sells.domain.ProductsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsApiService_Factory implements Factory<ProductsApiService> {
  private final Provider<ProductsApiClient> productsApiClientProvider;

  public ProductsApiService_Factory(Provider<ProductsApiClient> productsApiClientProvider) {
    this.productsApiClientProvider = productsApiClientProvider;
  }

  @Override
  public ProductsApiService get() {
    // The client is requested on each call, so a fresh service wraps whatever client the provider
    // returns each time.
    return newInstance(productsApiClientProvider.get());
  }

  public static ProductsApiService_Factory create(Provider<ProductsApiClient> productsApiClientProvider) {
    return new ProductsApiService_Factory(productsApiClientProvider);
  }

  /**
   * Static builder for callers that already hold a client.
   */
  public static ProductsApiService newInstance(ProductsApiClient productsApiClient) {
    return new ProductsApiService(productsApiClient);
  }
}
