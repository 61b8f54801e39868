/*
 * Drives sign-up end to end on Robolectric: the form posts the new user, then the code screen
 * confirms the account, resends the code or swaps the phone. The signUp extension fills
 * RegisterActivity and returns the intent it started. codeScreen feeds that intent to
 * RedeemCodeActivity and waits for the view model's response, so the tests that need the code
 * screen start from it. All tests read one AppSession rule: its fake backend records the codes
 * sent per phone, its store holds the saved tokens, and its app records started activities.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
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

/** Fills the sign-up form with this phone, sends it and returns the screen it opens. */
internal fun AppSession.signUp(phone: String): Intent {
    // setup() takes the activity through create, start and resume, so the binding and its
    // listeners exist before any text is set.
    val form = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
    form.binding.nameInput.setText("Ana")
    form.binding.lastNameInput.setText("Ruiz")
    form.binding.emailInput.setText("ana@example.com")
    form.binding.passwordInput.setText("Secreto123!")
    form.binding.phoneInput.setText(phone)
    // The click runs synchronously, so whatever screen it starts is already queued when
    // nextStarted is read.
    form.binding.registerButton.performClick()
    return nextStarted()
}

/** Sign up on the form, then confirm, resend and change the phone on the code screen. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * The rule annotation has to target the getter because JUnit reads rules from public members.
     * JUnit builds a new class instance for each test, so each test gets a fresh AppSession.
     */
    @get:Rule
    val session = AppSession()

    /**
     * Collects texts depth-first in child order, and views that are neither TextView nor ViewGroup
     * add nothing. A layout holding TextView "a" and a frame with TextView "b" yields ["a", "b"].
     * Buttons and edit texts count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The form's sign-up sends the new user and opens the code screen with the sign-up's token. */
    private fun codeScreen(): RedeemCodeActivity {
        // This phone is also the key later passed to backend.lastCode, so the tests must keep the
        // two in step.
        val next = session.signUp("5533334444")
        // The !! fails the test if the sign-up started an implicit intent with no component.
        assertEquals(RedeemCodeActivity::class.java.name, next.component!!.className)
        // Building from the returned intent hands the screen the extras the sign-up put there.
        val screen = Robolectric.buildActivity(RedeemCodeActivity::class.java, next).setup().get()
        // The provider looks the model up in the activity's own ViewModelStore, so the test sees
        // the instance the screen stored there.
        val viewModel = ViewModelProvider(screen)[RedeemCodeViewModel::class.java]
        // Fragments on this screen are only read once the sign-up response has reached the view
        // model.
        AppSession.await { viewModel.responseLiveData.value != null }
        return screen
    }

    /**
     * Returns whichever fragment the container holds now, so callers cast it to the step they
     * expect.
     */
    private fun RedeemCodeActivity.fragment() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Register stays off while the phone and its confirmation differ. */
    @Test
    fun mismatchedPhonesKeepRegisterOff() {
        val form = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        form.binding.nameInput.setText("Ana")
        form.binding.lastNameInput.setText("Ruiz")
        form.binding.emailInput.setText("ana@example.com")
        form.binding.passwordInput.setText("Secreto123!")
        // The confirmation is typed first and differs in its last digit, so once the phone is
        // typed the pair mismatches by one digit.
        form.binding.confirmPhoneInput.setText("5533334445")
        form.binding.phoneInput.setText("5533334444")
        assertFalse(form.binding.registerButton.isEnabled)
        // Making the confirmation equal turns the button on, which shows the enabled state follows
        // the pair and not just the field contents.
        form.binding.confirmPhoneInput.setText("5533334444")
        assertTrue(form.binding.registerButton.isEnabled)
    }

    /** A phone that doesn't read as a number is refused, and the form stays usable to correct it. */
    @Test
    fun refusedPhoneLeavesTheFormUsable() {
        val form = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        form.binding.nameInput.setText("Ana")
        form.binding.lastNameInput.setText("Ruiz")
        form.binding.emailInput.setText("ana@example.com")
        form.binding.passwordInput.setText("Secreto123!")
        // Both fields hold the same hyphenated value, so the pair matches and only the number
        // check can refuse it.
        form.binding.confirmPhoneInput.setText("55-3333-44")
        form.binding.phoneInput.setText("55-3333-44")
        form.binding.registerButton.performClick()
        // After the refusal the register button stays clickable and the Google button stays
        // enabled, so the user can correct the number.
        assertTrue(form.binding.registerButton.isClickable && form.binding.googleButton.isEnabled)
    }

    /** A phone number hint that comes back is read, with no crash. */
    @Test
    fun returnedPhoneHintIsRead() {
        val form = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The number comes back in international form under the extra the callback reads.
        val data = Intent().putExtra("phone_number_hint_result", "+525533334444")
        // The success status is packed in its safe-parcel form under "status", next to the number,
        // as a real hint result carries it.
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status")
        // There is no assertion: the test passes if reading the result throws nothing.
        RegisterResultCallback(form, 1).onActivityResult(ActivityResult(Activity.RESULT_OK, data))
    }

    /** A resent code differs from the first, and it confirms the account: tokens kept and home opened. */
    @Test
    fun resentCodeConfirmsTheAccountAndOpensHome() {
        val screen = codeScreen()
        val code = screen.fragment() as RedeemCodeFragment
        // The code the backend issued at sign-up, used as the baseline the resend must change.
        val first = session.backend.lastCode("5533334444")
        code.binding!!.smsButton.performClick()
        // The resend is asynchronous, so the test waits until the backend records a different
        // code.
        AppSession.await { session.backend.lastCode("5533334444") != first }
        val sent = session.backend.lastCode("5533334444")!!
        assertNotEquals(first, sent)

        val boxes = code.binding!!.let { listOf(it.codeInput1, it.codeInput2, it.codeInput3, it.codeInput4, it.codeInput5) }
        // Each character goes into the box at its index, so a code of "48213" fills box one with
        // "4" and box five with "3". A code longer than five characters would fail on boxes[5].
        sent.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        code.binding!!.submitButton.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next the moment it
        // appears instead of being read a second time.
        AppSession.await { next = shadowOf(session.app).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        // The access token must have been written to the store, not merely received.
        assertFalse(runBlocking { session.store.observeAll() }[stringPreferencesKey("accessToken")].isNullOrBlank())
    }

    /** The change-phone link opens the form; a number that doesn't read as one is refused, a good one gets the code. */
    @Test
    fun changedPhoneGetsTheCode() {
        val screen = codeScreen()
        val code = screen.fragment() as RedeemCodeFragment
        val link = code.binding!!.changePhoneText
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java)[0].onClick(link)
        // The fragment swap is asynchronous, so the cast waits until the container holds
        // ChangePhoneFragment.
        AppSession.await { screen.fragment() is ChangePhoneFragment }
        val change = screen.fragment() as ChangePhoneFragment

        // A letter in the number must be refused before any request is made.
        change.binding.phoneEditText.setText("55 a")
        change.binding.confirmButton.performClick()
        // The error is searched across the whole window's texts, so it passes wherever the message
        // is shown.
        AppSession.await { texts(screen.window.decorView).contains("Coloque un número válido") }
        assertTrue(texts(screen.window.decorView).contains("Coloque un número válido"))

        change.binding.phoneEditText.setText("5566667777")
        change.binding.confirmButton.performClick()
        val viewModel = ViewModelProvider(screen)[RedeemCodeViewModel::class.java]
        // The payload carries the phone as a Long, so the new number is compared as 5566667777L.
        AppSession.await { viewModel.responseLiveData.value?.payload?.msisdn == 5566667777L }
        assertEquals(5566667777L, viewModel.responseLiveData.value?.payload?.msisdn)
        // The backend issued a code to the new number.
        assertTrue(session.backend.lastCode("5566667777") != null)
    }
}
