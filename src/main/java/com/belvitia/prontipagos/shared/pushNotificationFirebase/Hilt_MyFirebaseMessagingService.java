/*
 * Base class that gives the Firebase messaging service its Hilt service component and injects the
 * service once at creation. componentManager() lazily creates a single ServiceComponentManager
 * under a lock. onCreate obtains the component through it, casts it to the generated injector and
 * injects the subclass before the platform's onCreate runs.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that the double-checked read outside the lock sees a fully built
   * manager.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The flag keeps a repeated onCreate call from injecting a second time.
    if (!injected) {
      injected = true;
      MyFirebaseMessagingService_GeneratedInjector injector = (MyFirebaseMessagingService_GeneratedInjector) generatedComponent();
      injector.inject((MyFirebaseMessagingService) this);
    }
    super.onCreate();
  }
}
