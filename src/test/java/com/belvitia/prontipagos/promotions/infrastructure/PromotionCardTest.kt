/*
 * Binds one CampaignsTO through CampaignsAdapter into a themed parent, then checks the card's
 * texts, the expansion of "U+" codes in the description, and that the button passes the promotion
 * to the click callback.
 */
package com.belvitia.prontipagos.promotions.infrastructure

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.promotions.domain.CampaignsTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A promotion card shows its texts, "U+" codes in the text become their characters, and its button hands on the promotion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionCardTest {

    @Test
    fun cardShowsTextsWithUnicodeCodesAndButtonHandsOnThePromotion() {
        // The description holds an upper-case code outside the BMP, a lower-case code, and
        // U+110000, which lies beyond the Unicode range.
        val promotion = CampaignsTO(
            true, 1, "2024-01-01", "2024-12-31", 7, "", "https://promo.example/7", null,
            "2024-01-01", "Recarga U+1F600 doble u+00e1 U+110000!", "Doble saldo", "Solo hoy", ""
        )
        val tapped = mutableListOf<CampaignsTO>()
        val adapter = CampaignsAdapter(listOf(promotion)) { tapped += it }
        // The parent is wrapped in AppTheme so the theme attributes used by the card's layout
        // resolve when it inflates.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), 0)
        adapter.onBindViewHolder(holder, 0)
        val card = (holder as CampaignsViewHolder).binding

        assertEquals("Doble saldo", card.title.text.toString())
        assertEquals("Solo hoy", card.subtitle.text.toString())
        assertEquals("Recarga \uD83D\uDE00 doble á !", card.description.text.toString())
        card.button.performClick()
        // The callback receives the same promotion object, once.
        assertEquals(listOf(promotion), tapped)
    }
}
