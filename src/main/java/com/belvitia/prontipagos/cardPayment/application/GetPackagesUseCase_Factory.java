/*
 * Creates GetPackagesUseCase instances on demand. get() resolves the MercadoPagoApiService
 * provider when it is called, not when the factory is constructed, and passes the result to the
 * constructor through newInstance. Every call produces a new use case, and create() is a static
 * shortcut for the constructor.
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
public final class GetPackagesUseCase_Factory implements Factory<GetPackagesUseCase> {
  private final Provider<MercadoPagoApiService> serviceProvider;

  public GetPackagesUseCase_Factory(Provider<MercadoPagoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetPackagesUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GetPackagesUseCase_Factory create(Provider<MercadoPagoApiService> serviceProvider) {
    return new GetPackagesUseCase_Factory(serviceProvider);
  }

  public static GetPackagesUseCase newInstance(MercadoPagoApiService service) {
    return new GetPackagesUseCase(service);
  }
}
