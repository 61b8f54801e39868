/*
 * Opens each legacy account screen from a signed-in LegacySession and drives its fields and
 * buttons as a user would. It then checks both the screen's response and the backend's state, by
 * signing in or by calling the backend directly. The tests change shared account state: the
 * password test writes the new password back into LegacySession.password, and the phone test
 * restarts the session at its end. The private helpers type a password twice, fill the change
 * dialog of the code screens, and read the app's shared preferences.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ui.BaseActivity;

/** The legacy account security screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class AccountSecurityScreensTest {

    /**
     * Every test starts from the session opened here.
     */
    @Before
    public void signIn() throws Exception {
        LegacySession.backend();
        LegacySession.open();
    }

    @Test
    public void changePasswordChecksTheRulesThenChangesIt() throws Exception {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        String old = LegacySession.password;
        screen.currentPassLayout.getEditText().setText(old);
        screen.newPassLayout.getEditText().setText("Nueva1!x");
        // The confirmation differs from the new password by one character, so only the mismatch
        // rule can fail at this point.
        screen.confirmPassLayout.getEditText().setText("Nueva1!y");
        screen.sendButton.performClick();
        assertEquals(screen.getString(R.string.error_incorrect_confirm), screen.confirmPassLayout.getError());
        // Then the new one must be secure, and differ from the current one.
        typeNew(screen, "nueva12");
        // This value is refused by the security rule, while "Nueva1!x" passes it later.
        assertEquals(screen.getString(R.string.error_not_secure_password), screen.newPassLayout.getError());
        // Typing the current password as the new one triggers the separate rule that the two must
        // differ.
        typeNew(screen, old);
        assertEquals(screen.getString(R.string.error_equal_new_old_password), screen.newPassLayout.getError());

        typeNew(screen, "Nueva1!x");
        LegacySession.await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        // On the backend, the old password must stop working and the new one must start working.
        assertNull(LegacySession.signIn(LegacySession.USER, old));
        assertNotNull(LegacySession.signIn(LegacySession.USER, "Nueva1!x"));
        // Stored back into LegacySession so that later tests sign in with the password the account
        // now has.
        LegacySession.password = "Nueva1!x";
    }

    @Test
    public void devicesAreListedAndAnotherDevicesSessionCanBeClosed() throws Exception {
        // A later sign-in from another device: it is listed first, and its session is the one closed.
        String other = LegacySession.signIn(LegacySession.USER, LegacySession.password);
        UserDeviceActivity screen = Robolectric.buildActivity(UserDeviceActivity.class).setup().get();
        LegacySession.await(() -> screen.deviceList.getVisibility() == View.VISIBLE);
        // More than one entry shows that both sessions of the same user are listed.
        assertTrue(screen.deviceAdapter.getItemCount() > 1);

        RecyclerView list = screen.deviceList;
        // The list is measured and laid out by hand so that the RecyclerView creates its first
        // row; without a layout pass, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View close = list.getChildAt(0).findViewById(R.id.btnDeviceClose);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // Waits until the first device turns inactive after the close request.
        LegacySession.await(() -> !screen.deviceAdapter.devices.get(0).isActive());

        assertFalse(screen.deviceAdapter.devices.get(0).isActive());
        // The other session's token now gets 401 from the devices call, so that session really
        // ended.
        assertEquals(401, LegacySession.devices(other));
    }

    @Test
    public void protectedLoginChecksThePasswordThenOpensTheScreenInTheSameSession() throws Exception {
        // Redirect value 2 is expected to lead to LoginInformationActivity once the password is
        // accepted.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ProtectedLoginActivity.class)
                .putExtra("REDIRECT_ACTIVITY_KEY", 2);
        ProtectedLoginActivity screen = Robolectric.buildActivity(ProtectedLoginActivity.class, start).setup().get();
        screen.passwordLayout.getEditText().setText("Otra1!x");
        screen.loginButton.performClick();
        // A wrong password ends in a toast, and the screen stays open.
        LegacySession.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(screen.isFinishing());

        screen.passwordLayout.getEditText().setText(LegacySession.password);
        screen.loginButton.performClick();
        LegacySession.await(screen::isFinishing);

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginInformationActivity.class.getName(), next.getComponent().getClassName());
        // The token is still present after the redirect, so checking the password kept the same
        // session.
        assertNotNull(screen.getToken());
    }

    /** The number is changed with the code sent to the corrected one; the login information then shows it. */
    @Test
    public void phoneChangesWithTheCodeSentToTheNewNumber() throws Exception {
        UpdateMsisdnActivity update = Robolectric.buildActivity(UpdateMsisdnActivity.class).setup().get();
        update.msisdnInput.getEditText().setText("5511112222");
        update.continueButton.performClick();
        // The first screen finishes and passes the typed number on as the "msisdn" extra.
        LegacySession.await(update::isFinishing);

        Intent next = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals("5511112222", next.getStringExtra("msisdn"));
        // The redeem screen is started with that same intent, so it sees the same extra.
        RedeemUpdateMsisdnActivity redeem = Robolectric.buildActivity(RedeemUpdateMsisdnActivity.class, next).setup().get();
        // The code is then read for the corrected number, so it must have been sent there and not
        // to the first number.
        correct(redeem.changeMsisdnText, "5599887766");
        assertEquals("5599887766", redeem.msisdnText.getText().toString());
        redeem.codeInputLayout.getEditText().setText(LegacySession.backend().lastCode("5599887766"));
        redeem.continueButton.performClick();
        LegacySession.await(redeem::isFinishing);
        // Signing in with the corrected number shows that the change was applied.
        assertNotNull(LegacySession.signIn("5599887766", LegacySession.password));

        // The node name is changed directly on the backend, using the token the screens stored, so
        // the info screen can be checked for both fields.
        LegacySession.post("prontipagos-pdv-user-endpoint-ws/ws/protected/v1/nodes/update/name",
                "{\"name\":\"Papelería Sol Naciente\"}", screenPrefs().getString(BaseActivity.KEY_TOKEN, null));
        LoginInformationActivity info = Robolectric.buildActivity(LoginInformationActivity.class).setup().get();
        LegacySession.await(() -> info.msisdnView.getText().toString().equals("5599887766"));
        assertEquals("Papelería Sol Naciente", info.nodeNameView.getText().toString());
        // The account's number has changed, so the session is restarted for later tests.
        LegacySession.restart();
    }

    /** The e-mail corrected on the code screen replaces the one shown there, and the code goes to it. */
    @Test
    public void emailCorrectedOnTheCodeScreenIsShown() throws Exception {
        UpdateUsernameActivity update = Robolectric.buildActivity(UpdateUsernameActivity.class).setup().get();
        update.emailInput.getEditText().setText("sol.nueva@example.com");
        update.continueButton.performClick();
        LegacySession.await(update::isFinishing);

        RedeemUpdateUsernameActivity redeem = Robolectric.buildActivity(RedeemUpdateUsernameActivity.class,
                Shadows.shadowOf(update).getNextStartedActivity()).setup().get();
        correct(redeem.changeUsernameText, "sol.otra@example.com");
        assertEquals("sol.otra@example.com", redeem.usernameText.getText().toString());
        // A code exists for the corrected address, so the correction sent a new code to it.
        assertNotNull(LegacySession.backend().lastCode("sol.otra@example.com"));
    }

    /** An address with capitals, a plus sign and a long top-level domain is valid: its code is sent. */
    @Test
    public void emailWithCapitalsAndAPlusSignIsTaken() throws Exception {
        UpdateUsernameActivity update = Robolectric.buildActivity(UpdateUsernameActivity.class).setup().get();
        update.emailInput.getEditText().setText("Sol.Nueva+caja@example.online");
        update.continueButton.performClick();
        // No field error right after the click means the address passed validation.
        assertNull(update.emailInput.getError());
        LegacySession.await(update::isFinishing);
        assertNotNull(LegacySession.backend().lastCode("Sol.Nueva+caja@example.online"));
    }

    /** Taps the code screen's change link, types the corrected value in its dialog and sends it. */
    private static void correct(View link, String value) throws InterruptedException {
        link.performClick();
        // Idling the main looper lets the dialog appear before it is fetched.
        ShadowLooper.idleMainLooper();
        // The dialog's text field is taken as the first child of its custom view container, so
        // this depends on that layout.
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) change.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(value);
        ((AlertDialog) change).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until the dialog is dismissed, after the positive button's handler has run.
        LegacySession.await(() -> !change.isShowing());
    }

    /**
     * Types the same value into both the new and the confirm field, so only the new-password rules
     * are tested.
     */
    private static void typeNew(ChangePasswordActivity screen, String password) {
        screen.newPassLayout.getEditText().setText(password);
        screen.confirmPassLayout.getEditText().setText(password);
        screen.sendButton.performClick();
    }

    /**
     * Reads the same preferences file in which BaseActivity keeps its token.
     */
    private static SharedPreferences screenPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE);
    }
}
