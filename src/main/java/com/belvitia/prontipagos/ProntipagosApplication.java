/*
 * Runs once when the app process starts: it sets up OneSignal with this context, the app id from
 * resources and a handler for opened notifications, then runs startup initialization and starts
 * the service manager.
 */
package com.belvitia.prontipagos;

import android.app.Application;

import com.onesignal.OneSignal;

import push.PushHandler;

import startup.StartupInitializer;

import services.ServiceManager;

public class ProntipagosApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onesignal_app_id));
        OneSignal.setNotificationOpenedHandler(new PushHandler(this));
        StartupInitializer.initialize(this, "application");
        ServiceManager.instance.start(this, null);
    }
}
