package com.belvitia.prontipagos.myAccount

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.myAccount.domain.AccountSecurityApiClient
import com.belvitia.prontipagos.myAccount.domain.CommissionApiClient
import com.belvitia.prontipagos.myAccount.domain.EditUserRequestTO
import com.belvitia.prontipagos.myAccount.domain.UserPreregistrationRequestTO
import com.belvitia.prontipagos.myAccount.domain.UsersPreregistrationApiClient
import com.belvitia.prontipagos.myAccount.infrastructure.*
import com.belvitia.prontipagos.shared.network.NetworkModule
import com.belvitia.prontipagos.shared.reciever.MySMSBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** "Mi cuenta" › "Configuración y privacidad" from the app's start, signed in as sol on the login screen. */
@RunWith(RobolectricTestRunner::class)
class MyAccountJobsTest {
    @get:Rule
    val session = AppSession()
    private lateinit var screen: MyAccountActivity
    private lateinit var controller: ActivityController<MyAccountActivity>

    private val current: Fragment? get() = screen.supportFragmentManager.findFragmentById(R.id.main)
    private fun <T : View> view(id: Int): T = current!!.requireView().findViewById(id)
    private fun tap(id: Int) = view<View>(id).performClick()
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun until(done: () -> Boolean) { AppSession.await(done); assertTrue(done()) }
    /** The newest snackbar's text: an older one may still be leaving the screen above it in the tree. */
    private fun snackbar(): String? {
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            if (v.id == com.google.android.material.R.id.snackbar_text) found += v as TextView
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        return found.lastOrNull()?.text?.toString()
    }
    private fun rows(id: Int): List<View> = view<RecyclerView>(id).let { rv ->
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun sized(v: View) = v.visibility == View.VISIBLE && v.width > 0 && v.height > 0

    /** Signs in on the login screen, opens "Mi cuenta" from home's drawer, then its privacy menu. */
    private fun privacyMenu() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.userInput.setText("sol@example.com")
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()
        var next: Intent? = null
        AppSession.await { next = shadowOf(session.app).nextStartedActivity; next != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.myAccount, 0)
        controller = Robolectric.buildActivity(MyAccountActivity::class.java, shadowOf(session.app).nextStartedActivity).setup()
        screen = controller.get()
        tap(R.id.i_sec_pending_sales)
        val account = ViewModelProvider(screen)[MyAccountViewModel::class.java]
        until { current is PrivacyConfigurationMenuFragment && account.addressLiveData.value != null }
    }

    /** The security row asks for the password again and a code (delivered by SMS) before its menu opens. */
    private fun securityMenu(wrongCodeFirst: Boolean = false) {
        privacyMenu()
        tap(R.id.mod_my_biometric)
        until { current is InternalAccountAuthFragment }
        type(R.id.password_input, "Secreto123!")
        tap(R.id.login_button)
        until { current is MyAccountMfaFragment && view<TextView>(R.id.codeTextView1).text.matches(Regex("00:0[12]:\\d\\d")) }
        assertTrue(view<View>(R.id.btnSiguiente).isEnabled)
        if (wrongCodeFirst) {
            listOf(R.id.editTextText, R.id.editTextText2, R.id.editTextText3, R.id.editTextText4, R.id.editTextText5, R.id.editTextText6)
                .forEach { type(it, "0") }
            tap(R.id.btnSiguiente)
            until { snackbar() == "Código invalido" }
        }
        smsArrives("5587654321")
        until { current is SecurityAndPasswordFragment }
    }

    /** The code's SMS to that number, as the SMS retriever hands it to the app's receiver. */
    private fun smsArrives(to: String) = MySMSBroadcastReceiver().onReceive(session.app, Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Tu código es ${session.backend.lastCode(to)}"))

    private fun enterCode(destination: String) {
        val code = session.backend.lastCode(destination)!!
        listOf(R.id.txtOtp1, R.id.txtOtp2, R.id.txtOtp3, R.id.txtOtp4, R.id.txtOtp5, R.id.txtOtp6)
            .forEachIndexed { i, id -> type(id, code[i].toString()) }
        tap(R.id.btnAccept)
    }

    private fun myUser() = runBlocking {
        session.retrofit().create(AccountSecurityApiClient::class.java).getUserInfo()
    }.body()!!.payload!!

    private fun addSubUser() = runBlocking {
        session.retrofit().create(UsersPreregistrationApiClient::class.java)
            .affiliateCommercePreRegistration(UserPreregistrationRequestTO("caja1@example.com", 5523456789, 3L, "Sol"))
    }

    /** Sol also signs in on a Samsung tablet (the app names a device by its model and brand). */
    private fun signInOnTablet() {
        val (model, brand) = Build.MODEL to Build.BRAND
        ShadowBuild.setModel("Tablet"); ShadowBuild.setBrand("Samsung")
        runBlocking {
            NetworkModule.provideLoginApiClient(NetworkModule.provideOpenRetrofit()).loginStandard(
                LoginRequestTO("com.belvitia.prontipagos", "1", "sol@example.com", "Secreto123!", "device-2", null), "test")
        }
        ShadowBuild.setModel(model); ShadowBuild.setBrand(brand)
    }

    /** The business form shows; an empty field is refused, a new zip's colonia picked is the one saved. */
    @Test
    fun businessDataShowsAndSavesThePickedColonia() {
        privacyMenu()
        tap(R.id.mod_my_password)
        until { current is MyAccountMyBussinessFragment && view<View>(R.id.form_layout).visibility == View.VISIBLE }
        tap(R.id.save_button)
        until { snackbar() == "Por favor, ingrese todos los datos" }

        type(R.id.company_name_input, "Papelería El Sol")
        view<AutoCompleteTextView>(R.id.company_type_input).setText("Persona física", false)
        type(R.id.street_input, "Av. Juárez")
        type(R.id.exterior_number_input, "10")
        type(R.id.interior_number_input, "2")
        type(R.id.zip_code_input, "06700")
        until { view<TextView>(R.id.municipality_input).text.toString() == "Cuauhtémoc" }
        view<AutoCompleteTextView>(R.id.neighborhood_input).setText("Roma Centro", false)
        until { snackbar() == null }
        tap(R.id.save_button)
        until { snackbar() == "Datos Actualizados" }
        val account = ViewModelProvider(screen)[MyAccountViewModel::class.java]
        until { account.addressLiveData.value?.addressUserTO?.zipCodesCatalogTO?.township == "Roma Centro" }
    }

    /** The personal data form with its phone emptied is refused on the phone field. */
    @Test
    fun personalDataWithoutPhoneIsRefused() {
        privacyMenu()
        tap(R.id.mod_my_email)
        until { current is MyAccountMyInfoFragment && view<View>(R.id.form_layout).visibility == View.VISIBLE }
        for (id in listOf(R.id.gender_input, R.id.channel_input)) view<AutoCompleteTextView>(id).let { it.setText(it.adapter.getItem(0).toString(), false) }
        type(R.id.phone_input, "")
        tap(R.id.save_button)
        assertEquals(session.app.getString(R.string.error_field_required), view<EditText>(R.id.phone_input).error?.toString())
    }

    /** Toggles made before picking a type's commission are the ones saved, and shown when the screen opens again. */
    @Test
    fun ticketTogglesSurviveACommissionPick() {
        privacyMenu()
        tap(R.id.mod_my_pin)
        until { current is MyAccountCommissionFragment && view<View>(R.id.content_layout).visibility == View.VISIBLE }
        tap(R.id.manual_ticket_icon)
        tap(R.id.qr_ticket_icon)
        tap(R.id.links_commission_text)
        until { current is CommissionListFragment && rows(R.id.commission_list).isNotEmpty() }
        rows(R.id.commission_list)[0].findViewById<View>(R.id.commission_linear_layout).performClick()
        until { current is MyAccountCommissionFragment && view<View>(R.id.content_layout).visibility == View.VISIBLE }
        tap(R.id.save_button)

        val commissions = session.retrofit().create(CommissionApiClient::class.java)
        val shown = { runBlocking { commissions.nodeFindAll() }.body()!!.payload!!
            .associate { it.productTypeCommissionTO!!.productTypeTO.id to it.showTicket } }
        until { shown()[1L] == true }
        assertEquals(mapOf(1L to true, 2L to false, 3L to true, 10L to false), shown())

        screen.onBackPressedDispatcher.onBackPressed()
        until { current is PrivacyConfigurationMenuFragment }
        tap(R.id.mod_my_pin)
        val eyes = listOf(R.id.manual_ticket_icon, R.id.links_ticket_icon, R.id.qr_ticket_icon, R.id.cards_ticket_icon)
        until { current is MyAccountCommissionFragment && eyes.map { shadowOf(view<ImageView>(it).drawable).createdFromResId == R.drawable.night_eye } == listOf(true, false, true, false) }
    }

    /** An empty number is refused; the added sub-user is in the list afterwards. */
    @Test
    fun addedUserIsListed() {
        privacyMenu()
        tap(R.id.mod_my_notification_sound)
        until { current is UsersPreregistrationFragment && rows(R.id.recycler_view).size == 1 }
        tap(R.id.add_button)
        until { current is UsersAddCommerceFragment && view<View>(R.id.progress).visibility == View.GONE }
        tap(R.id.add)
        assertEquals("Ingrese un número", view<EditText>(R.id.number_field).error.toString())

        type(R.id.number_field, "5523456789")
        type(R.id.email_field, "caja1@example.com")
        view<AutoCompleteTextView>(R.id.profile_field).setText("Vendedor", false)
        tap(R.id.add)
        until { snackbar()?.startsWith("Usuario 5523456789 preregistrado") == true }
        tap(R.id.cancel)
        until { current is UsersPreregistrationFragment && rows(R.id.recycler_view).any { it.text(R.id.tv_msisdn) == "5523456789" } }
    }

    /** A row's edit action is tappable; the role change saves, keeps the user active and returns to the list. */
    @Test
    fun roleChangeKeepsTheUserActive() {
        privacyMenu()
        addSubUser()
        tap(R.id.mod_my_notification_sound)
        until { current is UsersPreregistrationFragment && rows(R.id.recycler_view).size == 2 }
        val row = rows(R.id.recycler_view).single { it.text(R.id.tv_msisdn) == "5523456789" }
        assertTrue(sized(row.findViewById(R.id.ll_update)))
        row.findViewById<View>(R.id.ll_update).performClick()
        until { current is UsersUpdateInfoFragment && view<TextView>(R.id.sperfil).text.toString() == "Vendedor" }
        view<AutoCompleteTextView>(R.id.sperfil).setText("Administrador", false)
        tap(R.id.btn_create)

        until { current is UsersPreregistrationFragment && rows(R.id.recycler_view).any { it.text(R.id.tv_role) == "Administrador" } }
        assertEquals("Activo", rows(R.id.recycler_view).single { it.text(R.id.tv_msisdn) == "5523456789" }.text(R.id.btn_status))
    }

    /** A sub-user's extra profit, on, stays on when the edit form is saved without touching it. */
    @Test
    fun extraProfitSurvivesAnEdit() {
        privacyMenu()
        addSubUser()
        val users = session.retrofit().create(UsersPreregistrationApiClient::class.java)
        val cashier = { runBlocking { users.listUsers(true) }.body()!!.payload!!.single { it.msisdn == 5523456789L } }
        runBlocking { users.updateUser(EditUserRequestTO(cashier().id, null, null, null, true, null)) }
        tap(R.id.mod_my_notification_sound)
        until { current is UsersPreregistrationFragment && rows(R.id.recycler_view).size == 2 }
        rows(R.id.recycler_view).single { it.text(R.id.tv_msisdn) == "5523456789" }.findViewById<View>(R.id.ll_update).performClick()
        until { current is UsersUpdateInfoFragment && view<TextView>(R.id.sperfil).text.toString() == "Vendedor" }
        tap(R.id.btn_create)
        until { current is UsersPreregistrationFragment }
        assertEquals(true, cashier().ussdEnabled)
    }

    /** A weak password keeps the button off; a strong one is set and the sub-user signs in with it. */
    @Test
    fun subUserPasswordIsSet() {
        privacyMenu()
        addSubUser()
        tap(R.id.mod_my_notification_sound)
        until { current is UsersPreregistrationFragment && rows(R.id.recycler_view).size == 2 }
        val row = rows(R.id.recycler_view).single { it.text(R.id.tv_msisdn) == "5523456789" }
        assertTrue(sized(row.findViewById(R.id.ll_restore)))
        row.findViewById<View>(R.id.ll_restore).performClick()
        until { current is UsersUpdatePasswordFragment }
        type(R.id.new_password_edit_text, "abc")
        type(R.id.confirm_password_edit_text, "abc")
        assertFalse(view<View>(R.id.update_button).isEnabled)

        type(R.id.new_password_edit_text, "Caja2024!")
        type(R.id.confirm_password_edit_text, "Caja2024!")
        tap(R.id.update_button)
        until { current is UsersPreregistrationFragment }
        val login = runBlocking {
            NetworkModule.provideLoginApiClient(NetworkModule.provideOpenRetrofit()).loginStandard(
                LoginRequestTO("com.belvitia.prontipagos", "1", "caja1@example.com", "Caja2024!", "device-3", null), "test")
        }
        assertEquals(0, login.body()!!.code)
    }

    /** The code screen counts the code's lifetime; a wrong code is refused, the SMS's code opens the security menu. */
    @Test
    fun passwordRecheckCodeOpensTheSecurityMenu() {
        securityMenu(wrongCodeFirst = true)
    }

    /** The password is checked while the app is in the background: the code screen opens once the user is back. */
    @Test
    fun passwordCheckedInTheBackground() {
        privacyMenu()
        tap(R.id.mod_my_biometric)
        until { current is InternalAccountAuthFragment }
        type(R.id.password_input, "Secreto123!")
        tap(R.id.login_button)
        controller.pause().stop().saveInstanceState(Bundle())
        // The button comes back just before the screen moves on.
        until { session.backend.lastCode("5587654321") != null && view<View>(R.id.login_button).isEnabled }
        Thread.sleep(1000) // the screen's work moves on off the main thread
        controller.restart().start().resume()
        until { current is MyAccountMfaFragment }
    }

    /** The phone (its code by SMS) and then the e-mail change, each confirmed by the code sent to the new value, close back to the security menu. */
    @Test
    fun phoneAndEmailChange() {
        securityMenu()
        tap(R.id.sms_option)
        until { current is SecurityUpdateCredentialFragment }
        assertEquals(session.app.getString(R.string.tv_new_number), view<TextView>(R.id.tv_title).text.toString())
        type(R.id.tie_value, "5511223344")
        tap(R.id.bt_save)
        until { current is SecurityUpdateCredentialMfaFragment }
        // One receiver takes the SMS's code: a second one would redeem it again, and fail, after the change.
        assertEquals(1, shadowOf(session.app).registeredReceivers.count { it.intentFilter.hasAction(MySMSBroadcastReceiver.SMS_CODE_ACTION) })
        smsArrives("5511223344")
        until { current is SecurityAndPasswordFragment && snackbar() == "Credencial actualizada" }
        assertEquals(5511223344L, myUser().msisdn)

        tap(R.id.email_option)
        until { current is SecurityUpdateCredentialFragment }
        type(R.id.tie_value, "sol.ruiz@example.com")
        tap(R.id.bt_save)
        until { current is SecurityUpdateCredentialMfaFragment }
        // No code came: a minute later a new one is asked for, and the screen still takes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        tap(R.id.btnCheckOtp)
        until { view<View>(R.id.btnAccept).isEnabled }
        enterCode("sol.ruiz@example.com")
        until { current is SecurityAndPasswordFragment && view<View>(R.id.enable_biometric_layout).visibility == View.VISIBLE }
        assertEquals("sol.ruiz@example.com", myUser().userName)
    }

    /** The same password is refused; a new one replaces the stored (biometric) password. */
    @Test
    fun passwordChangeUpdatesTheStoredPassword() {
        securityMenu()
        tap(R.id.password_option)
        until { current is SecurityUpdatePasswordFragment }
        val users = (current as SecurityUpdatePasswordFragment).userDao
        val before = runBlocking { users.getUserByUsername("sol@example.com") }!!.password
        type(R.id.current_password_input, "Secreto123!")
        type(R.id.new_password_input, "Secreto123!")
        type(R.id.confirm_password_input, "Secreto123!")
        tap(R.id.update_button)
        until { snackbar() == "No puede usar tu misma contraseña" }

        type(R.id.new_password_input, "Nueva2024!")
        type(R.id.confirm_password_input, "Nueva2024!")
        tap(R.id.update_button)
        until { runBlocking { users.getUserByUsername("sol@example.com") }!!.password != before }
    }

    /** The second device's revoke icon shows; tapping it and confirming removes the device. */
    @Test
    fun secondDeviceIsRevoked() {
        signInOnTablet()
        securityMenu()
        tap(R.id.devices_option)
        until { current is MyDevicesFragment && rows(R.id.my_devices_rv).size == 2 }
        val tablet = rows(R.id.my_devices_rv).single { it.text(R.id.device_name_text).contains("Tablet Samsung") }
        assertTrue(sized(tablet.findViewById(R.id.revoke_image)))
        tablet.findViewById<View>(R.id.revoke_image).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.af).performClick()
        until { rows(R.id.my_devices_rv).none { it.text(R.id.device_name_text).contains("Tablet Samsung") } }
    }

    /** Another session shows its close button; tapping it closes that session only. */
    @Test
    fun otherSessionIsClosed() {
        signInOnTablet()
        securityMenu()
        tap(R.id.sessions_option)
        until { current is MySessionsFragment && rows(R.id.recycler_view).size == 2 }
        val other = rows(R.id.recycler_view).single { it.text(R.id.tv_start) != "Sesión Activa" }
        assertEquals("Cerrar sesión", other.text(R.id.close_session_button))
        assertTrue(sized(other.findViewById(R.id.fl_close)))
        other.findViewById<View>(R.id.fl_close).performClick()
        until { snackbar() == "Sesión Eliminada" && rows(R.id.recycler_view).size == 1 }
    }
}
