/*
 * Sells products end to end: a home tile opens SellActivity, taps go down the catalogue to the
 * sale form, and a sale ends on its ticket, with the fake backend's balance checked afterwards.
 * openFromHome, or a test directly, sets the shared sell activity that every other helper reads.
 * visible and screen find the newest resumed fragment of a type and wait for its view. ticket
 * waits for the authorization text. assertAlone compares rendered pixels to prove a step covers
 * the whole content area. Tests reuse row positions in a fixed catalogue, so the paths depend on
 * the backend's catalogue order.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal

/** Selling from the home screen's tiles through the catalogue, the sale form, the confirm screen and the ticket. */
@RunWith(RobolectricTestRunner::class)
class SellTest {
    /**
     * The rule starts each test signed in, which the home screen and the sales need.
     */
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * Set by openFromHome or by a test before any helper runs. visible, screen and assertAlone
     * throw if it is still unset.
     */
    private lateinit var sell: SellActivity

    /** Taps the home tile showing the word, then each catalogue row at the given positions, down to the sale form. */
    private fun openFromHome(tile: String, vararg rows: Int): View {
        // Opens the home screen the same way a user would start a sale.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The tiles are looked up only after they exist.
        AppSession.await { home.findViewById<View>(R.id.image_sell) != null }
        val tiles = listOf(R.id.image_sell, R.id.image_catalogue_signal, R.id.image_catalogue_tv, R.id.image_refer_friend)
        // single requires exactly one tile with this exact text and fails on none or several.
        tiles.map { home.findViewById<TextView>(it) }.single { it.text == tile }.performClick()
        sell = Robolectric.buildActivity(SellActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Any of these ids can hold a catalogue step, depending on how the category shows its
        // children.
        val lists = listOf(R.id.product_list, R.id.product_grid, R.id.products_recycler_view)
        var list: RecyclerView? = null
        for (position in rows) {
            // Keeps the list tapped last, so the wait below needs a different list object and
            // never taps the old step again.
            val tapped = list
            AppSession.await {
                // Among resumed fragments, the last one holding any of the list ids is taken as
                // the current step.
                list = sell.supportFragmentManager.fragments.filter { it.isResumed }
                    .mapNotNull { f -> lists.firstNotNullOfOrNull { f.view?.findViewById<RecyclerView>(it) } }.lastOrNull()
                // For rows 0 then 1, the first step waits for a list with at least 1 item and taps
                // row 0. The next waits for a new list with at least 2 items and taps row 1.
                list !== tapped && (list?.adapter?.itemCount ?: 0) > position
            }
            // Rows of products_recycler_view are tapped on their details area, and rows of the
            // other lists on their picture.
            tap(list!!, position, if (list!!.id == R.id.products_recycler_view) R.id.details_layout else R.id.product_image)
        }
        // After the last tap the sale form must appear as the current SellProductFragment.
        return screen<SellProductFragment>()
    }

    private fun tap(list: RecyclerView, position: Int, id: Int) {
        // AppSession.lay runs before the row lookup, because findViewHolderForAdapterPosition only
        // finds rows the list has laid out.
        AppSession.lay(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /** The screen's content shows the step alone: it draws as the step draws by itself, with no other step in sight. */
    private fun assertAlone(step: View) {
        // The content is laid out first so its width and height are real sizes for the bitmaps.
        val content = sell.findViewById<View>(R.id.content_frame).also { AppSession.lay(it) }
        // Both bitmaps take the content's size, so the step is drawn into a canvas as large as the
        // content.
        val drawn = { v: View -> Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
        // sameAs compares pixel by pixel, so anything drawn outside or over the step fails the
        // check. The comparison needs real rendering, which is why the test calling it uses NATIVE
        // graphics.
        assertTrue(drawn(content).sameAs(drawn(step)))
    }

    /** The hints a field shows: its layout's and the field's own. */
    private fun hints(layout: TextInputLayout) =
        listOfNotNull(layout.hint, ReflectionHelpers.getField<CharSequence?>(layout.editText, "mHint")).map { it.toString() }

    /**
     * lastOrNull takes the most recently added resumed fragment of the type, so an earlier copy
     * further back in the stack is skipped.
     */
    private inline fun <reified F : Fragment> visible(): F? =
        sell.supportFragmentManager.fragments.lastOrNull { it is F && it.isResumed } as F?

    private inline fun <reified F : Fragment> screen(): View {
        // Waits until the fragment is resumed and has its view, and requireView then cannot fail.
        AppSession.await { visible<F>()?.view != null }
        return visible<F>()!!.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * The authorization text fills only when the sale's reply arrives, so a returned ticket means
     * the sale is done.
     */
    private fun ticket(): View = screen<SellTicketFragment>().also { t ->
        AppSession.await { t.findViewById<TextView>(R.id.auth_text).text.isNotEmpty() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun airtimeTopUpGoesThroughTheConfirmScreenToItsTicket() {
        // Opens the tile's catalogue and taps row 0, then row 1 of the next list.
        val form = openFromHome("Tiempo aire", 0, 1)
        // The catalogue's cells (under the later steps) show each its own picture, of a size a finger finds.
        val cells = AppSession.pictures(sell.findViewById(R.id.product_list), R.id.product_image)
        // 48 × density is 48dp in pixels: at density 2.0, each picture must be at least 96 px
        // high.
        assertTrue(cells.all { it.height >= 48 * it.resources.displayMetrics.density })
        assertAlone(form)
        val fields = listOf(R.id.number_field_layout, R.id.confirm_number_layout)
        // hints returns both the layout's hint and the field's own, so exactly two strings for two
        // fields means neither field shows a second hint.
        assertEquals(listOf("Número celular", "Confirme el número"), fields.flatMap { hints(form.findViewById(it)) })
        // This flow moves on with action_button, and the direct sell button is hidden.
        assertEquals(View.GONE, form.findViewById<View>(R.id.sell_button).visibility)
        form.type(R.id.number_field, "5512345678")
        form.type(R.id.confirm_number_field, "5512345678")
        form.findViewById<View>(R.id.action_button).performClick()
        // Cancelar on the confirm screen returns to the filled form.
        screen<ConfirmBuyFragment>().also { assertAlone(it) }.findViewById<View>(R.id.cancel_button).performClick()
        // Back on the form after Cancelar, the typed number must still be there.
        val again = screen<SellProductFragment>()
        assertEquals("5512345678", again.findViewById<TextView>(R.id.number_field).text.toString())
        again.findViewById<View>(R.id.action_button).performClick()
        val confirm = screen<ConfirmBuyFragment>().findViewById<TextView>(R.id.confirm_button)
        assertEquals("Confirmar", confirm.text.toString())
        confirm.performClick()

        val ticket = ticket()
        assertAlone(ticket)
        // The authorization is exactly eight digits.
        assertTrue(ticket.findViewById<TextView>(R.id.auth_text).text.matches(Regex("\\d{8}")))
        assertEquals("Calle Durango 45 Local 3, Del Valle Centro 03100, Ciudad de México",
            ticket.findViewById<TextView>(R.id.address_text).text.toString())
        // compareTo ignores scale, so 252.50 and 252.5 count as equal balances.
        assertEquals(0, BigDecimal("252.50").compareTo(session.backend.balance(101)))
        // Share opens the chooser; close reopens the sale screen on airtime.
        ticket.findViewById<TextView>(R.id.share_button).performClick()
        // The share button must start the chooser and not send to one app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(sell).nextStartedActivity.action)
        ticket.findViewById<TextView>(R.id.close_button).performClick()
        // Closing starts the sale screen again with the category extra set to 1, and a missing
        // extra would read as the default 0.
        assertEquals(1L, shadowOf(sell).nextStartedActivity.getLongExtra("CATEGORYEXTRA", 0))
        // The ticket's activity finishes, so it does not stay under the new sale screen.
        assertTrue(sell.isFinishing)
    }

    @Test
    fun serviceBillChecksItsAmountAndIsPaid() {
        val form = openFromHome("Pago de servicios", 0, 0)
        // The header stays on the form, and its icon shows the product's example picture.
        assertEquals(View.VISIBLE, sell.header.visibility)
        sell.findViewById<View>(R.id.header_icon).performClick()
        // The header icon shows its picture in an alert dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        val amount = form.findViewById<TextView>(R.id.amount_input)
        form.type(R.id.number_field, "123456789012")
        form.findViewById<View>(R.id.sell_button).performClick()
        // With no amount typed, the field shows an error that asks for one.
        assertEquals("Ingrese un monto", amount.error.toString())
        // A lone "." counts as an amount that is not above zero, and gets a different error from
        // an empty field.
        amount.text = "."
        form.findViewById<View>(R.id.sell_button).performClick()
        assertEquals("Ingrese un monto mayor a 0", amount.error.toString())
        // 6000 exceeds the 5000.00 ceiling, so the field shows the ceiling's error.
        amount.text = "6000"
        form.findViewById<View>(R.id.sell_button).performClick()
        assertEquals("Ingrese un monto menor a 5000.00", amount.error.toString())
        // None of the refusals ends the sale screen.
        assertFalse(sell.isFinishing)

        amount.text = "250.50"
        form.findViewById<View>(R.id.sell_button).performClick()
        val ticket = ticket()
        // The ticket shows the typed 250.50 with a dollar sign and two decimals.
        assertEquals("$250.50", ticket.findViewById<TextView>(R.id.amount_text).text.toString())
        assertEquals("123456789012", ticket.findViewById<TextView>(R.id.reference_text).text.toString())
    }

    @Test
    fun searchedCategoryOpensItsSaleFormAndStaysOpen() {
        // Starts from search instead of home, so the sale screen gets its category from the search
        // result's intent.
        val search = Robolectric.buildActivity(com.belvitia.prontipagos.search.infrastructure.SearchActivity::class.java).setup().get()
        val results = search.findViewById<RecyclerView>(R.id.search_recycler)
        search.findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view).setQuery("CFE", false)
        AppSession.await { (results.adapter?.itemCount ?: 0) > 0 }
        tap(results, 0, R.id.search_item_layout)
        sell = Robolectric.buildActivity(SellActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val form = screen<SellProductFragment>()
        // Opened this way, the form uses the direct sell button.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.sell_button).visibility)
        // The screen must stay open after it opens the form.
        assertFalse(sell.isFinishing)
    }

    @Test
    fun fixedPricePinIsSoldByItsReference() {
        val form = openFromHome("Billeteras y tarjetas", 0, 0)
        form.type(R.id.number_field, "5512345678")
        form.findViewById<View>(R.id.sell_button).performClick()
        // No amount is typed, so the $50.00 on the ticket comes from the product's fixed price.
        assertEquals("$50.00", ticket().findViewById<TextView>(R.id.amount_text).text.toString())
    }

    @Test
    fun openAmountProductSellsTheTypedAmount() {
        val form = openFromHome("Otros productos", 0)
        form.type(R.id.number_field, "5512345678")
        form.type(R.id.amount_input, "200")
        form.findViewById<View>(R.id.sell_button).performClick()
        // Called only to wait for the sale to finish before the balance is read.
        ticket()
        // 300 less 200 and its 2.5% fee, plus the 3% commission of the type.
        assertEquals(0, BigDecimal("101.00").compareTo(session.backend.balance(101)))
    }

    @Test
    fun elektraReferenceIsCheckedThenPaid() {
        // Row 1 of the service categories leads straight to this reference-checked form.
        val form = openFromHome("Pago de servicios", 1)
        form.type(R.id.number_field, "9876543210123")
        // The continue button looks the reference up before any payment.
        form.findViewById<View>(R.id.continue_button).performClick()
        AppSession.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        // The popup shows the account holder's name the lookup returned.
        assertEquals("Juan Ramírez Soto", popup.findViewById<TextView>(R.id.description).text.toString())
        popup.findViewById<View>(R.id.btnTicket).performClick()
        // Payment happens only after the lookup popup is accepted.
        form.findViewById<View>(R.id.action_button).performClick()
        assertEquals("9876543210123", ticket().findViewById<TextView>(R.id.reference_text).text.toString())
    }

    @Test
    fun balanceCheckShowsTheAmountDueAndUsesIt() {
        val form = openFromHome("Pago de servicios", 0, 1)
        val check = form.findViewById<TextView>(R.id.continue_button)
        // This form's continue button is the balance check.
        assertEquals("Consultar saldo", check.text.toString())
        form.type(R.id.number_field, "12345678")
        check.performClick()
        AppSession.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // substringAfter keeps the text after the first "$ ", so "Total $ 120.00" gives "120.00".
        // Without "$ " the whole text is kept.
        val due = dialog.findViewById<TextView>(R.id.message_info_balance).text.toString().substringAfter("$ ")
        dialog.findViewById<View>(R.id.btn_ubication_permission).performClick()
        // Accepting the dialog copies the amount due into the amount field unchanged.
        assertEquals(due, form.findViewById<TextView>(R.id.amount_input).text.toString())
        // The check is not a sale, so the balance stays at the starting 300.
        assertEquals(0, BigDecimal("300").compareTo(session.backend.balance(101)))
    }

    /** A category in the grid that has children of its own shows them in a list. */
    @Test
    fun aGridCategoryWithChildrenShowsThemListed() {
        // Repeats the start of openFromHome but stops at the category grid instead of descending
        // to a sale form.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppSession.await { home.findViewById<View>(R.id.image_sell) != null }
        listOf(R.id.image_sell, R.id.image_catalogue_signal, R.id.image_catalogue_tv, R.id.image_refer_friend)
            .map { home.findViewById<TextView>(it) }.single { it.text == "Pago de servicios" }.performClick()
        sell = Robolectric.buildActivity(SellActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val categories = screen<AllProductsFragment>().findViewById<RecyclerView>(R.id.product_list)
        AppSession.await { (categories.adapter?.itemCount ?: 0) > 0 }
        // Tapping the first category's picture opens its child grid.
        tap(categories, 0, R.id.product_image)
        screen<ChildProductGridFragment>()
        val grid = visible<ChildProductGridFragment>()!!
        // "Luz y agua", whose children fill the grid, stands for a grid category with children.
        AppSession.await { grid.viewModel.selectedCategoryLiveData.value != null }
        // Calls CategoryCallback directly with the grid's selected category, as if that category
        // were picked again.
        CategoryCallback(grid, grid.products)(grid.viewModel.selectedCategoryLiveData.value)
        val listed = screen<MoreChildsProductsFragment>().findViewById<View>(R.id.childs_container)
        // The child list appears asynchronously, so the test waits for its container to be shown.
        AppSession.await { listed.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, listed.visibility)
    }
}
