package com.belvitia.prontipagos.shared.pushNotificationFirebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MyFirebaseMessagingService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyFirebaseMessagingService_Factory implements Factory<MyFirebaseMessagingService> {
  @Override
  public final MyFirebaseMessagingService get() {
    new MyFirebaseMessagingService();
    throw null;
  }
}
