/*
 * Dagger factory that supplies a TokenFirebaseApiClient: a Retrofit resolved from retrofitProvider
 * is handed to NetworkModule.provideTokenFirebaseApiClient. The Singleton scope metadata marks the
 * binding for one instance per component.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.shared.pushNotificationFirebase.domain.TokenFirebaseApiClient;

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
public final class NetworkModule_ProvideTokenFirebaseApiClientFactory implements Factory<TokenFirebaseApiClient> {
  /**
   * Stored unresolved, so the Retrofit binding is touched only when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTokenFirebaseApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenFirebaseApiClient get() {
    // Calls the module with a freshly resolved Retrofit on each invocation.
    return provideTokenFirebaseApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTokenFirebaseApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTokenFirebaseApiClientFactory(retrofitProvider);
  }

  public static TokenFirebaseApiClient provideTokenFirebaseApiClient(Retrofit retrofit) {
    // A null from the module raises NullPointerException here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenFirebaseApiClient(retrofit));
  }
}
