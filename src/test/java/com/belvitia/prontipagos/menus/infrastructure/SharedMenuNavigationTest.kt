/*
 * Checks the shared navigation chrome, starting from the campaigns screen and, for the tiles, from
 * the balance menu, with each test under a signed-in session rule. Menu actions are fired with
 * performIdentifierAction instead of taps. The outcome is read as the next intent the application
 * was asked to start, the balance item's title, or the tokens in the session store. The logout
 * test saves the refresh token first, so that afterwards it can send that token to the login API
 * itself and see it refused.
 */
package com.belvitia.prontipagos.menus.infrastructure

import android.content.Intent
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankAccountsActivity
import com.belvitia.prontipagos.bankAccounts.infrastructure.StoresActivity
import com.belvitia.prontipagos.cardPayment.infrastructure.CardPaymentActivity
import com.belvitia.prontipagos.informative.infrastructure.AppInfoActivity
import com.belvitia.prontipagos.login.domain.LogoutRequestTO
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity
import com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared screen's drawer and bottom bar, signed in as the stand-in's child-node user. */
@RunWith(RobolectricTestRunner::class)
class SharedMenuNavigationTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    /** A drawer item opens its screen; the bottom bar opens another tab, not the current one. */
    @Test
    fun drawerAndBottomBarOpenTheirScreens() {
        val screen = Robolectric.buildActivity(CampaignsActivity::class.java).setup().get()
        // performIdentifierAction runs the item's selection handling without opening or laying out
        // the drawer.
        screen.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.appInfo, 0)
        assertEquals(AppInfoActivity::class.java.name, shadowOf(session.app).nextStartedActivity.component!!.className)

        // Selecting the tab that is already current must start nothing, so the queue stays empty.
        // Selecting the wallet tab must start the balance menu.
        screen.bottomNavigator.selectedItemId = R.id.navigation_campaigns
        assertNull(shadowOf(session.app).nextStartedActivity)
        screen.bottomNavigator.selectedItemId = R.id.navigation_wallet
        assertEquals(BuyBalanceActivity::class.java.name, shadowOf(session.app).nextStartedActivity.component!!.className)
    }

    /** The balance item shows the node's balance from the backend as its title. */
    @Test
    fun balanceItemShowsTheBalance() {
        val screen = Robolectric.buildActivity(CampaignsActivity::class.java).setup().get()
        val menu = screen.findViewById<NavigationView>(R.id.nav_view).menu
        // The item is fired first, and the test then waits for its title to hold a $ amount before
        // parsing it.
        menu.performIdentifierAction(R.id.currentBalance, 0)

        val item = menu.findItem(R.id.currentBalance)
        AppSession.await { item.title.toString().contains("$") }
        // Takes everything after the first $, drops the thousands separators and parses the rest.
        // For example, "Saldo: $1,234.50" becomes 1234.50, which is compared by value with node
        // 101's backend balance.
        val shown = item.title.toString().substringAfter("$").replace(",", "").toBigDecimal()
        assertEquals(0, shown.compareTo(session.backend.balance(101)))
    }

    /** Logout ends the session on the server, drops the tokens and opens login alone. */
    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        val screen = Robolectric.buildActivity(CampaignsActivity::class.java).setup().get()
        // The refresh token is read while still signed in; !! fails the test if the store has
        // none. runBlocking bridges the store's coroutine call.
        val refresh = runBlocking { session.store.observeAll() }[stringPreferencesKey("refreshToken")]!!
        screen.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.logout, 0)

        val next: Intent = shadowOf(session.app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so login replaces the task instead of stacking on
        // the signed-in screens.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(runBlocking { session.store.observeAll() }[stringPreferencesKey("accessToken")])
        // A login client built straight from NetworkModule over the open Retrofit replays the
        // logout with the saved refresh token and the session's device. A missing body also passes
        // the check, since null differs from 0.
        val login = com.belvitia.prontipagos.shared.network.NetworkModule.provideLoginApiClient(
            com.belvitia.prontipagos.shared.network.NetworkModule.provideOpenRetrofit()
        )
        // The server already closed this session: closing it again is refused.
        assertTrue(runBlocking { login.logout(LogoutRequestTO(token = refresh, deviceId = AppSession.DEVICE)) }.body()?.code != 0)
    }

    /** Each way to buy balance opens the screen BuyBalanceClickListener gives its index (0-3). */
    @Test
    fun buyBalanceTilesOpenTheirScreens() {
        // One menu instance serves all four tiles.
        val screen = Robolectric.buildActivity(BuyBalanceActivity::class.java).setup().get()
        val tiles = listOf(
            screen.binding.creditCardLinearLayout to ReportBuyActivity::class.java,
            screen.binding.generatePrintedLinearLayout to BankAccountsActivity::class.java,
            screen.binding.qrLinearLayout to CardPaymentActivity::class.java,
            screen.binding.taLinearLayout to StoresActivity::class.java,
        )
        // Each click's intent is taken off the queue at once, so a tile that starts nothing or the
        // wrong screen fails on its own pair.
        for ((tile, target) in tiles) {
            tile.performClick()
            assertEquals(target.name, shadowOf(session.app).nextStartedActivity.component!!.className)
        }
    }
}
