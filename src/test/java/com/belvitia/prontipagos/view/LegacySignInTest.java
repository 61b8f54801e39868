/*
 * Tests the legacy reset-password link screen and the sign-in channel picker against the backend
 * LegacySession starts. The reset test has the backend generate a link, opens
 * ResetPasswordActivity with it as a VIEW intent, checks that a mismatched confirmation is
 * refused, and proves the change by signing in with both passwords. It changes OWNER's password,
 * so it ends with LegacySession.restart, which returns the backend to its seed. The channel test
 * keeps the code the backend held after sign-in and checks that sending from the picker replaces
 * it.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StandInBackend;
import ui.BaseActivity;

/** The legacy start and sign-in screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class LegacySignInTest {
    private static final String OWNER = "owner@example.com";

    /**
     * Keeps the intent the condition saw, since getNextStartedActivity consumes it; null when
     * nothing starts within await's 200 rounds.
     */
    private static Intent awaitNext(android.app.Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        LegacySession.await(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The link's token is checked, the form takes only a confirmed secure password, which then signs in. */
    @Test
    public void resetLinkChecksTheTokenThenSendsTheNewPassword() throws Exception {
        StandInBackend backend = LegacySession.backend();
        // Asks for a reset link without a session; the backend keeps the last link made for each
        // user.
        LegacySession.post("prontipagos-pdv-security-endpoint-ws/ws/v1/user/url/generate",
                "{\"username\":\"" + OWNER + "\"}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.lastLink(OWNER)));
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class, link).setup().get();
        // Reset is enabled only after the backend accepts the link's token; the assertion fails if
        // that takes longer than the wait.
        LegacySession.await(screen.resetButton::isEnabled);
        assertTrue(screen.resetButton.isEnabled());

        screen.newPasswordLayout.getEditText().setText("Nueva1!x");
        screen.confirmPasswordLayout.getEditText().setText("Nueva1!y");
        // Mismatched fields are refused locally, so the error is read with no wait.
        screen.resetButton.performClick();
        assertEquals(screen.getString(R.string.error_incorrect_confirm), screen.confirmPasswordLayout.getError());

        screen.confirmPasswordLayout.getEditText().setText("Nueva1!x");
        screen.resetButton.performClick();
        Intent next = awaitNext(screen);
        assertEquals(BaseActivity.LOGIN_SCREEN, next.getComponent().getClassName());
        assertEquals(screen.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        // LegacySession.signIn returns null when the backend's code is not 0, so the old password
        // no longer works.
        assertNull(LegacySession.signIn(OWNER, "Secreto123!"));
        assertNotNull(LegacySession.signIn(OWNER, "Nueva1!x"));
        // Returns OWNER's password to its seed for the tests after this one.
        LegacySession.restart();
    }

    /** The chosen channel sends the sign-in code again and opens the code screen with both answers. */
    @Test
    public void chosenChannelSendsTheCodeAndOpensTheCodeScreen() throws Exception {
        StandInBackend backend = LegacySession.backend();
        // The access token from this login is handed to the channel screen as the login response's
        // jwt.
        var login = LegacySession.post("prontipagos-login-keycloak/ws/v1/login/standard",
                "{\"username\":\"" + OWNER + "\",\"password\":\"Secreto123!\",\"deviceId\":\"robolectric-channel\"}");
        LoginResponseTO response = new LoginResponseTO();
        response.setJwt(login.getAsJsonObject("payload").get("accessToken").getAsString());
        // The last code the backend holds for OWNER before the resend, kept to show a new one is
        // sent.
        String first = backend.lastCode(OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Security2FAChannelActivity.class)
                .putExtra("EXTRA_LOGIN_RESPONSE", response);
        Security2FAChannelActivity screen = Robolectric.buildActivity(Security2FAChannelActivity.class, intent)
                .setup().get();

        assertEquals("Correo electrónico " + OWNER, screen.emailRadioButton.getText().toString());
        // With no channel checked, sending shows a toast and starts nothing.
        screen.sendCodeButton.performClick();
        assertEquals("Selecciona un canal", ShadowToast.getTextOfLatestToast());
        screen.emailRadioButton.setChecked(true);
        screen.sendCodeButton.performClick();
        Intent next = awaitNext(screen);

        assertEquals("com.belvitia.prontipagos.view.Security2FAActivity", next.getComponent().getClassName());
        // The resend answer travels on to the code screen as EXTRA_2FA_SENT_CODE.
        assertNotNull(next.getSerializableExtra("EXTRA_2FA_SENT_CODE"));
        assertNotEquals(first, backend.lastCode(OWNER));
    }
}
