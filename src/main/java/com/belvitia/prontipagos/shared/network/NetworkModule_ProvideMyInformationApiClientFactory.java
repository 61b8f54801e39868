/*
 * Dagger factory that produces a MyInformationApiClient by handing a Retrofit to
 * NetworkModule.provideMyInformationApiClient. Only the Retrofit provider is stored, and it is
 * read when get runs.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myAccount.domain.MyInformationApiClient;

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
public final class NetworkModule_ProvideMyInformationApiClientFactory implements Factory<MyInformationApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMyInformationApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyInformationApiClient get() {
    // No client is stored here, so each call reaches the module again.
    return provideMyInformationApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMyInformationApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMyInformationApiClientFactory(retrofitProvider);
  }

  public static MyInformationApiClient provideMyInformationApiClient(Retrofit retrofit) {
    // The static form skips the provider when a Retrofit is already in hand; a null result from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMyInformationApiClient(retrofit));
  }
}
