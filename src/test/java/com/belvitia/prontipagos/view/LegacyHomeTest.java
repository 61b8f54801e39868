/*
 * Checks where the legacy splash screen sends the user, and where the legacy home's cart shortcut
 * and the payment methods screen lead, by reading the intent each screen starts. The splash test
 * builds three fresh splash screens in a row inside one test and changes stored preferences
 * between them. The cart test signs in first. LegacySession is restarted once, after all tests in
 * the class.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankAccountsActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ui.BaseActivity;

/** The legacy start routing, the legacy home's shortcuts and the payment method menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class LegacyHomeTest {

    @AfterClass
    public static void stop() {
        LegacySession.restart();
    }

    /**
     * Pops the next started intent and returns its class name. If the screen started nothing, the
     * null intent throws here and fails the test at that point.
     */
    private static String started(android.app.Activity screen) {
        return Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** A first access opens the intro video; later, a kept user, password and JWT open the home, else sign-in. */
    @Test
    public void splashRoutesByFirstAccessAndKeptSession() {
        // Each pass builds a new splash screen, giving in order a first access, a later access
        // with nothing kept, and a later access with a kept session.
        String[] next = new String[3];
        for (int i = 0; i < 3; i++) {
            if (i == 2) {
                // Only the third pass stores a user, password and JWT in the preferences file the
                // splash reads, so the second pass finds none and routes to sign-in.
                RuntimeEnvironment.getApplication().getSharedPreferences("UserDataThumbsUp", Context.MODE_PRIVATE).edit()
                        .putString("USERNAME", "sol@example.com").putString("PASSWORD", "x").putString("JWT", "j").commit();
            }
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash starts its next screen after a delay, and advancing the main looper's
            // clock by 600 ms lets that delayed step run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            next[i] = started(splash);
        }
        assertEquals(LearnMoreActivity.class.getName(), next[0]);
        assertEquals(BaseActivity.LOGIN_SCREEN, next[1]);
        assertEquals(ProfileActivity.class.getName(), next[2]);
    }

    /** The home's cart shortcut opens the payment methods; each method opens its screen. */
    @Test
    public void cartShortcutOpensThePaymentMethodsAndEachItsScreen() throws Exception {
        LegacySession.backend();
        LegacySession.open();
        ProfileActivity home = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        home.findViewById(R.id.imgCart).performClick();
        Intent cart = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());

        // The methods screen is built from the intent the home started, so it receives whatever
        // extras the home put on it.
        CartActivity methods = Robolectric.buildActivity(CartActivity.class, cart).setup().get();
        methods.findViewById(R.id.imgBankAccount).performClick();
        // started() pops each click's intent, so every assertion reads only the screen opened by
        // the click just before it.
        assertEquals(BankAccountsActivity.class.getName(), started(methods));
        methods.findViewById(R.id.imgPaynet).performClick();
        assertEquals(CodePaynetActivity.class.getName(), started(methods));
        methods.findViewById(R.id.imgCardPayment).performClick();
        assertEquals(MercadoPagoPaymentActivity.class.getName(), started(methods));
    }
}
