/*
 * Checks the login screen's drawer items and the remembered-user screen's "¿No eres tú?" link
 * under Robolectric, starting signed out. Intents are read one at a time through next(), so every
 * action that starts a screen is followed by one read. The second test first logs in to create a
 * remembered user. It then rebuilds LoginActivity so that it hands off to LoginUserActivity.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankAccountsActivity
import com.belvitia.prontipagos.informative.infrastructure.AppInfoActivity
import com.belvitia.prontipagos.informative.infrastructure.TutorialsActivity
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity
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

/** The login screen's drawer, and leaving the remembered user. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val session = AppSession()

    private fun next() = session.nextStarted()

    /** Each public item of the login drawer opens its screen or page. */
    @Test
    fun drawerItemsOpenThePublicScreens() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val menu = login.binding.navigationView.menu
        mapOf(
            R.id.nav_bank_accounts to BankAccountsActivity::class.java, R.id.nav_tutoriales_de_uso to TutorialsActivity::class.java,
            R.id.nav_campaigns to CampaignsActivity::class.java, R.id.nav_app_info to AppInfoActivity::class.java,
        ).forEach { (item, screen) ->
            menu.performIdentifierAction(item, 0)
            // performIdentifierAction runs the item's handler as a tap would, so exactly one
            // intent is read per item.
            assertEquals(screen.name, next().component!!.className)
        }
        // Terms and conditions open outside the app as an ACTION_VIEW intent rather than as one of
        // its screens.
        menu.performIdentifierAction(R.id.nav_terms_and_conditions, 0)
        assertEquals(Intent.ACTION_VIEW, next().action)
    }

    /** "¿No eres tú?" forgets the remembered user and opens the full login alone. */
    @Test
    fun notYouForgetsTheRememberedUser() {
        val first = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        first.binding.userInput.setText("sol@example.com")
        first.binding.passwordInput.setText("Secreto123!")
        first.binding.loginButton.performClick()
        // Discards the intent the login started, so the next read is the one from the rebuilt
        // login screen.
        next()

        // A second LoginActivity, now with a remembered user, starts LoginUserActivity, and that
        // intent builds the next screen.
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val remembered = Robolectric.buildActivity(LoginUserActivity::class.java, next()).setup().get()
        AppSession.await { remembered.currentUser != null }
        remembered.binding.linkText.performClick()

        val login = next()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen open alone, with no screen behind it.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // After the link, the flag is gone from the preferences store and the DAO holds no current
        // user.
        assertNull(runBlocking { session.store.observeAll() }[booleanPreferencesKey("HAS_LOGGED_ONCE")])
        assertNull(runBlocking { remembered.userDao.getCurrentUser() })
    }
}
