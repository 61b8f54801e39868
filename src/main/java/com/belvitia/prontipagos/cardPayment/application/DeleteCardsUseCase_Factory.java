/*
 * Supplies DeleteCardsUseCase instances to Dagger: get() asks the stored provider for a
 * MercadoPagoApiService and hands it to newInstance, which calls the constructor, so a fresh use
 * case is built on every get(). create() only wraps a provider, while newInstance builds a use
 * case directly from a service already in hand.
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
public final class DeleteCardsUseCase_Factory implements Factory<DeleteCardsUseCase> {
  private final Provider<MercadoPagoApiService> serviceProvider;

  public DeleteCardsUseCase_Factory(Provider<MercadoPagoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeleteCardsUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static DeleteCardsUseCase_Factory create(Provider<MercadoPagoApiService> serviceProvider) {
    return new DeleteCardsUseCase_Factory(serviceProvider);
  }

  public static DeleteCardsUseCase newInstance(MercadoPagoApiService service) {
    return new DeleteCardsUseCase(service);
  }
}
