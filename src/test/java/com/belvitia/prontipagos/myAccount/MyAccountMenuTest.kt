/*
 * Robolectric tests that drive the account screen from sign-in onward. Each test signs in through
 * the login activity, opens the account entry from the home drawer, and builds the account
 * activity from the intent that drawer action started. The `shown` helper flushes pending fragment
 * transactions before reading the fragment in `R.id.main`, so each check sees the result of the
 * last click. Tests check started intents, fragment swaps and back-stack pops, and that logging
 * out removes the stored access token from the session's preference store.
 */
package com.belvitia.prontipagos.myAccount

import android.content.Intent
import android.view.View
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.login.infrastructure.LoginUserActivity
import com.belvitia.prontipagos.myAccount.infrastructure.BusinessSchemeFragment
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountActivity
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountCommissionFragment
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyBussinessFragment
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyInfoFragment
import com.belvitia.prontipagos.myAccount.infrastructure.PrivacyConfigurationMenuFragment
import com.belvitia.prontipagos.myAccount.infrastructure.UsersPreregistrationFragment
import com.belvitia.prontipagos.notificationCenter.infrastructure.NotificationCenterActivity
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "Mi cuenta" from the drawer, its menu, the privacy menu and the business scheme. */
@RunWith(RobolectricTestRunner::class)
class MyAccountMenuTest {
    /**
     * `get:` puts the annotation on the property's getter, which JUnit needs in order to find a
     * Kotlin property as a rule.
     */
    @get:Rule
    val session = AppSession()

    /** Signs in on the login screen (which keeps the session's node and user), then opens "Mi cuenta" from the drawer. */
    private fun myAccount(): MyAccountActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.userInput.setText("sol@example.com")
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()
        // Polls until the login has started an activity. `nextStartedActivity` also removes that
        // intent from the queue, so the read at the end of this helper gets the drawer's intent
        // and not the login's.
        AppSession.await { shadowOf(session.app).nextStartedActivity != null }
        val home = Robolectric.buildActivity(CampaignsActivity::class.java).setup().get()
        // Runs the drawer item's action as if it had been tapped, which starts the account
        // activity.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.myAccount, 0)
        // Builds the account activity from the started intent, so any extras the drawer put on it
        // reach the screen.
        return Robolectric.buildActivity(MyAccountActivity::class.java, shadowOf(session.app).nextStartedActivity).setup().get()
    }

    /**
     * Fragment commits run asynchronously, so without executing them first `findFragmentById`
     * could return the fragment from before the last click. `!!` fails the test if the container
     * is empty.
     */
    private fun MyAccountActivity.shown(): Fragment {
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentById(R.id.main)!!
    }

    /** The menu's rows open the material page, the notifications and the privacy menu; one logs out. */
    @Test
    fun menuRowsOpenTheirScreensAndLogOut() {
        val screen = myAccount()
        val menu = screen.shown().requireView()
        menu.findViewById<View>(R.id.i_sec_my_account).performClick()
        // Each read pops the intent that the preceding click started, so every check here sees
        // only its own row's intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(session.app).nextStartedActivity.action)
        menu.findViewById<View>(R.id.i_sec_my_commissions).performClick()
        assertEquals(NotificationCenterActivity::class.java.name, shadowOf(session.app).nextStartedActivity.component!!.className)
        menu.findViewById<View>(R.id.i_sec_pending_sales).performClick()
        // This row swaps the fragment in place instead of starting an activity.
        assertTrue(screen.shown() is PrivacyConfigurationMenuFragment)

        // Going back to the menu works only if the privacy fragment was added to the back stack.
        screen.supportFragmentManager.popBackStackImmediate()
        screen.shown().requireView().findViewById<View>(R.id.i_sec_affiliates).performClick()
        val login = shadowOf(session.app).nextStartedActivity
        assertEquals(LoginUserActivity::class.java.name, login.component!!.className)
        // The bitwise test is non-zero only when CLEAR_TASK is set, so the login replaces the
        // whole task.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // A missing `accessToken` key in the stored preferences shows that logging out removed it.
        assertNull(runBlocking { session.store.observeAll() }[stringPreferencesKey("accessToken")])
    }

    /** Each row of the privacy menu opens its screen, and back returns to the menu. */
    @Test
    fun privacyRowsOpenTheirScreens() {
        val screen = myAccount()
        screen.shown().requireView().findViewById<View>(R.id.i_sec_pending_sales).performClick()
        // `mapOf` keeps insertion order, so the rows are tapped in the order they are listed here.
        val rows = mapOf(
            R.id.cancel_user to BusinessSchemeFragment::class.java, R.id.mod_my_pin to MyAccountCommissionFragment::class.java,
            R.id.mod_my_email to MyAccountMyInfoFragment::class.java, R.id.mod_my_password to MyAccountMyBussinessFragment::class.java,
            R.id.mod_my_notification_sound to UsersPreregistrationFragment::class.java,
        )
        for ((row, target) in rows) {
            screen.shown().requireView().findViewById<View>(row).performClick()
            // Compares the exact class, so a subclass of the expected fragment would fail.
            assertEquals(target, screen.shown().javaClass)
            // Popping back is what makes the next row findable: each lookup runs on the menu's
            // view.
            screen.supportFragmentManager.popBackStackImmediate()
            assertTrue(screen.shown() is PrivacyConfigurationMenuFragment)
        }
    }

    /** The business scheme shows the node's scheme page. */
    @Test
    fun businessSchemeShowsTheNodesScheme() {
        val screen = myAccount()
        screen.shown().requireView().findViewById<View>(R.id.i_sec_pending_sales).performClick()
        screen.shown().requireView().findViewById<View>(R.id.cancel_user).performClick()
        val view = (screen.shown() as BusinessSchemeFragment).requireView()
        // The scheme loads asynchronously; the assertion that follows repeats the condition, so
        // the test fails here if the wait ended without it holding.
        AppSession.await { view.findViewById<View>(R.id.progress_indicator).visibility == View.GONE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.progress_indicator).visibility)
        // A hidden indicator alone could also mean a screen that gave up; the visible layout
        // confirms that content is shown.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout).visibility)
    }
}
