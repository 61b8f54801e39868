/*
 * Supplies getAllCardsUseCase objects to Dagger. Each get() takes a MercadoPagoApiService from the
 * provider at call time and builds a new getAllCardsUseCase through newInstance, which can also be
 * called directly with a service in hand. create() is a static way to make the factory from a
 * provider.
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
public final class getAllCardsUseCase_Factory implements Factory<getAllCardsUseCase> {
  private final Provider<MercadoPagoApiService> mercadoPagoApiServiceProvider;

  public getAllCardsUseCase_Factory(Provider<MercadoPagoApiService> mercadoPagoApiServiceProvider) {
    this.mercadoPagoApiServiceProvider = mercadoPagoApiServiceProvider;
  }

  @Override
  public getAllCardsUseCase get() {
    return newInstance(mercadoPagoApiServiceProvider.get());
  }

  public static getAllCardsUseCase_Factory create(Provider<MercadoPagoApiService> mercadoPagoApiServiceProvider) {
    return new getAllCardsUseCase_Factory(mercadoPagoApiServiceProvider);
  }

  public static getAllCardsUseCase newInstance(MercadoPagoApiService mercadoPagoApiService) {
    return new getAllCardsUseCase(mercadoPagoApiService);
  }
}
