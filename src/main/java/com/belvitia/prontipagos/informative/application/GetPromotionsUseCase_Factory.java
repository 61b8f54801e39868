/*
 * Supplies GetPromotionsUseCase instances to Dagger. get() takes a PromotionsApiService from the
 * stored provider and passes it to newInstance, which calls the use case constructor.
 */
package com.belvitia.prontipagos.informative.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPromotionsUseCase_Factory implements Factory<GetPromotionsUseCase> {
  /**
   * The provider is asked once per get() call, so each use case receives whatever service the
   * provider returns at that moment.
   */
  private final Provider<PromotionsApiService> apiServiceProvider;

  public GetPromotionsUseCase_Factory(Provider<PromotionsApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetPromotionsUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GetPromotionsUseCase_Factory create(Provider<PromotionsApiService> apiServiceProvider) {
    return new GetPromotionsUseCase_Factory(apiServiceProvider);
  }

  public static GetPromotionsUseCase newInstance(PromotionsApiService apiService) {
    return new GetPromotionsUseCase(apiService);
  }
}
