package com.belvitia.prontipagos.home.infrastructure

import android.hardware.biometrics.BiometricManager
import android.widget.TextView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** J33: after a password login, the first home visit offers the fingerprint login, which "Cancelar" closes. */
@RunWith(RobolectricTestRunner::class)
class BiometricOfferTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun homeOffersBiometricsAfterAPasswordLogin() {
        Shadow.extract<ShadowBiometricManager>(session.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.userInput.setText("sol@example.com")
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()
        var next: android.content.Intent? = null
        AppSession.await { next = shadowOf(session.app).nextStartedActivity; next != null }

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        AppSession.await { home.supportFragmentManager.findFragmentByTag("first") != null }
        val offer = home.supportFragmentManager.findFragmentByTag("first") as BiometricActivationDialogFragment
        offer.requireDialog().findViewById<TextView>(R.id.cancelButton).performClick()
        home.supportFragmentManager.executePendingTransactions()
        assertTrue(home.supportFragmentManager.findFragmentByTag("first") == null)
    }
}
