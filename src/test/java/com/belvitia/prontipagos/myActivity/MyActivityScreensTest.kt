package com.belvitia.prontipagos.myActivity

import android.content.DialogInterface
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.home.infrastructure.HomeFragment
import com.belvitia.prontipagos.myActivity.infrastructure.ElektraReportFragment
import com.belvitia.prontipagos.myActivity.infrastructure.ElektraReportViewHolder
import com.belvitia.prontipagos.myActivity.infrastructure.ElektraReprintTicketFragment
import com.belvitia.prontipagos.myActivity.infrastructure.ElektraSearchViewHolder
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityDetailActivity
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisMenuFragment
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisProductSellsFragment
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisTransactionsFragment
import com.belvitia.prontipagos.myActivity.infrastructure.SellReportFragment
import com.belvitia.prontipagos.myActivity.infrastructure.SellReportReprintFragment
import com.belvitia.prontipagos.myActivity.infrastructure.SellSearchViewHolder
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "Mi actividad" opened from the home screen, signed in as the stand-in's child-node user (or its parent's owner). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MyActivityScreensTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> MyActivityDetailActivity.shown(): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }

    private fun opened() = Robolectric.buildActivity(MyActivityDetailActivity::class.java, shadowOf(session.app).nextStartedActivity).setup().get()

    /** Posts the JSON as the signed-in user and returns the answer's payload. */
    private fun post(path: String, json: String): JsonObject {
        val body = json.toRequestBody("application/json".toMediaType())
        val answer = session.retrofit().callFactory().newCall(Request.Builder().url(session.backend.baseUrl() + path).post(body).build()).execute().body!!.string()
        return JsonParser.parseString(answer).asJsonObject["payload"].asJsonObject
    }

    /** A top-up of 20 ("Telcel $20") to the number, settled by the back office. */
    private fun sale(number: String, approved: Boolean) {
        val sold = post("prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/sell/product", """{"sku":"TEL020","reference":"$number","amount":"0"}""")
        session.backend.settleSale(sold["transactionId"].asLong, approved)
    }

    /** "Mi actividad", opened from the home screen's drawer. */
    private fun myActivity(): MyActivityDetailActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.myMovements, 0)
        return opened()
    }

    /** Taps the sales-analysis tile and waits until its menu has loaded the children and products. */
    private fun MyActivityDetailActivity.openSalesAnalysis(): MyActivityViewModel {
        findViewById<View>(R.id.sales_analysis_layout).performClick()
        AppSession.await { shown<SellAnalysisMenuFragment>() != null }
        val viewModel = ViewModelProvider(this)[MyActivityViewModel::class.java]
        AppSession.await { viewModel.sonsItems.value != null && viewModel.productItems.value != null }
        return viewModel
    }

    /** A report screen no action reaches, shown in the screen's container as the app shows its sales report there. */
    private inline fun <reified T : Fragment> MyActivityDetailActivity.host(): T {
        supportFragmentManager.commit { replace<T>(R.id.fragment_container) }
        AppSession.await { shown<T>() != null }
        return shown<T>()!!
    }

    /** Runs the export and returns, as text, the file the screen saves (its first MediaStore insert). */
    private fun saved(screen: MyActivityDetailActivity, export: () -> Unit): String {
        val file = ByteArrayOutputStream()
        shadowOf(screen.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Files.getContentUri("external")}/1"), file)
        export()
        AppSession.await { file.toString(Charsets.ISO_8859_1).endsWith("%%EOF\n") }
        return file.toString(Charsets.ISO_8859_1)
    }

    /** The drawer's item opens the dashboard's 4 pages, showing only the tile with a screen; the sales-analysis menu loads children and products and shows no tile (none has a screen). */
    @Test
    fun dashboardAndItsSalesAnalysisMenu() {
        val screen = myActivity()
        val pager = screen.findViewById<ViewPager2>(R.id.chart_pager)
        AppSession.await { pager.adapter != null }
        assertEquals(4, pager.adapter!!.itemCount)
        val tiles = listOf(R.id.sales_layout, R.id.payments_layout, R.id.clients_layout, R.id.sales_analysis_layout,
            R.id.product_management_layout, R.id.my_sales_layout, R.id.stock_layout)
        assertEquals(listOf(R.id.sales_analysis_layout), tiles.filter { screen.findViewById<View>(it).isShown })

        assertEquals(listOf<Any>(), screen.openSalesAnalysis().sonsItems.value)
        val menu = screen.shown<SellAnalysisMenuFragment>()!!.requireView() as ViewGroup
        assertEquals(0, (0 until menu.childCount).count { menu.getChildAt(it).isShown })
    }

    /** A paid QR charge of 150, searched by month and reference in the QR report, shows its amount there and in its reprint. */
    @Test
    fun qrReportShowsTheChargeAndItsReprint() {
        val reference = post("prontipagos-pdv-elektra-endpoint-ws/ws/protected/v1/client/qr/payment/generate",
            """{"buyAmount":"150","withdrawalAmount":"0"}""")["paymentReference"].asString
        session.backend.payQr(session.backend.pendingQrIds()[0], true)
        val screen = myActivity()
        val list = screen.host<ElektraReportFragment>().binding!!.rvQrTransactions
        AppSession.await { list.findViewHolderForAdapterPosition(0) != null }
        val search = (list.findViewHolderForAdapterPosition(0) as ElektraSearchViewHolder).binding
        search.searchInput.setText(search.searchInput.adapter.getItem(0).toString(), false)
        search.textInput.setText(reference)
        search.searchButton.performClick()
        AppSession.await { list.findViewHolderForAdapterPosition(1) != null }
        val row = (list.findViewHolderForAdapterPosition(1) as ElektraReportViewHolder).binding
        assertEquals("\$150.00", row.dateText.text.toString())

        row.secondRow.performClick()
        AppSession.await { screen.shown<ElektraReprintTicketFragment>()?.binding?.amountText?.text?.isNotEmpty() == true }
        assertEquals("\$150.00", screen.shown<ElektraReprintTicketFragment>()!!.binding.amountText.text.toString())
    }

    /** The owner exports the transactions of the child picked in the list; the report is the child's. */
    @Test
    fun transactionsExportIsThePickedNodes() {
        session.signIn("owner@example.com")
        val screen = myActivity().apply { openSalesAnalysis() }
        val form = screen.host<SellAnalysisTransactionsFragment>().binding!!
        form.datePickerTF.setText(form.datePickerTF.adapter.getItem(5).toString(), false)
        form.nodePickerTF.setText(form.nodePickerTF.adapter.getItem(0).toString(), false)
        assertTrue(saved(screen) { form.downloadPdf.performClick() }.contains("[Papeler\u00eda El Sol]"))
    }

    /** A past month's option in the transactions export counts the days its report covers, the whole month. */
    @Test
    fun transactionsMonthOptionCountsThePastMonthsDays() {
        val screen = myActivity().apply { openSalesAnalysis() }
        val form = screen.host<SellAnalysisTransactionsFragment>().binding!!
        val lastMonth = LocalDate.now().minusMonths(1)
        assertEquals("${lastMonth.lengthOfMonth()} días)", form.datePickerTF.adapter.getItem(4).toString().substringAfterLast("("))
    }

    /** The owner exports a child's sales of the product picked in the list (the other product exports send products alike); its sale is there. */
    @Test
    fun productSalesExportHasThePickedProductsSale() {
        sale("5511223344", true)
        session.signIn("owner@example.com")
        val screen = myActivity().apply { openSalesAnalysis() }
        val export = screen.host<SellAnalysisProductSellsFragment>()
        val form = export.binding!!
        form.monthsDropdown.setText(form.monthsDropdown.adapter.getItem(0).toString(), false)
        form.nodesDropdown.setText(form.nodesDropdown.adapter.getItem(0).toString(), false)
        form.productsInput.performClick()
        export.dialog!!.listView.performItemClick(null, export.items.indexOf("Telcel \$20"), 0)
        export.dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(saved(screen) { form.btnPdf.performClick() }.contains("5511223344"))
    }

    /** The home's sales shortcut lists today's sales; a range with no reference is refused; the reference filters; a sale reprints, and stays on screen when the device turns. */
    @Test
    fun salesReportFiltersAndReprints() {
        sale("5511223344", true)
        sale("5511223344", false)
        sale("5599887766", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding!!.fabSales.performClick()
        val controller = Robolectric.buildActivity(MyActivityDetailActivity::class.java, shadowOf(session.app).nextStartedActivity).setup()
        val screen = controller.get()
        AppSession.await { screen.shown<SellReportFragment>()?.binding?.rvSellReport?.adapter?.itemCount == 5 }
        val list: RecyclerView = screen.shown<SellReportFragment>()!!.binding!!.rvSellReport
        assertEquals("2", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(R.id.total_text).text.toString())

        val search = (list.findViewHolderForAdapterPosition(0) as SellSearchViewHolder).binding
        search.searchInput.setText(search.searchInput.adapter.getItem(0).toString(), false)
        search.searchButton.performClick()
        assertEquals("Caracter inválidado", search.textInput.error.toString())

        search.textInput.setText("55112233")
        search.searchButton.performClick()
        AppSession.await { list.adapter?.itemCount == 4 }
        val approved = (2..3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.single { it.findViewById<View>(R.id.reprint_layout).isShown }
        approved.findViewById<View>(R.id.reprint_button).performClick()
        AppSession.await { screen.shown<SellReportReprintFragment>() != null }

        // Turning the device keeps the reprint on screen.
        val turned = controller.recreate().get()
        AppSession.await { turned.shown<Fragment>() != null }
        assertTrue(turned.shown<SellReportReprintFragment>() != null)
    }
}
