package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

import ui.BaseActivity;

/** The legacy account security screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class AccountSecurityScreensTest {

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
        screen.confirmPassLayout.getEditText().setText("Nueva1!y");
        screen.sendButton.performClick();
        assertEquals(screen.getString(R.string.error_incorrect_confirm), screen.confirmPassLayout.getError());
        // Then the new one must be secure, and differ from the current one.
        typeNew(screen, "nueva12");
        assertEquals(screen.getString(R.string.error_not_secure_password), screen.newPassLayout.getError());
        typeNew(screen, old);
        assertEquals(screen.getString(R.string.error_equal_new_old_password), screen.newPassLayout.getError());

        typeNew(screen, "Nueva1!x");
        LegacySession.await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertNull(LegacySession.signIn(LegacySession.USER, old));
        assertNotNull(LegacySession.signIn(LegacySession.USER, "Nueva1!x"));
        LegacySession.password = "Nueva1!x";
    }

    @Test
    public void devicesAreListedAndAnotherDevicesSessionCanBeClosed() throws Exception {
        // A later sign-in from another device: it is listed first, and its session is the one closed.
        String other = LegacySession.signIn(LegacySession.USER, LegacySession.password);
        UserDeviceActivity screen = Robolectric.buildActivity(UserDeviceActivity.class).setup().get();
        LegacySession.await(() -> screen.deviceList.getVisibility() == View.VISIBLE);
        assertTrue(screen.deviceAdapter.getItemCount() > 1);

        RecyclerView list = screen.deviceList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View close = list.getChildAt(0).findViewById(R.id.btnDeviceClose);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        LegacySession.await(() -> !screen.deviceAdapter.devices.get(0).isActive());

        assertFalse(screen.deviceAdapter.devices.get(0).isActive());
        assertEquals(401, LegacySession.devices(other));
    }

    @Test
    public void protectedLoginChecksThePasswordThenOpensTheScreenInTheSameSession() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ProtectedLoginActivity.class)
                .putExtra("REDIRECT_ACTIVITY_KEY", 2);
        ProtectedLoginActivity screen = Robolectric.buildActivity(ProtectedLoginActivity.class, start).setup().get();
        screen.passwordLayout.getEditText().setText("Otra1!x");
        screen.loginButton.performClick();
        LegacySession.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(screen.isFinishing());

        screen.passwordLayout.getEditText().setText(LegacySession.password);
        screen.loginButton.performClick();
        LegacySession.await(screen::isFinishing);

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginInformationActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(screen.getToken());
    }

    @Test
    public void phoneChangesWithTheCodeSentToTheNewNumber() throws Exception {
        // The legacy sign-in keeps the session's JWT, which the change request carries.
        screenPrefs().edit().putString(BaseActivity.KEY_JWT, screenPrefs().getString(BaseActivity.KEY_TOKEN, null)).commit();
        UpdateMsisdnActivity update = Robolectric.buildActivity(UpdateMsisdnActivity.class).setup().get();
        update.msisdnInput.getEditText().setText("5511112222");
        update.continueButton.performClick();
        LegacySession.await(update::isFinishing);

        Intent next = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals("5511112222", next.getStringExtra("msisdn"));
        RedeemUpdateMsisdnActivity redeem = Robolectric.buildActivity(RedeemUpdateMsisdnActivity.class, next).setup().get();
        redeem.codeInputLayout.getEditText().setText(LegacySession.backend().lastCode("5511112222"));
        redeem.continueButton.performClick();
        LegacySession.await(redeem::isFinishing);

        assertNotNull(LegacySession.signIn("5511112222", LegacySession.password));
    }

    private static void typeNew(ChangePasswordActivity screen, String password) {
        screen.newPassLayout.getEditText().setText(password);
        screen.confirmPassLayout.getEditText().setText(password);
        screen.sendButton.performClick();
    }

    private static SharedPreferences screenPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE);
    }
}
