/*
 * Drives the legacy two-step code screens and the account and security menus under Robolectric,
 * with each request going to the backend that LegacySession starts and sets as the backend.url
 * property. The code tests sign OWNER in through the raw login endpoint, have the backend send a
 * code with codeScreen, and build the screen from an intent carrying both answers, as the channel
 * screens would. Answers arrive on OkHttp threads, so each wait goes through LegacySession.await,
 * which idles the main looper until the expected state appears. The first test renames the shop on
 * the backend, so it restarts the backend from its seed for the tests after it.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.view.DrawableItem;
import com.belvitia.prontipagos.model.ws.response.LoginResponseTO;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dialogs.MessageDialog;
import ui.RefreshCallback;
import stubs.backend.StandInBackend;
import ui.BaseActivity;

/** The legacy 2-step code screens and the account and security menus, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class LegacySecurityCodeTest {
    /**
     * The seeded account the code tests sign in as; the final re-logins repeat its password
     * literal.
     */
    private static final String OWNER = "owner@example.com";
    /**
     * Base path of the login service: signIn appends "standard" and codeScreen appends
     * "resendCode/standard".
     */
    private static final String LOGIN = "prontipagos-login-keycloak/ws/v1/login/";

    /**
     * Polls the screen's shadow for a started activity and keeps the intent the condition saw,
     * since getNextStartedActivity consumes it. The result is null if nothing starts within
     * await's 200 rounds of 25 ms.
     */
    private static Intent awaitNext(Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        LegacySession.await(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The deviceId matters: the tests later sign in again with the same id to see whether the
     * device was saved as trusted.
     */
    private static String signIn(String device) throws Exception {
        JsonObject login = LegacySession.post(LOGIN + "standard", "{\"username\":\"" + OWNER
                + "\",\"password\":\"Secreto123!\",\"deviceId\":\"" + device + "\"}");
        return login.getAsJsonObject("payload").get("accessToken").getAsString();
    }

    /** The sign-in and the code sent by the channel, as the channel screens hand them to a code screen. */
    private static Intent codeScreen(Class<? extends Activity> screen, String preToken, int channel) throws Exception {
        // Asks the backend to send a fresh code over the given channel; that answer's jwt travels
        // as EXTRA_2FA_SENT_CODE and the sign-in token as EXTRA_LOGIN_RESPONSE.
        JsonObject sent = LegacySession.post(LOGIN + "resendCode/standard",
                "{\"jwt\":\"" + preToken + "\",\"notificationChannelId\":" + channel + "}");
        LoginResponseTO login = new LoginResponseTO();
        login.setJwt(preToken);
        LoginResponseTO code = new LoginResponseTO();
        code.setJwt(sent.getAsJsonObject("payload").get("jwt").getAsString());
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("EXTRA_LOGIN_RESPONSE", login).putExtra("EXTRA_2FA_SENT_CODE", code);
    }

    /**
     * The resend picker offers the user's channels; a 6-character code only; the right one keeps the session,
     * "Si" saves the device as trusted, and the legacy home keeps the session and refreshes the user's data
     * (the shop's new name); the user is kept, so its interstitial check (for a session with no user) shows no ad.
     */
    @Test
    public void signInCodeKeepsTheSessionAndSavesTheDevice() throws Exception {
        // backend() starts the shared backend only when none runs, so state from earlier tests can
        // carry over; this test renames the node and ends with restart.
        StandInBackend backend = LegacySession.backend();
        // An earlier session's last access is still noted (the home's interstitial check asks for one).
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putLong(BaseActivity.KEY_LAST_ACCESS, System.currentTimeMillis()).commit();
        // Channel 4 is the one whose reference text names the e-mail address, as the next
        // assertion checks.
        Intent intent = codeScreen(Security2FAActivity.class, signIn("robolectric-code"), 4);
        Security2FAActivity screen = Robolectric.buildActivity(Security2FAActivity.class, intent).setup().get();
        assertEquals("Se envió un email a " + OWNER, screen.codeReferenceView.getText().toString());
        // Resend opens the channel picker as an AlertDialog; idling the looper lets it show before
        // it is read.
        screen.resendCodeButton.performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("Sms 5512345678", ((AlertDialog) picker).getListView().getAdapter().getItem(0));
        // Dismissed without a choice, so the test carries on with the code codeScreen had sent.
        picker.dismiss();

        // A five-character code is refused by the screen itself: the error is read right after the
        // click, with no wait.
        screen.codeLayout.getEditText().setText("12345");
        screen.sendCodeButton.performClick();
        assertEquals(screen.getString(R.string.error_2fa_code_length), screen.codeLayout.getError());

        // The backend keeps the last code sent to each address; the right one verifies, stores the
        // session token and leads to the save-device dialog.
        screen.codeLayout.getEditText().setText(backend.lastCode(OWNER));
        screen.sendCodeButton.performClick();
        // Waits for the dialog and its bound confirm button, since the verify answer comes back
        // off the main thread.
        LegacySession.await(() -> screen.saveDeviceDialog != null && screen.saveDeviceDialog.confirmButton != null);
        // The stored token is used below to call the backend as this user.
        String token = screen.getSharedPreferences("UserDataThumbsUp", Context.MODE_PRIVATE).getString("JWT", null);
        assertNotNull(token);

        // Confirming saves the device; the final login with the same deviceId no longer requiring
        // a code proves it.
        screen.saveDeviceDialog.confirmButton.performClick();
        Intent next = awaitNext(screen);
        assertEquals("com.belvitia.prontipagos.view.ProfileActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("AVISO_INTERSTICIAL", false));
        // Renamed on the backend after sign-in, so the name check below passes only if the home
        // fetches fresh user data.
        LegacySession.post("prontipagos-pdv-user-endpoint-ws/ws/protected/v1/nodes/update/name",
                "{\"name\":\"Abarrotes Nueva Esquina\"}", token);
        ProfileActivity home = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        // Waits until both the next-refresh time is stored and the ads have loaded, so the
        // interstitial check has what it needs before the assertions.
        LegacySession.await(() -> home.prefs.contains(RefreshCallback.KEY_NEXT_REFRESH) && !home.advertisements.isEmpty());
        assertEquals("Abarrotes Nueva Esquina", home.getNodeName());
        // No shown dialog contains secondImage, the view checked here to tell the interstitial did
        // not show.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.secondImage) != null));
        // The home starts no other screen, so it keeps the session instead of leaving.
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        JsonObject again = LegacySession.post(LOGIN + "standard", "{\"username\":\"" + OWNER
                + "\",\"password\":\"Secreto123!\",\"deviceId\":\"robolectric-code\"}");
        assertFalse(again.getAsJsonObject("payload").get("requiresMfa").getAsBoolean());
        // Brings the backend back to its seed so later tests see the shop's original name.
        LegacySession.restart();
    }

    /** A new code is refused while the current one lives; the right code verifies, then the devices open. */
    @Test
    public void activationCodeVerifiesTheDeviceThenOpensTheDevices() throws Exception {
        StandInBackend backend = LegacySession.backend();
        // Stores a session of LegacySession.USER in the app's preferences where the legacy screens
        // read it; the code flow itself is for OWNER.
        LegacySession.open();
        // Channel 1 is the one whose reference text names the phone number, as checked next.
        Intent intent = codeScreen(ProfileSecurity2FARedeemActivity.class, signIn("robolectric-redeem"), 1);
        ProfileSecurity2FARedeemActivity screen = Robolectric.buildActivity(ProfileSecurity2FARedeemActivity.class,
                intent).setup().get();
        assertEquals("Se envió un mensaje de texto al número 5512345678", screen.codeReferenceText.getText().toString());
        // Just after a send the resend button is disabled, and choosing another channel is refused
        // with a toast while the current code lives.
        assertFalse(screen.resendCodeButton.isEnabled());
        screen.onChannelSelected(4L);
        assertEquals(screen.getString(R.string.invalid_time_resend_code),
                ShadowToast.getTextOfLatestToast());

        // SMS codes are kept under the phone number rather than the e-mail.
        screen.codeInput.getEditText().setText(backend.lastCode("5512345678"));
        screen.sendCodeButton.performClick();
        // Waits for the channel dialog that follows a verified code.
        LegacySession.await(() -> screen.channelDialog != null && screen.channelDialog.confirmButton != null);
        screen.channelDialog.confirmButton.performClick();
        assertEquals(UserDeviceActivity.class.getName(), awaitNext(screen).getComponent().getClassName());
        // The screen finishes itself once it opens the device list.
        assertTrue(screen.isFinishing());
        // The same deviceId now signs in without a code, so verifying saved the device.
        JsonObject again = LegacySession.post(LOGIN + "standard", "{\"username\":\"" + OWNER
                + "\",\"password\":\"Secreto123!\",\"deviceId\":\"robolectric-redeem\"}");
        assertFalse(again.getAsJsonObject("payload").get("requiresMfa").getAsBoolean());
    }

    /** A message whose accept ends the activation screen still ends it when accepted after a rotation. */
    @Test
    public void exitMessageStillEndsTheScreenAfterARotation() throws Exception {
        LegacySession.open();
        Intent intent = codeScreen(ProfileSecurity2FARedeemActivity.class, signIn("robolectric-rotate"), 1);
        ActivityController<ProfileSecurity2FARedeemActivity> controller =
                Robolectric.buildActivity(ProfileSecurity2FARedeemActivity.class, intent).setup();
        // Shows the MessageDialog fragment tagged "dialog"; idling commits it before the rotation.
        ProfileSecurity2FARedeemActivity.showDialogAndExit(controller.get(), "El código ya no es válido");
        ShadowLooper.idleMainLooper();
        // recreate destroys and rebuilds the activity as a rotation does, so the dialog is read
        // back from the new activity's fragment manager.
        ProfileSecurity2FARedeemActivity screen = controller.recreate().get();
        MessageDialog message = (MessageDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        ((AlertDialog) message.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting must finish the new activity, not the destroyed one.
        assertTrue(screen.isFinishing());
    }

    /** The account menu's first tile opens the security menu, whose first asks the password again. */
    @Test
    public void accountAndSecurityMenusOpenTheirTiles() throws Exception {
        // backend() sets backend.url even when the backend already runs, which the menus' requests
        // need.
        LegacySession.backend();
        LegacySession.open();
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // The account menu's first tile carries external id 1.
        assertEquals(1, ((DrawableItem) account.menuGrid.getItemAtPosition(0)).getExternalId());
        // A null view and position 0 fire the grid's item listener as a tap on the first tile
        // would.
        account.menuGrid.performItemClick(null, 0, 0);
        assertEquals(DataSecurityActivity.class.getName(),
                Shadows.shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        DataSecurityActivity security = Robolectric.buildActivity(DataSecurityActivity.class).setup().get();
        security.menuGrid.performItemClick(null, 0, 0);
        Intent next = Shadows.shadowOf(security).getNextStartedActivity();
        assertEquals(ProtectedLoginActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing REDIRECT_ACTIVITY_KEY extra fail this check.
        assertEquals(2, next.getIntExtra("REDIRECT_ACTIVITY_KEY", 0));
    }
}
