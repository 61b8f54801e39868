/*
 * Supplies DoPaymentUseCase instances to Dagger by reading a MercadoPagoApiService from its
 * provider in get() and passing it to newInstance. Each get() call builds a new use case. Whether
 * the service itself is shared between use cases depends only on the provider given to create() or
 * the constructor.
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
public final class DoPaymentUseCase_Factory implements Factory<DoPaymentUseCase> {
  private final Provider<MercadoPagoApiService> serviceProvider;

  public DoPaymentUseCase_Factory(Provider<MercadoPagoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DoPaymentUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static DoPaymentUseCase_Factory create(Provider<MercadoPagoApiService> serviceProvider) {
    return new DoPaymentUseCase_Factory(serviceProvider);
  }

  public static DoPaymentUseCase newInstance(MercadoPagoApiService service) {
    return new DoPaymentUseCase(service);
  }
}
