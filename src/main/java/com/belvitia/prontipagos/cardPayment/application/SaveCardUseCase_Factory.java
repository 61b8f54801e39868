/*
 * Supplies SaveCardUseCase objects to Dagger, each built around a MercadoPagoApiService taken from
 * the provider when get() runs. newInstance is the single place that calls the constructor, and
 * both get() and callers that already hold a service use it. create() just wraps a provider in a
 * new factory.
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
public final class SaveCardUseCase_Factory implements Factory<SaveCardUseCase> {
  private final Provider<MercadoPagoApiService> mercadoPagoApiServiceProvider;

  public SaveCardUseCase_Factory(Provider<MercadoPagoApiService> mercadoPagoApiServiceProvider) {
    this.mercadoPagoApiServiceProvider = mercadoPagoApiServiceProvider;
  }

  @Override
  public SaveCardUseCase get() {
    return newInstance(mercadoPagoApiServiceProvider.get());
  }

  public static SaveCardUseCase_Factory create(Provider<MercadoPagoApiService> mercadoPagoApiServiceProvider) {
    return new SaveCardUseCase_Factory(mercadoPagoApiServiceProvider);
  }

  public static SaveCardUseCase newInstance(MercadoPagoApiService mercadoPagoApiService) {
    return new SaveCardUseCase(mercadoPagoApiService);
  }
}
