/*
 * Builds PromotionsApiService for Dagger. On every get() it resolves a PromotionsApiClient through
 * the held provider and passes it to the service constructor through newInstance.
 */
package com.belvitia.prontipagos.informative.application;

import com.belvitia.prontipagos.informative.domain.PromotionsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsApiService_Factory implements Factory<PromotionsApiService> {
  private final Provider<PromotionsApiClient> apiProvider;

  public PromotionsApiService_Factory(Provider<PromotionsApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PromotionsApiService get() {
    return newInstance(apiProvider.get());
  }

  public static PromotionsApiService_Factory create(Provider<PromotionsApiClient> apiProvider) {
    return new PromotionsApiService_Factory(apiProvider);
  }

  /**
   * Both get() and callers that already hold a client use this static path. It caches nothing, so
   * each call yields a new service.
   */
  public static PromotionsApiService newInstance(PromotionsApiClient api) {
    return new PromotionsApiService(api);
  }
}
