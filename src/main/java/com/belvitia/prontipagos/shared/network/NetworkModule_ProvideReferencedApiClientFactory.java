/*
 * Dagger factory for the ReferencedApiClient: get takes a Retrofit from retrofitProvider and hands
 * it to NetworkModule.provideReferencedApiClient. Its Singleton scope metadata marks the binding
 * as one instance per component.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.referenced.domain.ReferencedApiClient;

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
public final class NetworkModule_ProvideReferencedApiClientFactory implements Factory<ReferencedApiClient> {
  /**
   * Not resolved in the constructor; the Retrofit is fetched inside get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReferencedApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferencedApiClient get() {
    // Every call reaches the module with a freshly resolved Retrofit.
    return provideReferencedApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideReferencedApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReferencedApiClientFactory(retrofitProvider);
  }

  public static ReferencedApiClient provideReferencedApiClient(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so no null client is injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReferencedApiClient(retrofit));
  }
}
