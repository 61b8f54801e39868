/*
 * Entry point installed in the service component. Hilt_MyFirebaseMessagingService casts its
 * generated component to this type and calls inject to fill the service's fields.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MyFirebaseMessagingService_GeneratedInjector {
  void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}
