/*
 * Drives the tap to phone screens from the cardless menu with a signed-in AppSession. Before each
 * test, node 101 is set on the legacy cardless product, a package under the kernel app's name is
 * put in the shadow package manager, and an enrollment is recorded for the session's device
 * through the app's own Retrofit API. The tests check which screen the menu tile opens depending
 * on the "ttpKey" preference. They also cover the set-up path, the sale form's amount checks and
 * the receipt.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.cardlessPayment.domain.CardlessPaymentApiClient
import com.belvitia.prontipagos.cardlessPayment.domain.CmReportRequestTO
import com.belvitia.prontipagos.cardlessPayment.infrastructure.CardlessMenuActivity
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.sc.UiState
import com.belvitia.prontipagos.visa.domain.TaptoPhoneApiClient
import com.belvitia.prontipagos.visa.domain.UpdateEnrollmentRequestTO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * Tap to phone from the charge zone of a node on the legacy cardless product, with the Visa kernel app
 * installed and this device registered at CM Pagos (what a finished enrollment leaves).
 */
@RunWith(RobolectricTestRunner::class)
class TapToPhoneTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    @Before
    fun device() {
        session.backend.setCardlessLegacy(101, true)
        // The package only has to be present by name; nothing else about it is set.
        val kernel = PackageInfo().apply {
            packageName = "com.visa.kic.app.kernel"
            applicationInfo = ApplicationInfo().apply { packageName = "com.visa.kic.app.kernel" }
        }
        shadowOf(session.app.packageManager).installPackage(kernel)
        val api = session.retrofit().create(TaptoPhoneApiClient::class.java)
        // Recording the enrollment on the backend first is what lets the set-up test find the
        // device already registered.
        runBlocking { api.updateEnrollment(UpdateEnrollmentRequestTO(AppSession.DEVICE, "visa-enrollment")) }
    }

    /**
     * Opens the cardless menu and waits until layout3 is visible, which is taken as the sign that
     * the menu has loaded. It then taps layout1 and returns the class of the started activity,
     * which the tests compare with the expected screen.
     */
    private fun tile(): Class<*> {
        val menu = Robolectric.buildActivity(CardlessMenuActivity::class.java).setup().get()
        AppSession.await { menu.binding.layout3.visibility == View.VISIBLE }
        menu.binding.layout1.performClick()
        return Class.forName(shadowOf(menu).nextStartedActivity.component!!.className)
    }

    /** The set-up finds the device registered at CM Pagos, shows its success and keeps tap to phone on. */
    @Test
    fun setUpOfARegisteredDevice() {
        // With no "ttpKey" stored, the tile leads to the set-up screen and not to the sale screen.
        assertEquals(TapToPhoneMainActivity::class.java, tile())
        val screen = Robolectric.buildActivity(TapToPhoneMainActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.open_button).performClick()
        AppSession.await { screen.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is TTPEnrollmentSuccessFragment }
        // The preference is written asynchronously, so the test waits for it before asserting.
        AppSession.await { runBlocking { session.store.observeAll() }[booleanPreferencesKey("ttpKey")] == true }
        assertEquals(true, runBlocking { session.store.observeAll() }[booleanPreferencesKey("ttpKey")])
    }

    /** The sale form refuses a missing or too large amount; a good one begins the charge at CM Pagos. */
    @Test
    fun saleFormBeginsTheCharge() {
        // With "ttpKey" already true, the same tile leads straight to the sale screen.
        runBlocking { session.store.saveBoolean(Preference(true, "ttpKey")) }
        assertEquals(TapToPhoneSellActivity::class.java, tile())
        val screen = Robolectric.buildActivity(TapToPhoneSellActivity::class.java).setup().get()
        val form = screen.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as TapToPhoneDoSellFragment
        val b = form.binding

        // The order matters: an empty amount is refused first, then 10000 is refused as not below
        // the limit, which shows the bound is exclusive.
        b.buttonConfirm.performClick()
        assertEquals("Ingrese un monto", b.amountInput.error.toString())
        b.amountInput.setText("10000")
        b.descriptionInput.setText("Pedido 1024")
        b.buttonConfirm.performClick()
        assertEquals("Ingrese un monto menor a 10000", b.amountInput.error.toString())

        b.amountInput.setText("150")
        b.buttonConfirm.performClick()
        val api = session.retrofit().create(CardlessPaymentApiClient::class.java)
        val today = LocalDate.now().toString()
        // Charges are read from the backend report with today's date at both ends of the range.
        // The report may be empty until the form's request finishes, hence the wait before
        // single().
        fun charges() = runBlocking { api.getCMTransactionsReport(CmReportRequestTO(today, today)) }.body()!!.payload!!
        AppSession.await { charges().isNotEmpty() }
        val charge = charges().single()
        assertEquals("TAP_TO_PHONE", charge.product)
        // compareTo is used so that 150 and 150.00 count as equal, which BigDecimal.equals would
        // not accept.
        assertEquals(0, charge.totalAmount.compareTo(150.toBigDecimal()))
        assertEquals("Pedido 1024", charge.paymentLinkConcept)
    }

    /** A finished charge opens its receipt, stamped with the time it was made, not left empty. */
    @Test
    fun aFinishedChargeShowsItsReceiptWithItsTime() {
        runBlocking { session.store.saveBoolean(Preference(true, "ttpKey")) }
        val screen = Robolectric.buildActivity(TapToPhoneSellActivity::class.java).setup().get()
        val form = screen.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as TapToPhoneDoSellFragment
        // Sets the view model's amount and finish state directly, without the kernel, to reach the
        // receipt as if a charge had completed.
        form.viewModel.amount = "150"
        form.viewModel.finishState.value = UiState.Success(null)
        AppSession.await { screen.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is SuccessTtpSellFragment }
        val receipt = screen.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as SuccessTtpSellFragment
        // The regex checks only the shape: two digits, two digits and four digits split by
        // slashes, then a time with seconds. It does not check the exact time.
        assertTrue(Regex("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}").matches(receipt.binding.tvCobroTimestampValue.text))
    }
}
