/*
 * Supplies FindTicketsByExternalIdUseCase objects to a Dagger component, each built around a
 * FreshDeskApiService taken from the held provider. The component calls create once to get this
 * factory and then calls get as often as it needs a use case; newInstance skips the provider when
 * a service is already at hand.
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
public final class FindTicketsByExternalIdUseCase_Factory implements Factory<FindTicketsByExternalIdUseCase> {
  private final Provider<FreshDeskApiService> serviceProvider;

  public FindTicketsByExternalIdUseCase_Factory(Provider<FreshDeskApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FindTicketsByExternalIdUseCase get() {
    // The provider is asked again on each call; whether the same service comes back is decided by
    // its binding.
    return newInstance(serviceProvider.get());
  }

  public static FindTicketsByExternalIdUseCase_Factory create(Provider<FreshDeskApiService> serviceProvider) {
    return new FindTicketsByExternalIdUseCase_Factory(serviceProvider);
  }

  public static FindTicketsByExternalIdUseCase newInstance(FreshDeskApiService service) {
    return new FindTicketsByExternalIdUseCase(service);
  }
}
