package com.belvitia.prontipagos.register.infrastructure

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import com.belvitia.prontipagos.ProntipagosApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J23: the "already registered" screen opens with its phrase in bold, and its button leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProntipagosApplication::class)
class ErrorRegisterTest {

    @Test
    fun opensWithTheBoldPhraseAndTheButtonLeaves() {
        val screen = Robolectric.buildActivity(ErrorRegisterActivity::class.java).setup().get()

        val text = screen.binding.messageText.text as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("No pudimos completar tu registro.", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())

        screen.binding.secondButton.performClick()
        assertTrue(screen.isFinishing)
    }
}
