/*
 * Drives "Invita y gana" starting from the home drawer. screen() triggers the drawer item on a
 * HomeActivity, takes the intent it started, and builds ReferencedInviteAndGainActivity from it,
 * so every test also checks that route. open<T>() clicks a menu option and returns the single
 * fragment of type T once it has a view. invited() seeds one pre-registration through the real use
 * case before the screen is built, and the status and registrations tests rely on it for their
 * counts. texts() flattens view trees for checks on cards and on messages shown anywhere in the
 * window.
 */
package com.belvitia.prontipagos.referenced

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.referenced.application.CreatePreRegistrationUseCase
import com.belvitia.prontipagos.referenced.application.ReferencedApiService
import com.belvitia.prontipagos.referenced.domain.PreRegistrationRequestTO
import com.belvitia.prontipagos.referenced.infrastructure.EstatusFragment
import com.belvitia.prontipagos.referenced.infrastructure.InviteAndGainFragment
import com.belvitia.prontipagos.referenced.infrastructure.ProgressListFragment
import com.belvitia.prontipagos.referenced.infrastructure.ReferencedInviteAndGainActivity
import com.belvitia.prontipagos.referenced.infrastructure.ReferencedMyRegistersFragment
import com.belvitia.prontipagos.referenced.infrastructure.ShareCodeFragment
import com.belvitia.prontipagos.shared.network.NetworkModule
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "Invita y gana" opened from the home screen's drawer, signed in as the stand-in's child-node user. */
@RunWith(RobolectricTestRunner::class)
class InviteAndEarnTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    /** The drawer's item opens the programme's menu. */
    private fun screen(): ReferencedInviteAndGainActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // performIdentifierAction runs the menu item's handler as a tap would; the activity it
        // starts is read from the application's shadow queue.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.referInvite, 0)
        val intent = shadowOf(session.app).nextStartedActivity
        assertEquals(ReferencedInviteAndGainActivity::class.java.name, intent.component!!.className)
        // The captured intent is reused, so the activity gets whatever extras the drawer put on
        // it.
        return Robolectric.buildActivity(ReferencedInviteAndGainActivity::class.java, intent).setup().get()
    }

    private inline fun <reified T : Fragment> ReferencedInviteAndGainActivity.open(option: Int): T {
        findViewById<View>(option).performClick()
        AppSession.await { supportFragmentManager.fragments.any { it is T && it.view != null } }
        // single() fails if more than one fragment of type T is present.
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** A friend invited earlier this month. */
    private fun invited() {
        val service = ReferencedApiService(NetworkModule.provideReferencedApiClient(session.retrofit()))
        val sent = runBlocking { CreatePreRegistrationUseCase(service).createPreRegistration(PreRegistrationRequestTO("luz@example.com", 5512349876, "Luz Pérez", "Papelería El Sol")) }
        // The test asserts code 0 on the pre-registration before any screen is built.
        assertEquals(0, sent!!.code)
    }

    /** An empty name is refused; a good entry is registered and the friend gets the link. */
    @Test
    fun invitingAFriendMailsTheLink() {
        val screen = screen()
        val form = screen.open<InviteAndGainFragment>(R.id.invite_option).binding!!
        form.btnSubmit.performClick()
        // Submitting the empty form must set an error on the name field.
        assertEquals("Acomplete el campo", form.nameInput.error.toString())

        form.nameInput.setText("Luz Pérez")
        form.phoneInput.setText("5512349876")
        form.emailInput.setText("luz@example.com")
        // Submit is clicked only after the fragment's user has loaded; the fragment is looked up
        // again from the manager on each poll.
        AppSession.await { screen.supportFragmentManager.fragments.filterIsInstance<InviteAndGainFragment>().single().user != null }
        form.btnSubmit.performClick()
        // The confirmation is searched in the whole window's decor view, so it is found even when
        // shown outside the fragment.
        AppSession.await { "Se ha dado de alta correctamente" in texts(screen.window.decorView) }
        // The backend's last link for that address must end with the node's code PAP101, the same
        // code sharingTheCode reads.
        assertTrue(session.backend.lastLink("luz@example.com")!!.endsWith("PAP101"))
    }

    /** The node's code is shown and shared in the sign-up link. */
    @Test
    fun sharingTheCode() {
        val screen = screen()
        val share = screen.open<ShareCodeFragment>(R.id.share_code_option).binding!!
        AppSession.await { share.codeText.text.isNotEmpty() }
        assertEquals("PAP101", share.codeText.text.toString())

        share.shareButton.performClick()
        // The share button starts a chooser, and the actual send intent is its EXTRA_INTENT, whose
        // text must end with code=PAP101.
        val sent = shadowOf(session.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("code=PAP101"))
    }

    /** Each card shows its count under its caption; "referidos" lists all, "validados" the active ones. */
    @Test
    fun statusCardsOpenTheirLists() {
        invited()
        val screen = screen()
        val status = screen.open<EstatusFragment>(R.id.status_option).binding!!
        // With one invited friend, both the referenced and the pending counts must read 1.
        AppSession.await { status.referencedCount.text.toString() == "1" }
        assertEquals("1", status.pendingCount.text.toString())
        // A height above zero shows the card was laid out, and its caption must be among its
        // texts.
        assertTrue(status.referencedCard.height > 0 && "Referidos" in texts(status.referencedCard))

        status.referencedCard.performClick()
        AppSession.await { screen.supportFragmentManager.fragments.any { it is ProgressListFragment && it.view != null } }
        // The list's title reads "Total" when opened from the referidos card and "Activo" when
        // opened from the validados card.
        assertEquals("Total", screen.findViewById<TextView>(R.id.title_text).text.toString())
        screen.onBackPressedDispatcher.onBackPressed()
        // After going back, the status fragment is found again and its binding re-read, rather
        // than reusing the binding captured earlier.
        AppSession.await { screen.supportFragmentManager.fragments.filterIsInstance<EstatusFragment>().single().binding != null }
        screen.supportFragmentManager.fragments.filterIsInstance<EstatusFragment>().single().binding!!.validatedCard.performClick()
        AppSession.await { screen.supportFragmentManager.fragments.any { it is ProgressListFragment && it.view != null } }
        assertEquals("Activo", screen.findViewById<TextView>(R.id.title_text).text.toString())
    }

    /** This month's registrations list the invited friend. */
    @Test
    fun registrationsOfTheMonth() {
        invited()
        val screen = screen()
        val registers = screen.open<ReferencedMyRegistersFragment>(R.id.registers_option).binding!!
        val month = registers.autoCompleteTextView.adapter
        // The last entry of the month adapter is set as the choice, and the search is expected to
        // return the one friend invited this month.
        registers.autoCompleteTextView.setText(month.getItem(month.count - 1).toString(), false)
        registers.button.performClick()
        AppSession.await { (registers.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, registers.recyclerView.adapter!!.itemCount)

        // Back from the friend's detail, the month list holds the last twelve months once.
        AppSession.await { registers.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first row's secondary layout opens the friend's detail, which must replace
        // the list page.
        registers.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.secondary_layout).performClick()
        AppSession.await { screen.supportFragmentManager.fragments.none { it is ReferencedMyRegistersFragment && it.view != null } }
        screen.onBackPressedDispatcher.onBackPressed()
        AppSession.await { screen.supportFragmentManager.fragments.any { it is ReferencedMyRegistersFragment && it.view != null } }
        val again = screen.supportFragmentManager.fragments.filterIsInstance<ReferencedMyRegistersFragment>().single().binding!!
        val months = again.autoCompleteTextView.adapter as ArrayAdapter<*>
        // Filtering with an empty string makes the adapter count all its months again, not only
        // those matching the text set earlier; filtering is asynchronous, hence the await.
        months.filter.filter("")
        AppSession.await { months.count >= 12 }
        // Exactly 12 entries, so recreating the view must not add the months a second time.
        assertEquals(12, months.count)
    }
}
