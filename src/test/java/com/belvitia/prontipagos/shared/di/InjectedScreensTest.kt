/*
 * Opens screens from the drawer and checks that their injected view models load data through their
 * use cases. openFromDrawer starts from CampaignsActivity, runs a drawer item, and checks which
 * activity was started. Each test then builds that activity from the intent and waits on the view
 * model's LiveData.
 */
package com.belvitia.prontipagos.shared.di

import androidx.lifecycle.ViewModelProvider
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityDetailActivity
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity
import com.belvitia.prontipagos.referenced.infrastructure.ReferencedInviteAndGainActivity
import com.belvitia.prontipagos.referenced.infrastructure.ReferencedViewModel
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens whose view models the Dagger component builds with their use cases, opened from the drawer. */
@RunWith(RobolectricTestRunner::class)
class InjectedScreensTest {
    /**
     * The rule starts each test signed in, so the protected calls behind these screens can run.
     */
    @get:Rule
    val session = AppSession(signedIn = true)

    private fun openFromDrawer(item: Int, screen: Class<*>): android.content.Intent {
        val home = Robolectric.buildActivity(CampaignsActivity::class.java).setup().get()
        // performIdentifierAction runs the item's handler as if the user picked it in the drawer.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // Reads starts from the application's shadow, so a start made through any context is seen.
        val next = shadowOf(session.app).nextStartedActivity
        // The drawer item must start exactly the expected screen.
        assertEquals(screen.name, next.component!!.className)
        return next
    }

    /** "Mi actividad" loads the day's dashboard through its view model's report use cases. */
    @Test
    fun myActivityLoadsTheDashboard() {
        val intent = openFromDrawer(R.id.myMovements, MyActivityDetailActivity::class.java)
        // The screen gets the drawer's intent, so it starts as it would after a tap.
        val screen = Robolectric.buildActivity(MyActivityDetailActivity::class.java, intent).setup().get()
        // The provider returns the view model stored in the screen's ViewModelStore, the one that
        // loads the dashboard.
        val model = ViewModelProvider(screen)[MyActivityViewModel::class.java]
        AppSession.await { model.dashboardReports.value != null }
        // The report headers must equal the model's tab names in the same order, one report per
        // tab.
        assertEquals(model.tabNames, model.dashboardReports.value!!.map { it.header })
    }

    /** "Invita y gana" reads the node's referral code and the program's information. */
    @Test
    fun inviteAndEarnReadsTheCode() {
        val intent = openFromDrawer(R.id.referInvite, ReferencedInviteAndGainActivity::class.java)
        val screen = Robolectric.buildActivity(ReferencedInviteAndGainActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(screen)[ReferencedViewModel::class.java]
        // The wait is on the code only, and the information is asserted right after it, so the
        // information must be loaded by the time the code is.
        AppSession.await { model.codeLiveData.value != null }
        assertNotNull(model.infoLiveData.value)
        assertNotNull(model.codeLiveData.value)
    }
}
