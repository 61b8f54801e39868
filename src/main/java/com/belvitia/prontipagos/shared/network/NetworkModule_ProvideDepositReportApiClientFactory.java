/*
 * Dagger factory that creates a DepositReportApiClient from a Retrofit through
 * NetworkModule.provideDepositReportApiClient. The Singleton scope metadata asks the component for
 * one shared client, while this class itself holds only the Retrofit provider.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.reportBuy.domain.DepositReportApiClient;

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
public final class NetworkModule_ProvideDepositReportApiClientFactory implements Factory<DepositReportApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDepositReportApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositReportApiClient get() {
    // Resolves the Retrofit each time get runs; no client is cached in this class.
    return provideDepositReportApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDepositReportApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDepositReportApiClientFactory(retrofitProvider);
  }

  public static DepositReportApiClient provideDepositReportApiClient(Retrofit retrofit) {
    // Can be called without a provider when a Retrofit is already available; a null result still
    // throws.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDepositReportApiClient(retrofit));
  }
}
