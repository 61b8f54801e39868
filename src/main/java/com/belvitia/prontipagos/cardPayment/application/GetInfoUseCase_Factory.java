/*
 * Builds GetInfoUseCase objects. The factory keeps one Provider of MercadoPagoApiService, and each
 * get() fetches a service from it and constructs a new GetInfoUseCase through newInstance. The
 * static create() and newInstance let callers get either a factory or a direct instance.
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
public final class GetInfoUseCase_Factory implements Factory<GetInfoUseCase> {
  private final Provider<MercadoPagoApiService> serviceProvider;

  public GetInfoUseCase_Factory(Provider<MercadoPagoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetInfoUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GetInfoUseCase_Factory create(Provider<MercadoPagoApiService> serviceProvider) {
    return new GetInfoUseCase_Factory(serviceProvider);
  }

  public static GetInfoUseCase newInstance(MercadoPagoApiService service) {
    return new GetInfoUseCase(service);
  }
}
