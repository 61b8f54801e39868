/*
 * Builds GetUniqueReferenceUseCase objects. Each get() call takes a PaynetApiService from the
 * stored provider and passes it to the constructor. create() wraps a provider in a new factory,
 * and newInstance() lets a caller pass the service directly.
 */
package com.belvitia.prontipagos.bankAccounts.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUniqueReferenceUseCase_Factory implements Factory<GetUniqueReferenceUseCase> {
  private final Provider<PaynetApiService> paynetApiServiceProvider;

  public GetUniqueReferenceUseCase_Factory(Provider<PaynetApiService> paynetApiServiceProvider) {
    this.paynetApiServiceProvider = paynetApiServiceProvider;
  }

  @Override
  public GetUniqueReferenceUseCase get() {
    // The provider is asked again on each call, so whether use cases share one service depends on
    // how that provider is scoped.
    return newInstance(paynetApiServiceProvider.get());
  }

  public static GetUniqueReferenceUseCase_Factory create(Provider<PaynetApiService> paynetApiServiceProvider) {
    return new GetUniqueReferenceUseCase_Factory(paynetApiServiceProvider);
  }

  public static GetUniqueReferenceUseCase newInstance(PaynetApiService paynetApiService) {
    return new GetUniqueReferenceUseCase(paynetApiService);
  }
}
