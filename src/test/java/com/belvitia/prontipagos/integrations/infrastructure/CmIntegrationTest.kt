/*
 * Walks the CM integration under Robolectric: the integrations menu's status, linking an existing
 * account by logging in, creating and linking a new account, and unlinking by logging out. Each
 * test begins at IntegrationsMenuActivity through integrations(), which waits for the status text
 * and then asserts it. Every change of state ends by rebuilding the menu to see "Disponible" or
 * "Vinculado". Each screen a click starts is rebuilt from the intent next() reads, so the flow
 * runs activity by activity. Accounts are opened and sent codes are read back through
 * session.backend.
 */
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

/** The CM Pagos integration ("Integraciones") of the stand-in's child node. */
@RunWith(RobolectricTestRunner::class)
class CmIntegrationTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * The test waits on the status text and then asserts the same text. If the expected status
     * never arrives, the assertion reports the text actually shown.
     */
    private fun integrations(status: String): IntegrationsMenuActivity {
        val menu = Robolectric.buildActivity(IntegrationsMenuActivity::class.java).setup().get()
        AppSession.await { menu.findViewById<TextView>(R.id.status_text).text.toString() == status }
        assertEquals(status, menu.findViewById<TextView>(R.id.status_text).text.toString())
        return menu
    }

    /**
     * Returns null while no Material snackbar is shown in the activity's window, which lets
     * callers wait for one to appear.
     */
    private fun snackbar(screen: Activity): String? =
        screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun next(screen: Activity) = shadowOf(screen).nextStartedActivity

    /** A node with no CM account may integrate: the item opens the integration. */
    @Test
    fun nodeWithNoAccountMayIntegrate() {
        val menu = integrations("Disponible")
        menu.findViewById<android.view.View>(R.id.integration_item).performClick()
        assertEquals(CMIntegrationActivity::class.java.name, next(menu).component!!.className)
    }

    /** An account opened at CM Pagos is linked by logging in to it; a wrong password is refused. */
    @Test
    fun existingAccountIsLinkedByLoggingIn() {
        // The account is opened only on the backend, so the menu still reads "Disponible" until
        // the login below links it.
        session.backend.openCmAccount(101, "pagos@example.com", "Clave1234")
        val menu = integrations("Disponible")
        menu.findViewById<android.view.View>(R.id.integration_item).performClick()
        val screen = Robolectric.buildActivity(CMIntegrationActivity::class.java, next(menu)).setup().get()
        screen.findViewById<android.view.View>(R.id.reference_payment_option).performClick()
        // The option swaps the container's fragment, so the test waits for the login fragment
        // before using its binding.
        AppSession.await { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) is CMLoginFragment }
        val login = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as CMLoginFragment

        // With both fields empty, the screen refuses the login itself and shows the snackbar
        // message asserted below.
        login.binding!!.next.performClick()
        AppSession.await { snackbar(screen) != null }
        assertEquals("LLene todos los campos", snackbar(screen))

        login.binding!!.email.setText("pagos@example.com")
        login.binding!!.password.setText("Otra1234")
        login.binding!!.next.performClick()
        // The same snackbar view may still hold the empty-fields text, so the wait is for a
        // different text rather than for any snackbar.
        AppSession.await { snackbar(screen) != "LLene todos los campos" }
        assertEquals("Correo o contraseña de CM Pagos incorrectos", snackbar(screen))

        login.binding!!.password.setText("Clave1234")
        login.binding!!.next.performClick()
        // A correct login finishes the integration screen and starts the success screen.
        AppSession.await { screen.isFinishing }
        assertEquals(CMSuccessActivity::class.java.name, next(screen).component!!.className)
        integrations("Vinculado")
    }

    /** A new CM account in three steps: the form (terms required), the e-mail and SMS codes, the business data. */
    @Test
    fun newAccountIsCreatedAndLinked() {
        val menu = integrations("Disponible")
        menu.findViewById<android.view.View>(R.id.integration_item).performClick()
        val screen = Robolectric.buildActivity(CMIntegrationActivity::class.java, next(menu)).setup().get()
        // Reads the container afresh on each call, because every step of the sign-up replaces the
        // fragment shown.
        fun shown() = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        screen.findViewById<android.view.View>(R.id.payment_option).performClick()
        // Checking the view makes sure the fragment's binding has been inflated before it is read.
        AppSession.await { shown() is CreateAccountFragment && shown()!!.view != null }
        val form = (shown() as CreateAccountFragment).binding
        listOf(form.firstTextInput to "Sofía", form.secondTextInput to "Luna", form.thirdTextInput to "Ríos",
            form.numberInput to "5587654321", form.emailInput to "pagos@example.com", form.fourthTextInput to "Clave1234")
            .forEach { (field, text) -> field.setText(text) }
        // Every field is filled but the terms box is unchecked, so this click only raises the
        // terms snackbar.
        form.cmBtnNext.performClick()
        AppSession.await { snackbar(screen) != null }
        assertEquals("Acepte términos y condiciones", snackbar(screen))
        form.termsCheckBox.isChecked = true
        form.cmBtnNext.performClick()

        // The e-mail code comes first and the phone code second. Each pass waits for the code
        // fragment and for a code sent to that destination.
        for (destination in listOf("pagos@example.com", "5587654321")) {
            AppSession.await { shown() is CMSignupSendCodeFragment && session.backend.lastCode(destination) != null }
            val codes = (shown() as CMSignupSendCodeFragment).binding
            val code = session.backend.lastCode(destination)!!
            // Each character of the code goes into one of six boxes, so the code is taken to have
            // at least six characters.
            listOf(codes.code1, codes.code2, codes.code3, codes.code4, codes.code5, codes.code6)
                .forEachIndexed { i, box -> box.setText(code[i].toString()) }
            codes.buttonSend.performClick()
            // After the e-mail pass, the arrival of the phone code ends the wait. After the phone
            // pass, the appearance of the business fragment ends it.
            AppSession.await { shown() is CMBusinessInfoFragment || session.backend.lastCode("5587654321") != null }
        }

        // secondInput's adapter is set once the business screen has loaded its options, so typing
        // before this point could race with that load.
        AppSession.await { (shown() as? CMBusinessInfoFragment)?.binding?.secondInput?.adapter != null }
        val business = (shown() as CMBusinessInfoFragment).binding!!
        // Typing into sixthInput makes the screen fill ninthInput, and the test waits for that
        // before typing the other fields.
        business.sixthInput.setText("06700")
        AppSession.await { !business.ninthInput.text.isNullOrEmpty() }
        listOf(business.firstInput to "Papelería El Sol", business.secondInput to "Comercio al por menor",
            business.thirdInput to "Papelería", business.fourthInput to "Av. Sol", business.fifthInput to "12",
            business.seventhInput to "Roma Norte").forEach { (field, text) -> field.setText(text) }
        business.createButton.performClick()
        // Creating the business finishes the integration screen; the success screen follows, and
        // the menu then reads "Vinculado".
        AppSession.await { screen.isFinishing }
        assertEquals(CMSuccessActivity::class.java.name, next(screen).component!!.className)
        integrations("Vinculado")
    }

    /** A linked node is shown "Vinculado"; its item opens the log-out, which unlinks the account. */
    @Test
    fun linkedAccountIsLoggedOut() {
        session.backend.openCmAccount(101, "pagos@example.com", "Clave1234")
        // Logs in directly through the API client, so the account is linked without going through
        // the screens. A payload of true means the login succeeded.
        val api = session.retrofit().create(CmPagosIntegrationApiClient::class.java)
        assertTrue(runBlocking { api.cmPagosLogin(CMLoginRequestTO("pagos@example.com", "Clave1234")) }.body()!!.payload!!)

        val menu = integrations("Vinculado")
        menu.findViewById<android.view.View>(R.id.integration_item).performClick()
        val logout = Robolectric.buildActivity(CMLogoutActivity::class.java, next(menu)).setup().get()
        // Logging out finishes the log-out screen, after which the menu reads "Disponible" again.
        logout.findViewById<android.view.View>(R.id.logout_button).performClick()
        AppSession.await { logout.isFinishing }
        assertTrue(logout.isFinishing)
        integrations("Disponible")
    }
}
