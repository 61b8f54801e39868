/*
 * Runs the e-mail confirmation screen against the backend behind LegacySession. An address change
 * is posted first so the screen has an unconfirmed address to show. The change dialog then sends a
 * new address, and the end button closes the screen only after the confirmation link for that
 * address has been followed. The @After restart is needed because the test leaves the account with
 * a changed address.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StandInBackend;

/** An unconfirmed e-mail shows the steps; a new address gets the link, and once followed the end closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class AccountEmailConfirmTest {
    private static final String NEW_EMAIL = "sol.nueva@example.com";

    /** The account's e-mail changes: the next tests get the seed again. */
    @After
    public void reset() {
        LegacySession.restart();
    }

    @Test
    public void newEmailIsConfirmedByItsLink() throws Exception {
        // The backend is kept so the link it issued for the new address can be read later.
        StandInBackend backend = LegacySession.backend();
        String token = LegacySession.open();
        // Posting a change before the screen opens leaves the account with an unconfirmed address,
        // which is what makes the container visible.
        LegacySession.post("prontipagos-pdv-user-endpoint-ws/ws/protected/v1/client/user/account/email/change",
                "{\"email\":\"sol.previa@example.com\"}", token);
        CreateAccountConfirmActivity screen = Robolectric.buildActivity(CreateAccountConfirmActivity.class).setup().get();
        LegacySession.await(() -> screen.containerLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.containerLayout.getVisibility());

        screen.changeEmailButton.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.eTxtDialogEmail)).setText(NEW_EMAIL);
        popup.findViewById(R.id.btnDialogAccept).performClick();
        LegacySession.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Se envió un email a " + NEW_EMAIL + " para la confirmación del cambio de correo.",
                ShadowToast.getTextOfLatestToast());

        screen.endButton.performClick();
        // Pressing end before the link is followed leaves the screen open. Waiting on isEnabled
        // lets that request finish before the check.
        LegacySession.await(screen.endButton::isEnabled);
        assertFalse(screen.isFinishing());

        String link = backend.lastLink(NEW_EMAIL);
        // The token is everything after "token=" in the issued link, and "token=" is 6 characters
        // long, hence the + 6. Calling confirm with it marks the address as confirmed on the
        // backend.
        assertNotNull(LegacySession.get("prontipagos-pdv-user-endpoint-ws/ws/v1/client/user/account/email/confirm?token="
                + link.substring(link.indexOf("token=") + 6), token));
        screen.endButton.performClick();
        LegacySession.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // Signing in with the new address and the unchanged password proves that the confirmation
        // took effect.
        assertNotNull(LegacySession.signIn(NEW_EMAIL, LegacySession.password));
    }
}
