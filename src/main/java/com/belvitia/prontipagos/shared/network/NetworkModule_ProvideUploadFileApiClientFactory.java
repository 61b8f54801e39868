/*
 * Dagger factory for the UploadFileApiClient: get resolves a Retrofit and passes it to
 * NetworkModule.provideUploadFileApiClient, returning the client only if it is non-null.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.reportBuy.domain.UploadFileApiClient;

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
public final class NetworkModule_ProvideUploadFileApiClientFactory implements Factory<UploadFileApiClient> {
  /**
   * Held as a provider, so building this factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUploadFileApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadFileApiClient get() {
    // Each call resolves the provider and reaches the module; keeping a single client depends on
    // the component's Singleton scoping.
    return provideUploadFileApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUploadFileApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUploadFileApiClientFactory(retrofitProvider);
  }

  public static UploadFileApiClient provideUploadFileApiClient(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUploadFileApiClient(retrofit));
  }
}
