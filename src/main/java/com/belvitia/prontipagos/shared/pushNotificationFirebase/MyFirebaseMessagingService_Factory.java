/*
 * Dagger factory for the messaging service, which takes no dependencies. get() constructs a new
 * service on each call, and create() returns one shared factory held in InstanceHolder.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyFirebaseMessagingService_Factory implements Factory<MyFirebaseMessagingService> {
  @Override
  public MyFirebaseMessagingService get() {
    return newInstance();
  }

  public static MyFirebaseMessagingService_Factory create() {
    // Holder idiom: the JVM initializes INSTANCE on first access, thread-safely, without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static MyFirebaseMessagingService newInstance() {
    return new MyFirebaseMessagingService();
  }

  private static final class InstanceHolder {
    static final MyFirebaseMessagingService_Factory INSTANCE = new MyFirebaseMessagingService_Factory();
  }
}
