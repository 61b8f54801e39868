/*
 * Opens the signed-in home and checks that the balance text first shows the "consultar saldo"
 * label. After a tap, it checks that the text starts with the balance label and has an amount
 * equal to node 101's balance in the backend.
 */
package com.belvitia.prontipagos.home.infrastructure

import com.belvitia.prontipagos.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home shows "consultar saldo" first; a tap on it shows the node's balance from the backend. */
@RunWith(RobolectricTestRunner::class)
class HomeBalanceTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    @Test
    fun tapOnTheBalanceShowsIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Exactly one HomeFragment must be attached.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val balance = fragment.binding!!.balanceText
        AppSession.await { balance.text.isNotEmpty() }
        assertEquals(session.app.getString(com.belvitia.prontipagos.R.string.consultar_saldo), balance.text.toString())

        balance.performClick()
        // The amount appears only after the backend answers.
        AppSession.await { balance.text.contains("$") }
        assertTrue(balance.text.toString(), balance.text.startsWith(session.app.getString(com.belvitia.prontipagos.R.string.saldo)))
        // Keeps the text after "$" and drops the thousands separators, so "$1,234.50" becomes
        // 1234.50.
        val shown = balance.text.toString().substringAfter("$").replace(",", "").toBigDecimal()
        // `compareTo` ignores scale, so "0" and "0.00" count as equal.
        assertEquals(0, shown.compareTo(session.backend.balance(101)))
    }
}
