/*
 * Runs the welcome screen under Robolectric with an AppSession rule and checks how the screen
 * moves on. The intro video finishing, or a click on the fab, puts the ChooseAction fragment into
 * the welcomeActivity container. That fragment's two buttons then start sign-up or login.
 * chooseAction runs pending fragment transactions before the lookup, because a committed but
 * pending fragment would not be found yet.
 */
package com.belvitia.prontipagos.welcome

import android.widget.VideoView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.register.infrastructure.RegisterActivity
import com.belvitia.prontipagos.welcome.infrastructure.ChooseAction
import com.belvitia.prontipagos.welcome.infrastructure.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-run welcome screen the splash opens. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    /**
     * The rule supplies session.app, whose shadow records the activities the choice starts.
     */
    @get:Rule
    val session = AppSession()

    /**
     * Returns null when the container holds any other fragment, so the tests assert non-null to
     * see that the switch happened.
     */
    private fun chooseAction(welcome: WelcomeActivity): ChooseAction? {
        welcome.supportFragmentManager.executePendingTransactions()
        return welcome.supportFragmentManager.findFragmentById(R.id.welcomeActivity) as? ChooseAction
    }

    /** The intro video's end, or its skip button, opens the choice of action. */
    @Test
    fun theVideosEndOrItsButtonOpensTheChoice() {
        val byEnd = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Calling the completion listener directly, with a null player, is how the test reaches
        // the video's end.
        shadowOf(byEnd.findViewById<VideoView>(R.id.video_view)).onCompletionListener.onCompletion(null)
        assertTrue(chooseAction(byEnd) != null)

        val byButton = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // A second, fresh screen is used, so the button path is checked apart from the completion
        // path.
        byButton.findViewById<android.view.View>(R.id.fab).performClick()
        assertTrue(chooseAction(byButton) != null)
    }

    /** "crear cuenta" opens the sign-up; "iniciar sesión" opens login and leaves the welcome screen. */
    @Test
    fun theChoiceOpensSignUpOrLogin() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<android.view.View>(R.id.fab).performClick()
        val choice = chooseAction(welcome)!!

        // secondButton must start RegisterActivity while leaving the fragment in place, so
        // firstButton can then be clicked on the same fragment.
        choice.binding.secondButton.performClick()
        assertEquals(RegisterActivity::class.java.name, shadowOf(session.app).nextStartedActivity.component!!.className)
        choice.binding.firstButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(session.app).nextStartedActivity.component!!.className)
        // After the login click the welcome screen must be finishing, so going back from login
        // does not return to it.
        assertTrue(welcome.isFinishing)
    }
}
