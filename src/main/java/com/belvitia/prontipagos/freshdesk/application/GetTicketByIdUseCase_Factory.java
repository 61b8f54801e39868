/*
 * Builds GetTicketByIdUseCase objects for a Dagger component from a FreshDeskApiService. The get
 * method fetches a service from the held provider on each call, and create and newInstance give a
 * component a provider-backed factory or a direct constructor path respectively.
 */
package com.belvitia.prontipagos.freshdesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTicketByIdUseCase_Factory implements Factory<GetTicketByIdUseCase> {
  private final Provider<FreshDeskApiService> serviceProvider;

  public GetTicketByIdUseCase_Factory(Provider<FreshDeskApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetTicketByIdUseCase get() {
    // The service is resolved lazily here, at get time, not when the factory is created.
    return newInstance(serviceProvider.get());
  }

  public static GetTicketByIdUseCase_Factory create(Provider<FreshDeskApiService> serviceProvider) {
    return new GetTicketByIdUseCase_Factory(serviceProvider);
  }

  public static GetTicketByIdUseCase newInstance(FreshDeskApiService service) {
    return new GetTicketByIdUseCase(service);
  }
}
