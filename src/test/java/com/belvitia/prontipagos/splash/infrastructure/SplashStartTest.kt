package com.belvitia.prontipagos.splash.infrastructure

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.updateDialog.UpdateDialogBottomSheet
import com.belvitia.prontipagos.welcome.infrastructure.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash's start through the started app (EntryActivity from the manifest, its Dagger component, the stand-in
 * backend): the version check, then the session or first-time routing.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @get:Rule
    val session = AppSession()

    /** A version below the backend's minimum shows the forced-update sheet and goes nowhere. */
    @Test
    fun versionBelowTheMinimumShowsTheForcedUpdateSheet() {
        session.backend.setMinimumVersion("99.0.0")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        AppSession.await { splash.supportFragmentManager.findFragmentByTag("Update dialog") != null }

        assertTrue(splash.supportFragmentManager.findFragmentByTag("Update dialog") is UpdateDialogBottomSheet)
        assertNull(shadowOf(session.app).nextStartedActivity)
    }

    /** The app's own version passes the check; with no session the first-time flow runs. */
    @Test
    fun withNoSessionTheFirstRunOpensWelcomeAndKeepsADeviceId() {
        session.backend.setMinimumVersion("4.4.5")

        assertEquals(WelcomeActivity::class.java.name, startSplash().component!!.className)
        // The flag is written on the IO dispatcher beside the navigation.
        AppSession.await { runBlocking { session.store.observeAll() }[booleanPreferencesKey("first_time")] != null }
        val prefs = runBlocking { session.store.observeAll() }
        assertFalse(prefs[stringPreferencesKey("deviceId")].isNullOrBlank())
        assertEquals(true, prefs[booleanPreferencesKey("first_time")])
    }

    /** After the first run, no session opens login, with the same device id. */
    @Test
    fun withNoSessionALaterRunOpensLogin() {
        startSplash()
        AppSession.await { runBlocking { session.store.observeAll() }[booleanPreferencesKey("first_time")] != null }
        val deviceId = runBlocking { session.store.observeAll() }[stringPreferencesKey("deviceId")]

        assertEquals(LoginActivity::class.java.name, startSplash().component!!.className)
        assertEquals(deviceId, runBlocking { session.store.observeAll() }[stringPreferencesKey("deviceId")])
    }

    /** Stored tokens open home; a blank one counts as none. */
    @Test
    fun storedTokensOpenHomeAndABlankOneDoesNot() {
        runBlocking {
            session.store.saveString(Preference("access", "accessToken"))
            session.store.saveString(Preference(" ", "refreshToken"))
        }
        assertEquals(WelcomeActivity::class.java.name, startSplash().component!!.className)

        runBlocking { session.store.saveString(Preference("refresh", "refreshToken")) }
        assertEquals(HomeActivity::class.java.name, startSplash().component!!.className)
    }

    /** Starts the launcher screen and returns the activity it opens. */
    private fun startSplash(): Intent {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        var next: Intent? = null
        AppSession.await { next = shadowOf(session.app).nextStartedActivity; next != null }
        return next!!
    }
}
