package com.belvitia.prontipagos.myActivity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.home.infrastructure.HomeFragment
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityDetailActivity
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel
import com.belvitia.prontipagos.myActivity.infrastructure.SellAnalysisMenuFragment
import com.belvitia.prontipagos.myActivity.infrastructure.SellReportFragment
import com.belvitia.prontipagos.myActivity.infrastructure.SellReportReprintFragment
import com.belvitia.prontipagos.myActivity.infrastructure.SellSearchViewHolder
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J82, J83 and J95: "Mi actividad" opened from the home screen, signed in as the stand-in's child-node user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MyActivityScreensTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> MyActivityDetailActivity.shown(): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }

    private fun opened() = Robolectric.buildActivity(MyActivityDetailActivity::class.java, shadowOf(session.app).nextStartedActivity).setup().get()

    /** A top-up of 20 to the number, settled by the back office. */
    private fun sale(number: String, approved: Boolean) {
        val body = """{"sku":"TEL020","reference":"$number","amount":"0"}""".toRequestBody("application/json".toMediaType())
        val url = session.backend.baseUrl() + "prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/sell/product"
        val answer = session.retrofit().callFactory().newCall(Request.Builder().url(url).post(body).build()).execute().body!!.string()
        session.backend.settleSale(JsonParser.parseString(answer).asJsonObject["payload"].asJsonObject["transactionId"].asLong, approved)
    }

    /** J82, J95: the drawer's item opens the dashboard's 4 pages; its sales-analysis tile opens that menu, which loads children and products. */
    @Test
    fun dashboardAndItsSalesAnalysisMenu() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.myMovements, 0)
        val screen = opened()
        val pager = screen.findViewById<ViewPager2>(R.id.chart_pager)
        AppSession.await { pager.adapter != null }
        assertEquals(4, pager.adapter!!.itemCount)

        screen.findViewById<View>(R.id.sales_analysis_layout).performClick()
        AppSession.await { screen.shown<SellAnalysisMenuFragment>() != null }
        val viewModel = ViewModelProvider(screen)[MyActivityViewModel::class.java]
        AppSession.await { viewModel.sonsItems.value != null && viewModel.productItems.value != null }
        assertEquals(listOf<Any>(), viewModel.sonsItems.value)
    }

    /** J83: the home's sales shortcut lists today's sales; a range with no reference is refused; the reference filters; a sale reprints. */
    @Test
    fun salesReportFiltersAndReprints() {
        sale("5511223344", true)
        sale("5511223344", false)
        sale("5599887766", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding!!.fabSales.performClick()
        val screen = opened()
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
    }
}
