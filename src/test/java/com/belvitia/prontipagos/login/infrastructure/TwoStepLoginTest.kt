package com.belvitia.prontipagos.login.infrastructure

import android.content.Intent
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.AppSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The owner's 2-step login: the code screen the login opens, its resend, cancel and the trusted device. */
@RunWith(RobolectricTestRunner::class)
class TwoStepLoginTest {
    @get:Rule
    val session = AppSession()

    /** Logs the owner in on the login screen and opens the code screen with the intent the login starts. */
    private fun codeScreen(): MfaActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.userInput.setText("owner@example.com")
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()
        var next: Intent? = null
        AppSession.await { next = shadowOf(session.app).nextStartedActivity; next != null }
        assertEquals(MfaActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(MfaActivity::class.java, next).setup().get()
    }

    private fun ownerCode() = session.backend.lastCode("5512345678") ?: session.backend.lastCode("owner@example.com")

    private fun MfaActivity.codeFragment() =
        supportFragmentManager.findFragmentById(com.belvitia.prontipagos.R.id.mfa_fragment_container)

    /** The code sent to the owner signs in (tokens stored) and the save-device step follows. */
    @Test
    fun sentCodeSignsInAndOffersToSaveTheDevice() {
        val mfa = codeScreen()
        val screen = mfa.codeFragment() as RedeemCodeFragment
        val code = ownerCode()
        val boxes = listOf(screen.binding.code2, screen.binding.code3, screen.binding.code4,
            screen.binding.code5, screen.binding.code6, screen.binding.code7)
        code!!.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        screen.binding.submitButton.performClick()

        AppSession.await { mfa.codeFragment() is SaveDeviceFragment }
        assertTrue(mfa.codeFragment() is SaveDeviceFragment)
        assertFalse(runBlocking { session.store.observeAll() }[stringPreferencesKey("accessToken")].isNullOrBlank())
    }

    /** Resend sends a new code; an empty box is refused; cancel closes the code screen. */
    @Test
    fun resendSendsANewCodeAndCancelLeaves() {
        val mfa = codeScreen()
        val screen = mfa.codeFragment() as RedeemCodeFragment
        val first = ownerCode()
        screen.binding.resendButton.performClick()
        AppSession.await { ownerCode() != first }
        assertNotEquals(first, ownerCode())

        screen.binding.submitButton.performClick()
        assertEquals("", screen.binding.code2.error.toString())

        screen.binding.cancelButton.performClick()
        assertTrue(mfa.isFinishing)
    }
}
