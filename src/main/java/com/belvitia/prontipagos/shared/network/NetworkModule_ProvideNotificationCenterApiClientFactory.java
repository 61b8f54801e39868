package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the NotificationCenterApiClient binding; the generated component calls get()
 * whenever one is injected.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideNotificationCenterApiClientFactory implements Factory<NotificationCenterApiClient> {
  @Override
  public NotificationCenterApiClient get() {
    throw null;
  }
}
