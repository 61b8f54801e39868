/*
 * Supplies TokenizeCardUseCase objects built on MPTokenizeApiService rather than
 * MercadoPagoApiService, unlike the other use-case factories in this package. get() resolves the
 * service from the provider and passes it to newInstance, so every call returns a new use case.
 * create() wraps a provider into a factory for the dependency graph.
 */
package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenizeCardUseCase_Factory implements Factory<TokenizeCardUseCase> {
  private final Provider<MPTokenizeApiService> mpTokenizeApiServiceProvider;

  public TokenizeCardUseCase_Factory(Provider<MPTokenizeApiService> mpTokenizeApiServiceProvider) {
    this.mpTokenizeApiServiceProvider = mpTokenizeApiServiceProvider;
  }

  @Override
  public TokenizeCardUseCase get() {
    return newInstance(mpTokenizeApiServiceProvider.get());
  }

  public static TokenizeCardUseCase_Factory create(Provider<MPTokenizeApiService> mpTokenizeApiServiceProvider) {
    return new TokenizeCardUseCase_Factory(mpTokenizeApiServiceProvider);
  }

  public static TokenizeCardUseCase newInstance(MPTokenizeApiService mpTokenizeApiService) {
    return new TokenizeCardUseCase(mpTokenizeApiService);
  }
}
