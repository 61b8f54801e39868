/*
 * Dagger factory that supplies a ReportsApiClient by handing the Retrofit from retrofitProvider to
 * NetworkModule.provideReportsApiClient and null-checking the result.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myActivity.domain.ReportsApiClient;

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
public final class NetworkModule_ProvideReportsApiClientFactory implements Factory<ReportsApiClient> {
  /**
   * Deferred lookup, so a Retrofit is obtained only when get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReportsApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportsApiClient get() {
    // Calls the module on every invocation; this class stores no client.
    return provideReportsApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideReportsApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReportsApiClientFactory(retrofitProvider);
  }

  public static ReportsApiClient provideReportsApiClient(Retrofit retrofit) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReportsApiClient(retrofit));
  }
}
