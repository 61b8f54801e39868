/*
 * Dagger factory for the CreditApiClient: get resolves a Retrofit and passes it to
 * NetworkModule.provideCreditApiClient, and the result must be non-null.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.credit.domain.CreditApiClient;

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
public final class NetworkModule_ProvideCreditApiClientFactory implements Factory<CreditApiClient> {
  /**
   * Stored unresolved, so building this factory has no cost until a client is first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCreditApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditApiClient get() {
    return provideCreditApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCreditApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCreditApiClientFactory(retrofitProvider);
  }

  public static CreditApiClient provideCreditApiClient(Retrofit retrofit) {
    // A null from the module fails fast here with NullPointerException instead of surfacing later
    // at a call site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCreditApiClient(retrofit));
  }
}
