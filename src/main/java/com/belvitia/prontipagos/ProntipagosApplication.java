package com.belvitia.prontipagos;

import android.app.Application;

import com.onesignal.OneSignal;

import push.PushHandler;

import startup.StartupInitializer;

import services.ServiceManager;

/**
 * Runs once per process, before any activity or service is created; push setup is placed ahead of
 * startup initialization and services.
 */
public class ProntipagosApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.C(this);
        OneSignal.V(getString(R.string.onesignal_app_id));
        OneSignal.n = new PushHandler(this);
        if (OneSignal.o) {
            OneSignal.i();
        }
        StartupInitializer.initialize(this, "application");
        ServiceManager.instance.start(this, null);
    }
}
