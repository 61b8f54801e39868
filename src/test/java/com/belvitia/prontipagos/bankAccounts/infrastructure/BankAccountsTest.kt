package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.app.Activity
import android.content.ClipboardManager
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

/** From the bank list, a bank's menu and its transfer data (title, CLABE, account). */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {
    /**
     * JUnit needs a rule on a public field or method, so the annotation targets the property's
     * getter. Signing in happens in before(), so every screen built here starts with tokens
     * already saved.
     */
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * Robolectric removes the Intent it hands back from its queue, so each call sees only the
     * start that followed the previous call.
     */
    private fun next(screen: Activity): Intent = shadowOf(screen).nextStartedActivity

    @Test
    fun bankMenuLeadsToTheTransferData() {
        val banks = Robolectric.buildActivity(BankAccountsActivity::class.java).setup().get()
        val tile = banks.findViewById<android.view.View>(R.id.iv_banamex)
        // A screen built with setup() has not been laid out yet. await runs the main looper until
        // the tile has a height, so the size check below reads a laid-out value.
        AppSession.await { tile.height > 0 }
        assertEquals(64, tile.height)
        tile.performClick()
        val menuIntent = next(banks)
        // The Banamex tile must pass bankId 3. The default of -1 means a missing extra fails here
        // too.
        assertEquals(3, menuIntent.getIntExtra("bankId", -1))

        // The menu is built from the captured Intent, so it receives the same extras the tile set.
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
        // Each copy row has its words and copies the value it names; a cash deposit's page has no CLABE row.
        val clipboard = detail.getSystemService(ClipboardManager::class.java)
        // Each pair is a tappable row and the view whose text that row must put on the clipboard.
        // Two rows share each value.
        for ((row, value) in listOf(R.id.account_tv to R.id.acc_num, R.id.tranfer_indic to R.id.acc_num, R.id.clabe_tv to R.id.clabe,
                R.id.depos_indic to R.id.clabe, R.id.owner_tv to R.id.acc_name, R.id.depos_help to R.id.acc_name)) {
            detail.findViewById<TextView>(row).run { assertTrue(isShown && text.isNotBlank()); performClick() }
            // Checked right after each tap, so a row that copies the wrong field fails at its own
            // pair.
            assertEquals(detail.findViewById<TextView>(value).text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
        // Copies the detail Intent and overrides only operationTag with 0, keeping bankId, to get
        // the cash-deposit form of the same page.
        val deposit = Robolectric.buildActivity(BankDetailActivity::class.java, Intent(detailIntent).putExtra("operationTag", 0)).setup().get()
        // isShown is false if the view or any ancestor is not visible, so both CLABE rows must be
        // hidden in practice, not merely present.
        assertFalse(deposit.findViewById<TextView>(R.id.clabe_tv).isShown || deposit.findViewById<TextView>(R.id.depos_indic).isShown)
    }

    /** BBVA's page (bank 1) shows BBVA's logo; Azteca's (bank 2) doesn't. */
    @Test
    fun bbvaLogoShowsOnBbvasPageOnly() {
        // Each bank id is paired with whether the BBVA logo must be visible. Both pages are opened
        // with operationTag 1.
        for ((bank, bbva) in listOf(1 to true, 2 to false)) {
            val intent = Intent(session.app, BankDetailActivity::class.java).putExtra("bankId", bank).putExtra("operationTag", 1)
            val detail = Robolectric.buildActivity(BankDetailActivity::class.java, intent).setup().get()
            assertEquals(bbva, detail.findViewById<ImageView>(R.id.account_logo_b_b_v_a).isShown)
        }
    }
}
