package com.belvitia.prontipagos.shared.pushNotificationFirebase;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject the service; it is reached by casting the object returned by
 * d().
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface MyFirebaseMessagingService_GeneratedInjector {
  void inject(MyFirebaseMessagingService service);
}
