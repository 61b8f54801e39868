package com.belvitia.prontipagos.login.infrastructure

import android.view.View
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log in by user and password on the login screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginPasswordTest {
    @get:Rule
    val session = AppSession()

    /** A user without 2-step login gets the session's tokens stored and home opened. */
    @Test
    fun rightPasswordStoresTheSessionAndOpensHome() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.userInput.setText("Sol@example.com")
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()

        var next: android.content.Intent? = null
        AppSession.await { next = shadowOf(session.app).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertFalse(runBlocking { session.store.observeAll() }[stringPreferencesKey("accessToken")].isNullOrBlank())
    }

    /** A blank user is refused on the screen: nothing is sent and the button is usable again. */
    @Test
    fun blankUserIsRefusedOnTheScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()

        assertEquals("LLene el campo", login.binding.userInput.error.toString())
        assertEquals(View.GONE, login.binding.loadingView.visibility)
        assertNull(shadowOf(session.app).nextStartedActivity)
    }
}
