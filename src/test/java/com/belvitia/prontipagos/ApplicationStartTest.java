package com.belvitia.prontipagos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The application starts with OneSignal and Firebase as the manifest declares them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class ApplicationStartTest {

    @Test
    public void startsWithOneSignalAndWithFirebaseFromTheAppsOwnValues() {
        Application app = RuntimeEnvironment.getApplication();
        // Null until OneSignal.initWithContext has run.
        assertNotNull(OneSignal.getDeviceState());
        FirebaseApp firebase = FirebaseApp.getInstance();
        assertEquals(app.getString(R.string.google_app_id), firebase.getOptions().getApplicationId());
        assertEquals(app.getString(R.string.project_id), firebase.getOptions().getProjectId());
        // The API services take these at construction: their components must be registered.
        assertNotNull(FirebaseCrashlytics.getInstance());
        assertNotNull(FirebaseMessaging.getInstance());
    }
}
