/*
 * Supplies FindRelationshipUseCase objects to Dagger. get obtains a CreditApiService from the
 * stored provider and passes it to newInstance, whose constructor call means every get yields a
 * new use case.
 */
package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindRelationshipUseCase_Factory implements Factory<FindRelationshipUseCase> {
  /**
   * Called once per get; whether repeated calls return the same service is up to this provider's
   * binding.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public FindRelationshipUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FindRelationshipUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FindRelationshipUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new FindRelationshipUseCase_Factory(apiServiceProvider);
  }

  public static FindRelationshipUseCase newInstance(CreditApiService apiService) {
    return new FindRelationshipUseCase(apiService);
  }
}
