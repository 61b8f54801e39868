package com.belvitia.prontipagos.home.infrastructure

import android.app.AlertDialog
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.register.infrastructure.RedeemCodeActivity
import com.belvitia.prontipagos.register.infrastructure.RedeemCodeFragment
import com.belvitia.prontipagos.register.infrastructure.RegisterActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricManager

/** A node that has made no deposit yet (a fresh sign-up) is shown the first-deposit video on its home. */
@RunWith(RobolectricTestRunner::class)
class FirstDepositVideoTest {
    @get:Rule
    val session = AppSession()

    private fun next() = session.nextStarted()

    @Test
    fun freshNodesHomeShowsTheVideo() {
        Shadow.extract<ShadowBiometricManager>(session.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val form = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        form.binding.nameInput.setText("Ana")
        form.binding.lastNameInput.setText("Ruiz")
        form.binding.emailInput.setText("ana@example.com")
        form.binding.passwordInput.setText("Secreto123!")
        form.binding.phoneInput.setText("5533334444")
        form.binding.registerButton.performClick()
        val confirm = Robolectric.buildActivity(RedeemCodeActivity::class.java, next()).setup().get()
        val shown = { confirm.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? RedeemCodeFragment }
        AppSession.await { shown()?.binding != null }
        val code = shown()!!
        AppSession.await { session.backend.lastCode("5533334444") != null }
        val boxes = code.binding!!.let { listOf(it.codeInput1, it.codeInput2, it.codeInput3, it.codeInput4, it.codeInput5) }
        session.backend.lastCode("5533334444")!!.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        code.binding!!.submitButton.performClick()
        next()

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.userInput.setText("ana@example.com")
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()
        // The sign-up left a session, so the login screen also goes home on its own: the home to open is the one
        // the login leads to once it has signed in (its button comes back at the end).
        AppSession.await { login.binding.loginButton.isEnabled }
        // The fingerprint offer comes first; the video follows once it is closed.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next()).setup().get()
        AppSession.await { home.supportFragmentManager.findFragmentByTag("first") != null }
        (home.supportFragmentManager.findFragmentByTag("first") as BiometricActivationDialogFragment)
            .requireDialog().findViewById<View>(R.id.cancelButton).performClick()
        var video: AlertDialog? = null
        AppSession.await { video = ShadowAlertDialog.getLatestAlertDialog(); video != null }
        assertTrue(video!!.isShowing)
        video!!.findViewById<View>(R.id.imageview_close).performClick()
        assertFalse(video!!.isShowing)
    }
}
