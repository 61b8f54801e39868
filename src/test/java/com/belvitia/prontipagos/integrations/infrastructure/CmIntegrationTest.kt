package com.belvitia.prontipagos.integrations.infrastructure

import android.app.Activity
import android.widget.TextView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.integrations.domain.CMLoginRequestTO
import com.belvitia.prontipagos.integrations.domain.CmPagosIntegrationApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J75-J78: the CM Pagos integration ("Integraciones") of the stand-in's child node. */
@RunWith(RobolectricTestRunner::class)
class CmIntegrationTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    private fun integrations(status: String): IntegrationsMenuActivity {
        val menu = Robolectric.buildActivity(IntegrationsMenuActivity::class.java).setup().get()
        AppSession.await { menu.findViewById<TextView>(R.id.status_text).text.toString() == status }
        assertEquals(status, menu.findViewById<TextView>(R.id.status_text).text.toString())
        return menu
    }

    private fun snackbar(screen: Activity): String? =
        screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun next(screen: Activity) = shadowOf(screen).nextStartedActivity

    /** J75: a node with no CM account may integrate: the item opens the integration. */
    @Test
    fun nodeWithNoAccountMayIntegrate() {
        val menu = integrations("Disponible")
        menu.findViewById<android.view.View>(R.id.integration_item).performClick()
        assertEquals(CMIntegrationActivity::class.java.name, next(menu).component!!.className)
    }

    /** J76: an account opened at CM Pagos is linked by logging in to it; a wrong password is refused. */
    @Test
    fun existingAccountIsLinkedByLoggingIn() {
        session.backend.openCmAccount(101, "pagos@example.com", "Clave1234")
        val menu = integrations("Disponible")
        menu.findViewById<android.view.View>(R.id.integration_item).performClick()
        val screen = Robolectric.buildActivity(CMIntegrationActivity::class.java, next(menu)).setup().get()
        screen.findViewById<android.view.View>(R.id.reference_payment_option).performClick()
        AppSession.await { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) is CMLoginFragment }
        val login = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as CMLoginFragment

        login.binding!!.next.performClick()
        AppSession.await { snackbar(screen) != null }
        assertEquals("LLene todos los campos", snackbar(screen))

        login.binding!!.email.setText("pagos@example.com")
        login.binding!!.password.setText("Otra1234")
        login.binding!!.next.performClick()
        AppSession.await { snackbar(screen) != "LLene todos los campos" }
        assertEquals("Correo o contraseña de CM Pagos incorrectos", snackbar(screen))

        login.binding!!.password.setText("Clave1234")
        login.binding!!.next.performClick()
        AppSession.await { screen.isFinishing }
        assertEquals(CMSuccessActivity::class.java.name, next(screen).component!!.className)
        integrations("Vinculado")
    }

    /** J78: a linked node is shown "Vinculado"; its item opens the log-out, which unlinks the account. */
    @Test
    fun linkedAccountIsLoggedOut() {
        session.backend.openCmAccount(101, "pagos@example.com", "Clave1234")
        val api = session.retrofit().create(CmPagosIntegrationApiClient::class.java)
        assertTrue(runBlocking { api.cmPagosLogin(CMLoginRequestTO("pagos@example.com", "Clave1234")) }.body()!!.payload!!)

        val menu = integrations("Vinculado")
        menu.findViewById<android.view.View>(R.id.integration_item).performClick()
        val logout = Robolectric.buildActivity(CMLogoutActivity::class.java, next(menu)).setup().get()
        logout.findViewById<android.view.View>(R.id.logout_button).performClick()
        AppSession.await { logout.isFinishing }
        assertTrue(logout.isFinishing)
        integrations("Disponible")
    }
}
