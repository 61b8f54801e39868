/*
 * Creates MercadoPagoApiService instances around a MercadoPagoApiClient that is read from the
 * stored provider at each get() and passed through newInstance to the constructor. The resulting
 * service is the dependency type taken by the DeleteCards, DoPayment, GetInfo, GetPackages,
 * SaveCard and getAllCards use-case factories in this package.
 */
package com.belvitia.prontipagos.cardPayment.application;

import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MercadoPagoApiService_Factory implements Factory<MercadoPagoApiService> {
  private final Provider<MercadoPagoApiClient> mercadoPagoApiClientProvider;

  public MercadoPagoApiService_Factory(Provider<MercadoPagoApiClient> mercadoPagoApiClientProvider) {
    this.mercadoPagoApiClientProvider = mercadoPagoApiClientProvider;
  }

  @Override
  public MercadoPagoApiService get() {
    // No instance is cached here, so each call yields a separate service object.
    return newInstance(mercadoPagoApiClientProvider.get());
  }

  public static MercadoPagoApiService_Factory create(Provider<MercadoPagoApiClient> mercadoPagoApiClientProvider) {
    return new MercadoPagoApiService_Factory(mercadoPagoApiClientProvider);
  }

  public static MercadoPagoApiService newInstance(MercadoPagoApiClient mercadoPagoApiClient) {
    return new MercadoPagoApiService(mercadoPagoApiClient);
  }
}
