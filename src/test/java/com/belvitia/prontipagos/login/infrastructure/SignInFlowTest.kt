/*
 * Covers the sign-in paths around the main login under Robolectric: the remembered-user screen,
 * the saved-user suggestions in the login field, trusting the device after the code, the sign-up
 * Facebook button, and the help panel on the reset code screen. login() fills in the login screen
 * with a user and the shared password and returns the intent the login starts. Each test compares
 * that intent or rebuilds it into the next screen. Started intents are consumed one by one through
 * next(), so each action that starts a screen pairs with one read.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.register.infrastructure.RegisterActivity
import com.belvitia.prontipagos.resetPassword.infrastructure.NewPasswordActivity
import com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordActivity
import com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordMfaActivity
import com.belvitia.prontipagos.shared.network.NetworkModule
import com.facebook.FacebookActivity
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
import org.robolectric.shadows.ShadowListPopupWindow

/** Saved users, the remembered-user login, saving the device, help panels, Facebook. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    @get:Rule
    val session = AppSession()

    private fun next() = session.nextStarted()

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Reads the started intent right after the click, without waiting, so the login must already
     * have started its next screen. That screen is home for a user without the code step and
     * MfaActivity for a user with it.
     */
    private fun login(user: String): Intent {
        val login = loginScreen()
        login.binding.userInput.setText(user)
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()
        return next()
    }

    /**
     * Returns null until a Material snackbar is shown in the window, which lets callers wait for
     * one.
     */
    private fun snackbar(a: Activity) =
        a.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** A login on the remembered-user screen keeps the user for the next start; a wrong password shows the server's message. */
    @Test
    fun rememberedUserStaysAfterALoginOnItsScreen() {
        assertEquals(HomeActivity::class.java.name, login("sol@example.com").component!!.className)
        // Each call builds a fresh login screen, which, with a remembered user, starts
        // LoginUserActivity. The masked name confirms that the saved user was loaded onto that
        // screen.
        fun rememberedUser(): LoginUserActivity {
            loginScreen()
            val next = next()
            assertEquals(LoginUserActivity::class.java.name, next.component!!.className)
            val screen = Robolectric.buildActivity(LoginUserActivity::class.java, next).setup().get()
            AppSession.await { screen.currentUser != null }
            assertEquals("so***********om", screen.binding.usernameText.text.toString())
            return screen
        }
        val screen = rememberedUser()
        screen.binding.passwordInput.setText("Equivocada1!")
        screen.binding.loginButton.performClick()
        // The server's refusal comes back asynchronously, so the test waits for the snackbar
        // before comparing its text.
        AppSession.await { snackbar(screen) != null }
        assertEquals("Usuario o contraseña incorrectos", snackbar(screen))

        screen.binding.passwordInput.setText("Secreto123!")
        screen.binding.loginButton.performClick()
        assertEquals(HomeActivity::class.java.name, next().component!!.className)
        // Called again after the second login to show that the remembered user survived it.
        rememberedUser()
    }

    /** The user saved by a login is offered in the login field; a name that matches none offers nothing. */
    @Test
    fun savedUserIsOfferedInTheLoginField() {
        // This user has the code step, so the login opens MfaActivity, and the user is saved for
        // the field's suggestions.
        assertEquals(MfaActivity::class.java.name, login("owner@example.com").component!!.className)
        val login = loginScreen()
        val field = login.binding.userInput
        // The suggestions adapter is attached once the saved users have loaded.
        AppSession.await { field.adapter != null }
        // "zz" matches no saved user, so the filtered list empties. "ow" below is a prefix of the
        // saved user and brings it back.
        field.setText("zz")
        AppSession.await { field.adapter.count == 0 }
        assertEquals(0, field.adapter.count)
        field.setText("ow")
        AppSession.await { field.adapter.count > 0 }
        field.showDropDown()
        // Robolectric's latest list popup is the drop-down just shown. Its rows exist only after
        // layout, which is why the test waits for them.
        val list = ShadowListPopupWindow.getLatestListPopupWindow()
        AppSession.await { list.listView!!.childCount > 0 }
        // Picking the first row fills the field with the saved user, who then logs in to the code
        // screen again.
        list.performItemClick(0)
        assertEquals("owner@example.com", field.text.toString())
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()
        assertEquals(MfaActivity::class.java.name, next().component!!.className)
    }

    /** "Guardar este dispositivo" after the code trusts the device: the next login there asks for no code. */
    @Test
    fun savedDeviceSkipsTheCodeAtTheNextLogin() {
        val mfa = Robolectric.buildActivity(MfaActivity::class.java, login("owner@example.com")).setup().get()
        val code = mfa.supportFragmentManager.findFragmentById(R.id.mfa_fragment_container) as RedeemCodeFragment
        // The code's six boxes are code2 to code7, and the sent code's characters go into them in
        // order.
        val boxes = code.binding.run { listOf(code2, code3, code4, code5, code6, code7) }
        session.backend.lastCode("5512345678")!!.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        code.binding.submitButton.performClick()
        // A correct code replaces the code fragment with the save-device step.
        AppSession.await { mfa.supportFragmentManager.findFragmentById(R.id.mfa_fragment_container) is SaveDeviceFragment }
        val save = (mfa.supportFragmentManager.findFragmentById(R.id.mfa_fragment_container) as SaveDeviceFragment).binding!!.secondButton
        assertEquals("Guardar este dispositivo", save.text.toString())
        save.performClick()
        assertEquals(HomeActivity::class.java.name, next().component!!.className)

        // The device id the app stored is reused for a direct login. Once the device is saved, the
        // backend answers that login with requiresMfa false.
        val device = runBlocking { session.store.observeAll() }[stringPreferencesKey("deviceId")]
        val again = runBlocking {
            NetworkModule.provideLoginApiClient(NetworkModule.provideOpenRetrofit())
                .loginStandard(LoginRequestTO("com.belvitia.prontipagos", "1", "owner@example.com", "Secreto123!", device!!, null), "test")
        }.body()!!.payload!!
        assertFalse(again.requiresMfa)
    }

    /** The sign-up screen's Facebook button opens Facebook's login screen. */
    @Test
    fun facebookButtonOpensFacebookLogin() {
        // Facebook's library handles the click by starting its own FacebookActivity.
        val signUp = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        signUp.binding.facebookButton.performClick()
        assertEquals(FacebookActivity::class.java.name, next().component!!.className)
    }

    /** The password reset's code screen shows each help question, and a tap opens or closes its answer. */
    @Test
    fun resetCodeScreenHelpOpensItsAnswers() {
        // The help panel is on the reset code screen, so the test first goes through the reset
        // request, the link and a new password to reach it.
        loginScreen().binding.forgotPasswordText.performClick()
        val restore = Robolectric.buildActivity(RestorePasswordActivity::class.java, next()).setup().get()
        restore.binding.emailInput.setText("sol@example.com")
        restore.binding.restoreButton.performClick()
        AppSession.await { session.backend.lastLink("sol@example.com") != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(session.backend.lastLink("sol@example.com")))
        val newPassword = Robolectric.buildActivity(NewPasswordActivity::class.java, link).setup().get()
        newPassword.binding.newPasswordInput.setText("Nueva123!")
        newPassword.binding.repeatPasswordInput.setText("Nueva123!")
        newPassword.binding.submitButton.performClick()
        val screen = Robolectric.buildActivity(RestorePasswordMfaActivity::class.java, next()).setup().get()

        val help = screen.binding.helpCenter
        // A height above zero shows that the header has been laid out, while its content starts
        // hidden.
        assertTrue(help.sectionOne.height > 0)
        assertEquals(View.GONE, help.sectionOneContent.visibility)
        help.sectionOne.performClick()
        assertEquals(View.VISIBLE, help.sectionOneContent.visibility)
        // An open section shows "−" in its chevron. The answer's first TextView must hold
        // non-blank text, because ifBlank turns blank text into null and the assertion then fails.
        assertEquals("−", help.iconChevron1.text.toString())
        assertNotNull((help.sectionOneContent.getChildAt(0) as TextView).text.toString().ifBlank { null })
        // A second tap on the header closes the answer again.
        help.sectionOne.performClick()
        assertEquals(View.GONE, help.sectionOneContent.visibility)
    }
}
