package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J56: from the bank list, a bank's menu and its transfer data (title, CLABE, account). */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    private fun next(screen: Activity): Intent = shadowOf(screen).nextStartedActivity

    @Test
    fun bankMenuLeadsToTheTransferData() {
        val banks = Robolectric.buildActivity(BankAccountsActivity::class.java).setup().get()
        banks.findViewById<android.view.View>(R.id.iv_banamex).performClick()
        val menuIntent = next(banks)
        assertEquals(3, menuIntent.getIntExtra("bankId", -1))

        val menu = Robolectric.buildActivity(BankMenuActivity::class.java, menuIntent).setup().get()
        val transfer = menu.findViewById<android.view.View>(R.id.cambio_card)
        AppSession.await { transfer.height > 0 }
        assertTrue(transfer.height > 0)
        transfer.performClick()
        val detailIntent = next(menu)
        assertEquals(BankDetailActivity::class.java.name, detailIntent.component!!.className)

        val detail = Robolectric.buildActivity(BankDetailActivity::class.java, detailIntent).setup().get()
        assertTrue(detail.findViewById<TextView>(R.id.account_title).text.startsWith("Transferencia Bancaria"))
        assertFalse(detail.findViewById<TextView>(R.id.clabe).text.isNullOrBlank())
        assertFalse(detail.findViewById<TextView>(R.id.acc_num).text.isNullOrBlank())
        assertTrue(detail.findViewById<ImageView>(R.id.account_logo).let { it.isShown && it.drawable != null })
    }

    /** BBVA's page (bank 1) shows BBVA's logo; Azteca's (bank 2) doesn't. */
    @Test
    fun bbvaLogoShowsOnBbvasPageOnly() {
        for ((bank, bbva) in listOf(1 to true, 2 to false)) {
            val intent = Intent(session.app, BankDetailActivity::class.java).putExtra("bankId", bank).putExtra("operationTag", 1)
            val detail = Robolectric.buildActivity(BankDetailActivity::class.java, intent).setup().get()
            assertEquals(bbva, detail.findViewById<ImageView>(R.id.account_logo_b_b_v_a).isShown)
        }
    }
}
