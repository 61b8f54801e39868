/*
 * Dagger factory for the PaynetApiClient: get fetches a Retrofit from retrofitProvider and passes
 * it to NetworkModule.providePaynetApiClient, which must not return null.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.bankAccounts.domain.PaynetApiClient;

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
public final class NetworkModule_ProvidePaynetApiClientFactory implements Factory<PaynetApiClient> {
  /**
   * Held as a provider, so a Retrofit is only obtained when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaynetApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaynetApiClient get() {
    // Calls the module on each invocation; keeping one client relies on the component honouring
    // the Singleton scope.
    return providePaynetApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaynetApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaynetApiClientFactory(retrofitProvider);
  }

  public static PaynetApiClient providePaynetApiClient(Retrofit retrofit) {
    // A null module result is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaynetApiClient(retrofit));
  }
}
