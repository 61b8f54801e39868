/*
 * Supplies GetSellsUseCase objects to a Dagger component, each built from a HelpApiService drawn
 * from the held provider. create returns a factory bound to that provider, and newInstance builds
 * a use case straight from a service the caller already has.
 */
package com.belvitia.prontipagos.helpDesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSellsUseCase_Factory implements Factory<GetSellsUseCase> {
  private final Provider<HelpApiService> helpApiServiceProvider;

  public GetSellsUseCase_Factory(Provider<HelpApiService> helpApiServiceProvider) {
    this.helpApiServiceProvider = helpApiServiceProvider;
  }

  @Override
  public GetSellsUseCase get() {
    // The service is fetched at get time, so each new use case receives whatever the service
    // binding yields at that moment.
    return newInstance(helpApiServiceProvider.get());
  }

  public static GetSellsUseCase_Factory create(Provider<HelpApiService> helpApiServiceProvider) {
    return new GetSellsUseCase_Factory(helpApiServiceProvider);
  }

  public static GetSellsUseCase newInstance(HelpApiService helpApiService) {
    return new GetSellsUseCase(helpApiService);
  }
}
