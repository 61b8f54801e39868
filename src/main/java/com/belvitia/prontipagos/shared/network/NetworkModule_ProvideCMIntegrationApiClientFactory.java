/*
 * Dagger factory that yields a CmPagosIntegrationApiClient by passing the Retrofit from
 * retrofitProvider to NetworkModule.provideCMIntegrationApiClient. The Singleton scope metadata
 * marks the binding for one instance per component, while this factory calls the module every time
 * get runs.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.integrations.domain.CmPagosIntegrationApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCMIntegrationApiClientFactory implements Factory<CmPagosIntegrationApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCMIntegrationApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmPagosIntegrationApiClient get() {
    // No result is stored here, so two direct calls to get invoke the module twice.
    return provideCMIntegrationApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCMIntegrationApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCMIntegrationApiClientFactory(retrofitProvider);
  }

  public static CmPagosIntegrationApiClient provideCMIntegrationApiClient(Retrofit retrofit) {
    // Non-null is enforced here: a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCMIntegrationApiClient(retrofit));
  }
}
