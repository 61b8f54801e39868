/*
 * Starts the intro video screen with the first-access extra set, presses its close button, and
 * checks that the welcome screen is started and the video screen finishes.
 */
package com.belvitia.prontipagos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belvitia.prontipagos.ProntipagosApplication;
import com.belvitia.prontipagos.welcome.infrastructure.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The intro video closes to the welcome screen on a first access. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProntipagosApplication.class)
public class LearnMoreTest {

    @Test
    public void closingTheVideoOnFirstAccessOpensTheWelcomeScreen() {
        // The first-access flag travels as an intent extra, so the test sets it on the start
        // intent rather than in shared preferences.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LearnMoreActivity.class)
                .putExtra("SHARED_PREFS_IS_FIRST_ACCESS", true);
        LearnMoreActivity screen = Robolectric.buildActivity(LearnMoreActivity.class, start).setup().get();
        screen.buttonClose.performClick();

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing confirms that close also finishes the video screen, so going back from the
        // welcome screen does not return to it.
        assertTrue(screen.isFinishing());
    }
}
