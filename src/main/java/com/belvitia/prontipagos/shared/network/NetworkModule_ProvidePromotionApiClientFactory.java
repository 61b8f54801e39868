/*
 * Dagger factory for the PromotionsApiClient: get resolves a Retrofit and delegates to
 * NetworkModule.providePromotionApiClient. The Singleton scope metadata lets the component keep
 * one client.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.informative.domain.PromotionsApiClient;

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
public final class NetworkModule_ProvidePromotionApiClientFactory implements Factory<PromotionsApiClient> {
  /**
   * Stored unresolved, so a Retrofit is requested only when a client is needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePromotionApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionsApiClient get() {
    // The module runs on every call to get; this class caches nothing.
    return providePromotionApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePromotionApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePromotionApiClientFactory(retrofitProvider);
  }

  public static PromotionsApiClient providePromotionApiClient(Retrofit retrofit) {
    // checkNotNullFromProvides fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePromotionApiClient(retrofit));
  }
}
