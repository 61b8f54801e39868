/*
 * Signs up through the session rule with a phone number the backend already holds and checks that
 * the next intent targets ErrorRegisterActivity. It then builds that activity from the intent and
 * checks the message's single bold span and the visible help sections by their first child's text.
 * It also checks the dial intent from the fourth section and that the second button finishes the
 * activity. Unlike the other screen tests, this session is not signed in.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.belvitia.prontipagos.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing up with a registered phone opens the "already registered" screen: its phrase in bold, its help
 * panel labelled by what each item does, and its button leaves it. */
@RunWith(RobolectricTestRunner::class)
class ErrorRegisterTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun registeredPhoneOpensTheScreenWithItsBoldPhraseHelpAndButton() {
        // signUp returns the intent the sign-up flow started, and its component names the next
        // screen.
        val next = session.signUp("5587654321")
        assertEquals(ErrorRegisterActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ErrorRegisterActivity::class.java, next).setup().get()

        val text = screen.binding.messageText.text as Spanned
        // single() requires exactly one StyleSpan in the message, and its covered range must be
        // the bold phrase.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("No pudimos completar tu registro.", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())

        val help = screen.binding.helpCenter
        // Sections are kept in layout order and filtered to the visible ones, so three expected
        // captions mean exactly one of the four is hidden.
        val shown = listOf(help.sectionOne, help.sectionTwo, help.sectionThree, help.sectionFour).filter { it.visibility == View.VISIBLE }
        assertEquals(listOf("Centro de ayuda", "Regresar", "Llámanos"), shown.map { (it.getChildAt(0) as TextView).text.toString() })
        // CALL_PHONE is granted before the tap, and the fourth section must then start an
        // ACTION_DIAL.
        shadowOf(session.app).grantPermissions(Manifest.permission.CALL_PHONE)
        help.sectionFour.performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(session.app).nextStartedActivity.action)

        assertEquals("Volver al registro", screen.binding.firstButton.text.toString())
        // The second button is tapped, not the first (labelled "Volver al registro"), and the
        // activity must be finishing afterwards.
        screen.binding.secondButton.performClick()
        assertTrue(screen.isFinishing)
    }
}
