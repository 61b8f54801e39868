/*
 * Dagger factory that supplies a NotificationCenterApiClient: get resolves a Retrofit and
 * delegates to NetworkModule.provideNotificationCenterApiClient. The Singleton scope metadata
 * marks the binding as one per component, while this class caches nothing.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterApiClient;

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
public final class NetworkModule_ProvideNotificationCenterApiClientFactory implements Factory<NotificationCenterApiClient> {
  /**
   * The provider is stored unresolved, so no Retrofit is needed until a client is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationCenterApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationCenterApiClient get() {
    // Resolves the Retrofit afresh on each call before delegating.
    return provideNotificationCenterApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationCenterApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationCenterApiClientFactory(retrofitProvider);
  }

  public static NotificationCenterApiClient provideNotificationCenterApiClient(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers never see a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationCenterApiClient(retrofit));
  }
}
