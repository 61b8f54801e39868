/*
 * Shows NoCreditFragment alone in a bare FragmentActivity and checks the texts it takes from a
 * loan type of 1. It also checks that its action button finishes the activity.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belvitia.prontipagos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Without a credit offer the screen names the balance advance asked for, and its button closes the credit screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoCreditScreenTest {

    @Test
    fun namesTheAdvanceAndItsButtonCloses() {
        // The activity is built but not yet created, so its theme can be set before `setup` runs
        // `onCreate`.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        // The plain Application from `@Config` runs instead of the app's own, so the theme is set
        // on the activity.
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        // The loan type is set before the fragment is added, so its texts are built from it.
        ViewModelProvider(activity)[CreditViewModel::class.java].loanType = 1L
        // `commitNow` attaches the fragment synchronously, so its views can be found on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NoCreditFragment()).commitNow()

        assertEquals("Crédito Saldo anticipado", activity.findViewById<TextView>(R.id.message_text).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.description_text).text.endsWith(" credito saldo anticipado"))
        assertTrue(activity.findViewById<TextView>(R.id.h1).text.startsWith("Para empresas:"))
        activity.findViewById<TextView>(R.id.btn_actions).performClick()
        // `isFinishing` turns true once the button has called `finish`.
        assertTrue(activity.isFinishing)
    }
}
