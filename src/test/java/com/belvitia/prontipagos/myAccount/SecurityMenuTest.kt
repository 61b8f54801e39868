/*
 * Robolectric tests for the security menu, which is reached through sign-in, the account drawer
 * entry, the privacy menu, and a re-check by password and one-time code. `securityMenu` walks that
 * whole path and stores the resulting activity in `screen`, which `shown` and `tap` then read, so
 * each test must call it first. The code is read from the session's backend after the code screen
 * has sent it. The menu counts as ready only once both of its rows are visible. Tests then check
 * that the fingerprint switch is saved to the user's local record and that 2-step activation shows
 * up in the server's user info.
 */
package com.belvitia.prontipagos.myAccount

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.myAccount.domain.AccountSecurityApiClient
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountActivity
import com.belvitia.prontipagos.myAccount.infrastructure.SecurityAndPasswordFragment
import com.belvitia.prontipagos.myAccount.infrastructure.SecurityBiometricFragment
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The security menu's fingerprint switch and 2-step activation, after the password and code re-check. */
@RunWith(RobolectricTestRunner::class)
class SecurityMenuTest {
    @get:Rule
    val session = AppSession()

    /**
     * Reading this before `securityMenu` has run throws UninitializedPropertyAccessException.
     */
    private lateinit var screen: MyAccountActivity

    /**
     * Runs pending fragment commits first, so the fragment returned is the one the last tap
     * produced.
     */
    private fun shown(): Fragment {
        screen.supportFragmentManager.executePendingTransactions()
        return screen.supportFragmentManager.findFragmentById(R.id.main)!!
    }

    /**
     * Looks the id up in whatever fragment is showing now, so each tap acts on the screen the
     * previous tap left. An id that is not there gives a NullPointerException.
     */
    private fun tap(id: Int) = shown().requireView().findViewById<View>(id).performClick()

    /** Signs in (the user kept on the device), opens "Mi cuenta" from the drawer and passes the security re-check. */
    private fun securityMenu() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.userInput.setText("sol@example.com")
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()
        AppSession.await { shadowOf(session.app).nextStartedActivity != null }
        val drawer = Robolectric.buildActivity(CampaignsActivity::class.java).setup().get()
        drawer.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.myAccount, 0)
        screen = Robolectric.buildActivity(MyAccountActivity::class.java, shadowOf(session.app).nextStartedActivity).setup().get()
        // Opens the privacy menu, whose biometric row leads to the password check.
        tap(R.id.i_sec_pending_sales)
        tap(R.id.mod_my_biometric)
        shown().requireView().findViewById<EditText>(R.id.password_input).setText("Secreto123!")
        tap(R.id.login_button)
        // The code screen sends a new code when it opens: it is the one to type.
        AppSession.await { shown().view?.findViewById<View>(R.id.btnReenviar)?.isEnabled == false }
        // One box per character of the code, in reading order.
        val boxes = listOf(R.id.editTextText, R.id.editTextText2, R.id.editTextText3, R.id.editTextText4, R.id.editTextText5, R.id.editTextText6)
        // Box `i` gets character `i`. A code longer than six characters would throw, and `!!`
        // fails if no code was sent to that number.
        session.backend.lastCode("5587654321")!!.forEachIndexed { i, c -> shown().requireView().findViewById<EditText>(boxes[i]).setText("$c") }
        tap(R.id.btnSiguiente)
        AppSession.await { shown() is SecurityAndPasswordFragment }
        val menu = shown() as SecurityAndPasswordFragment
        val shownRows = listOf(R.id.enable_biometric_layout, R.id.content_view).map { menu.requireView().findViewById<View>(it) }
        // The menu's rows only become visible after it loads, so the taps in the tests wait for
        // both.
        AppSession.await { shownRows.all { it.visibility == View.VISIBLE } }
    }

    /** The switch turns fingerprint login on for the user kept on the device. */
    @Test
    fun fingerprintSwitchSavesTheUsersChoice() {
        securityMenu()
        tap(R.id.biometric_option)
        val biometric = shown() as SecurityBiometricFragment
        val switch = biometric.requireView().findViewById<SwitchCompat>(R.id.biometric_switch)
        // The precondition is that fingerprint login starts off for this user.
        assertFalse(switch.isChecked)
        switch.performClick()
        val status = biometric.requireView().findViewById<TextView>(R.id.status_text)
        // Polls until the label reports the active state after the switch handler has run.
        AppSession.await { status.text.endsWith("Activo") && !status.text.endsWith("Inactivo") }
        assertTrue(status.text.endsWith(" Activo"))
        // The username the sign-in kept in the preference store identifies the local user record
        // to check.
        val user = runBlocking { session.store.observeAll() }[stringPreferencesKey("username")]!!
        // Reads the saved flag from the local database through the fragment's DAO, not from the
        // switch.
        assertTrue(runBlocking { biometric.userDao.getUserByUsername(user) }!!.enableBiometric)
    }

    /** With phone and e-mail set, 2-step verification is turned on: "2FA activado", back on the menu. */
    @Test
    fun twoStepIsTurnedOn() {
        securityMenu()
        tap(R.id.two_factor_option)
        val activate = shown().requireView()
        // Checks the starting state, so the later message proves a change.
        assertTrue(activate.findViewById<TextView>(R.id.status_text).text.endsWith(" Inactivo"))
        tap(R.id.button)
        AppSession.await { shown() is SecurityAndPasswordFragment }
        // Searches every text in the window, so the message is found wherever the screen places
        // it.
        AppSession.await { "2FA activado" in texts(screen.window.decorView) }
        assertTrue("2FA activado" in texts(screen.window.decorView))
        // Asks the server through the signed-in Retrofit, so the test confirms the setting took
        // effect beyond the screen.
        val client = session.retrofit().create(AccountSecurityApiClient::class.java)
        assertTrue(runBlocking { client.getUserInfo() }.body()!!.payload!!.security2FA)
    }

    /**
     * Depth-first walk that collects the text of each TextView (buttons and edit fields included).
     * Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
