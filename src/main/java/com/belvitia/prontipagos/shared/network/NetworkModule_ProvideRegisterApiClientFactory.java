/*
 * Dagger factory for the RegisterApiClient: get resolves a Retrofit and passes it to
 * NetworkModule.provideRegisterApiClient, which must return a non-null client.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.register.domain.RegisterApiClient;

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
public final class NetworkModule_ProvideRegisterApiClientFactory implements Factory<RegisterApiClient> {
  /**
   * Stored without resolving, so creating the factory needs no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRegisterApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApiClient get() {
    // Resolves the provider on each call; keeping a single client is left to the component's
    // scope.
    return provideRegisterApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRegisterApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRegisterApiClientFactory(retrofitProvider);
  }

  public static RegisterApiClient provideRegisterApiClient(Retrofit retrofit) {
    // A null from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRegisterApiClient(retrofit));
  }
}
