/*
 * Drives the network screen hosted by MyNetworkActivity through Robolectric, signed in through the
 * AppSession rule. Each test builds the activity with screen() and waits with AppSession.await for
 * content that loads asynchronously. It then reaches into fragments found by shown<T>() and reads
 * their bindings. The payment test seeds server state through the real use cases and the backend's
 * setters before building the screen, so the screen's first load sees it. The other two tests wait
 * for the screen's initial page and then swap in their own fragment with replaceFragment.
 */
package com.belvitia.prontipagos.myNetwork

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myNetwork.application.MyNetworkApiService
import com.belvitia.prontipagos.myNetwork.application.NetworkUploadFileUseCase
import com.belvitia.prontipagos.myNetwork.application.SendForAnalysisUseCase
import com.belvitia.prontipagos.myNetwork.domain.NetworkFileUploadRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormStep
import com.belvitia.prontipagos.myNetwork.domain.ResponseGeneralNetworkTO
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkAccountStateFragment
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkActivity
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkPaymentsListFragment
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkTotalsGraphFragment
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkViewModel
import com.belvitia.prontipagos.myNetwork.infrastructure.PaymentDetailFragment
import com.belvitia.prontipagos.shared.network.NetworkModule
import java.time.LocalDateTime
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The network's payment and the account statement on the "Mi red" screen, signed in as the stand-in's child-node user. */
@RunWith(RobolectricTestRunner::class)
class MyNetworkScreensTest {
    /**
     * The rule is built with signedIn = true; its retrofit() and backend are the route through
     * which tests seed and read the server state that the screen loads.
     */
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * Each call builds a new MyNetworkActivity and runs setup() to take it to resumed so its views
     * exist; data arriving from requests still needs AppSession.await.
     */
    private fun screen() = Robolectric.buildActivity(MyNetworkActivity::class.java).setup().get()

    /**
     * Returns the first fragment of type T that currently has a view, skipping instances not yet
     * created or already torn down; it returns null when there is none, which is what the await
     * loops poll for.
     */
    private inline fun <reified T : Fragment> MyNetworkActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /**
     * Depth-first walk collecting the text of every TextView leaf in child order; ViewGroups add
     * only their children's texts, and leaves that are not TextViews add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** Picks a dropdown's entry as a tap on its list does: its text, then the dropdown's item listener. */
    private fun pick(dropdown: AutoCompleteTextView, position: Int) {
        // Passing false as the filter flag puts the entry's text in without triggering the
        // dropdown's filtering or opening its suggestions.
        dropdown.setText(dropdown.adapter.getItem(position).toString(), false)
        // Null parent and view are passed, so the listener has only position and id to work from;
        // if no listener is set, only the text changes.
        dropdown.onItemClickListener?.onItemClick(null, null, position, position.toLong())
    }

    /** The node's network, activated and paid this month, shows the payment; its detail icon opens the detail. */
    @Test
    fun aPaymentOfTheMonthOpensItsDetail() {
        // Builds the API service on the session's Retrofit, so the uploads and the form submission
        // go through the same client path as the app.
        val service = MyNetworkApiService(NetworkModule.provideNetworkApiClient(session.retrofit()))
        // All four photo steps are uploaded before the form is sent for analysis, the same set
        // MyNetworkTest uploads before review.
        for (step in listOf(NetworkFormStep.PHOTO_FRONT_INE, NetworkFormStep.PHOTO_BACK_INE, NetworkFormStep.PHOTO_BUSINESS_DIR, NetworkFormStep.PHOTO_SELFIE)) {
            runBlocking { NetworkUploadFileUseCase(service).uploadFile(NetworkFileUploadRequestTO(0, step.id, "AQID", "${step.name}.jpg")) }
        }
        runBlocking { SendForAnalysisUseCase(service).sendFormToAnalysis(NetworkFormRequestTO(1L, null, "", "", "")) }
        // Status and this month's payment are set before the activity is built, so its first load
        // already sees them; YearMonth.now().toString() gives the ISO yyyy-MM form.
        session.backend.setNetworkStatus(101, 4)
        session.backend.payNetwork(101, YearMonth.now().toString())

        val screen = screen()
        // Each click waits for its target first, because these views appear asynchronously and
        // findViewById would return null, making performClick throw.
        AppSession.await { screen.findViewById<View>(R.id.payments_option) != null }
        screen.findViewById<View>(R.id.payments_option).performClick()
        AppSession.await { screen.findViewById<View>(R.id.affiliates_payments_layout) != null }
        screen.findViewById<View>(R.id.affiliates_payments_layout).performClick()
        AppSession.await { screen.shown<MyNetworkPaymentsListFragment>() != null }
        // The !! on binding relies on the await above: the fragment already has a view, so its
        // binding is set.
        val list = screen.shown<MyNetworkPaymentsListFragment>()!!.binding!!

        // Searching with no period picked must be refused with a toast.
        list.searchButton.performClick()
        assertEquals("Debe seleccionar un periodo", ShadowToast.getTextOfLatestToast())

        list.networkIdText.setText("550")
        // Fills the network id and picks the first entry of the months dropdown before searching
        // again.
        pick(list.monthsDropdown, 0)
        list.searchButton.performClick()
        // The status text is empty until the answer arrives, so the wait keeps the assertion from
        // racing the request.
        AppSession.await { list.statusText.text.isNotEmpty() }
        assertEquals("Pagado", list.statusText.text.toString())
        // Width and height above zero show the icon was laid out with a size, not merely present
        // in the tree.
        assertTrue(list.detailIcon.width > 0 && list.detailIcon.height > 0)

        list.detailIcon.performClick()
        // The detail counts as open only once its list has an adapter, meaning its data has been
        // bound.
        AppSession.await { screen.shown<PaymentDetailFragment>()?.binding?.detailList?.adapter != null }
    }

    /** The account statement (hosted in the network screen) asks for a period, then lists the last 7 days. */
    @Test
    fun theAccountStatementOfTheLastSevenDays() {
        val screen = screen()
        // The screen puts up its own page once the network's status comes: the statement goes in after it, not under it.
        AppSession.await { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        screen.replaceFragment(MyNetworkAccountStateFragment())
        AppSession.await { screen.shown<MyNetworkAccountStateFragment>() != null }
        // Unlike the payments list, this fragment's binding is read without !!.
        val statement = screen.shown<MyNetworkAccountStateFragment>()!!.binding

        statement.searchButton.performClick()
        // The period prompt is searched in the whole window's decor view, so it is found even when
        // it shows outside the fragment's own view.
        AppSession.await { "Seleccione un periodo de tiempo" in texts(screen.window.decorView) }

        // The dropdown offers five periods; entry 0 is the one whose results title is then
        // expected to read "Los últimos 7 días".
        assertEquals(5, statement.dropdown.adapter.count)
        pick(statement.dropdown, 0)
        statement.searchButton.performClick()
        // Both conditions are awaited so the title and node-name assertions run only after the
        // answer has filled the results.
        AppSession.await { statement.resultsLayout.visibility == View.VISIBLE && statement.nodeName.text.isNotEmpty() }
        assertEquals("Los últimos 7 días", statement.titleView.text.toString())
        assertEquals("Papelería El Sol", statement.nodeName.text.toString())
    }

    /** The totals graph's months run in calendar order across the new year. */
    @Test
    fun theTotalsMonthsRunAcrossTheNewYear() {
        val screen = screen()
        AppSession.await { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        screen.replaceFragment(MyNetworkTotalsGraphFragment())
        AppSession.await { screen.shown<MyNetworkTotalsGraphFragment>() != null }
        val joined = { year: Int, month: Int -> ResponseGeneralNetworkTO(1, "Tienda", 2, LocalDateTime.of(year, month, 10, 9, 0), null, null, null) }
        // Members are posted to the activity-scoped view model newest first, so any calendar
        // ordering in the graph must come from the fragment, not from the input order.
        ViewModelProvider(screen)[MyNetworkViewModel::class.java].generalInfo.value = listOf(joined(2026, 1), joined(2025, 12), joined(2025, 11))
        // Rows are read only after AppSession.lay has run on the list, since a RecyclerView has no
        // child views until it is laid out.
        val months = screen.shown<MyNetworkTotalsGraphFragment>()!!.binding!!.recyclerView.also { AppSession.lay(it) }
        // Expected order is November 2025, December 2025, January 2026, one member each; ordering
        // by month number alone would have put January first.
        assertEquals(listOf("Noviembre: 1", "Diciembre: 1", "Enero: 1"), texts(months))
    }
}
