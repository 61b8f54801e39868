/*
 * Builds CreateTicketUseCase objects for a Dagger component from a FreshDeskApiService. Each get
 * call asks the held provider for a service and passes it to newInstance; create wraps a provider,
 * while newInstance builds directly from a service the caller already holds.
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
public final class CreateTicketUseCase_Factory implements Factory<CreateTicketUseCase> {
  private final Provider<FreshDeskApiService> serviceProvider;

  public CreateTicketUseCase_Factory(Provider<FreshDeskApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateTicketUseCase get() {
    // Every call builds a new use case, so any sharing comes only from how the service provider is
    // bound.
    return newInstance(serviceProvider.get());
  }

  public static CreateTicketUseCase_Factory create(Provider<FreshDeskApiService> serviceProvider) {
    return new CreateTicketUseCase_Factory(serviceProvider);
  }

  public static CreateTicketUseCase newInstance(FreshDeskApiService service) {
    return new CreateTicketUseCase(service);
  }
}
