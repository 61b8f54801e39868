/*
 * Checks the password-reset request screen with a backend of its own: JUnit builds a test instance
 * per method, the field starts a backend, the test sets backend.url before building the activity,
 * and the @After method destroys the activity, stops the backend and clears the property. The test
 * enters the e-mail, taps reset and polls for up to about five seconds for the next screen, idling
 * the main looper so answers from other threads are delivered.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StandInBackend;

/** The reset request, with its captcha token, makes the backend send the link and shows the "sent" screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class PasswordResetRequestTest {
    private final StandInBackend backend = StandInBackend.start();
    private ActivityController<PasswordActivity> controller;

    @After
    public void stop() {
        // Runs the activity through pause, stop and destroy before the backend it calls is
        // stopped.
        controller.pause().stop().destroy();
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void requestSendsTheLinkAndShowsTheSentScreen() throws InterruptedException {
        System.setProperty("backend.url", backend.baseUrl());
        controller = Robolectric.buildActivity(PasswordActivity.class).setup();
        PasswordActivity screen = controller.get();
        // Lets posts queued by setup run before the form is filled.
        ShadowLooper.idleMainLooper();
        TextInputLayout email = screen.findViewById(R.id.mTxtInputLyEmailResetPassword);
        email.getEditText().setText("owner@example.com");
        screen.findViewById(R.id.btnResetPassword).performClick();

        Intent next = null;
        // Up to 100 rounds of 50 ms, each idling the looper so the answer's callback can start the
        // next screen.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(PasswordSendActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("owner@example.com", next.getStringExtra("MAIL"));
        // The backend recorded a link for the address, so the request reached it.
        assertNotNull(backend.lastLink("owner@example.com"));
    }
}
