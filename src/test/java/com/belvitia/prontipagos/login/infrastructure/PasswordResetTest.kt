/*
 * Follows a password reset end to end under Robolectric: the request from the login screen, the
 * e-mailed link, the new password, the code that commits it, and the spent link. The link and the
 * code are read back from session.backend. Each started screen is rebuilt from the intent next()
 * returns. logsIn() calls the login API directly, so the test can tell which password the backend
 * accepts at each step without going through the screens.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.content.Intent
import android.net.Uri
import android.view.View
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.resetPassword.infrastructure.ExpiredTokenActivity
import com.belvitia.prontipagos.resetPassword.infrastructure.NewPasswordActivity
import com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordActivity
import com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordMfaActivity
import com.belvitia.prontipagos.resetPassword.infrastructure.SuccessRestorePasswordActivity
import com.belvitia.prontipagos.shared.network.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The forgotten password, from the login screen's link to the e-mailed link and its code. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {
    @get:Rule
    val session = AppSession()

    private fun next() = session.nextStarted()

    /**
     * Returns true only when the response body has code 0. A missing body gives null, which is not
     * 0, so it counts as a refused login.
     */
    private fun logsIn(password: String) = runBlocking {
        NetworkModule.provideLoginApiClient(NetworkModule.provideOpenRetrofit())
            .loginStandard(LoginRequestTO("com.belvitia.prontipagos", "1", "sol@example.com", password, AppSession.DEVICE, null), "test")
    }.body()?.code == 0

    @Test
    fun theLinkSetsANewPasswordOnceItsCodeIsChecked() {
        // The link's request, empty and then with the account's e-mail.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.forgotPasswordText.performClick()
        val request = Robolectric.buildActivity(RestorePasswordActivity::class.java, next()).setup().get()
        // An empty e-mail is refused on the screen with an error on the field.
        request.binding.restoreButton.performClick()
        assertEquals("Acompleta el campo", request.binding.emailInput.error.toString())
        request.binding.emailInput.setText("sol@example.com")
        request.binding.restoreButton.performClick()
        // The link arrives asynchronously, so the test waits until the backend records one for the
        // account.
        AppSession.await { session.backend.lastLink("sol@example.com") != null }
        val link = Uri.parse(session.backend.lastLink("sol@example.com"))

        // The link's screen checks the token, then takes only a strong password typed twice.
        val reset = Robolectric.buildActivity(NewPasswordActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // The layout becomes visible once the token in the link has been checked.
        AppSession.await { reset.binding.validationLayout.visibility == View.VISIBLE }
        reset.binding.newPasswordInput.setText("nueva1x")
        reset.binding.repeatPasswordInput.setText("nueva1x")
        // The first password is all lowercase with no symbol and leaves submit disabled. The
        // second adds an upper-case letter and a symbol and enables it.
        assertFalse(reset.binding.submitButton.isEnabled)
        reset.binding.newPasswordInput.setText("Nueva1!x")
        reset.binding.repeatPasswordInput.setText("Nueva1!x")
        assertTrue(reset.binding.submitButton.isEnabled)
        reset.binding.submitButton.performClick()
        val codeScreen = next()
        assertEquals(RestorePasswordMfaActivity::class.java.name, codeScreen.component!!.className)
        // Submitting only leads to the code screen: at this point the old password still logs in.
        assertTrue(logsIn("Secreto123!"))

        // The code sent to the account's phone commits the new password.
        val mfa = Robolectric.buildActivity(RestorePasswordMfaActivity::class.java, codeScreen).setup().get()
        // The code goes to the account's phone and is read from the backend under that number.
        val code = session.backend.lastCode("5587654321")
        assertNotNull(code)
        listOf(mfa.binding.digitOne, mfa.binding.digitTwo, mfa.binding.digitThree, mfa.binding.digitFour,
            mfa.binding.digitFive, mfa.binding.digitSix).forEachIndexed { i, box -> box.setText(code!![i].toString()) }
        mfa.binding.submitButton.performClick()
        assertEquals(SuccessRestorePasswordActivity::class.java.name, next().component!!.className)
        assertTrue(logsIn("Nueva1!x"))
        // Once the code is entered, the new password logs in and the old one no longer does.
        assertFalse(logsIn("Secreto123!"))

        // The spent link opens the expired-link screen, whose button leads to login.
        Robolectric.buildActivity(NewPasswordActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        // Opening the same link a second time starts the expired-link screen instead of the
        // password form.
        val expired = next()
        assertEquals(ExpiredTokenActivity::class.java.name, expired.component!!.className)
        // The expired screen's button leads back to the login screen.
        Robolectric.buildActivity(ExpiredTokenActivity::class.java, expired).setup().get()
            .findViewById<View>(com.belvitia.prontipagos.R.id.button).performClick()
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
    }
}
