/*
 * Members injector for the messaging service; the service has no injected fields, so injectMembers
 * does nothing.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
  }
}
