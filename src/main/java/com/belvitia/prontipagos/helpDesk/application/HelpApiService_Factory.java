/*
 * Supplies HelpApiService objects to a Dagger component by wrapping a HelpApiClient taken from the
 * held provider. GetSellsUseCase_Factory depends on these services, so a request for a sells use
 * case runs through this get call and then down to the client provider.
 */
package com.belvitia.prontipagos.helpDesk.application;

import com.belvitia.prontipagos.helpDesk.domain.HelpApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpApiService_Factory implements Factory<HelpApiService> {
  private final Provider<HelpApiClient> helpApiClientProvider;

  public HelpApiService_Factory(Provider<HelpApiClient> helpApiClientProvider) {
    this.helpApiClientProvider = helpApiClientProvider;
  }

  @Override
  public HelpApiService get() {
    // Builds a new service per call; sharing, if any, would come from a scope on the binding.
    return newInstance(helpApiClientProvider.get());
  }

  public static HelpApiService_Factory create(Provider<HelpApiClient> helpApiClientProvider) {
    return new HelpApiService_Factory(helpApiClientProvider);
  }

  public static HelpApiService newInstance(HelpApiClient helpApiClient) {
    return new HelpApiService(helpApiClient);
  }
}
