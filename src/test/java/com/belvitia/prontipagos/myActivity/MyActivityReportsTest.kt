/*
 * Exercises the report use cases against the session's backend through a signed-in rule, building
 * a fresh ReportsApiService over the rule's Retrofit before each test. Tests check the node
 * lookup, exported files recognised by their leading bytes, and the order in which the view model
 * assembles the dashboard. The plain Application in the config keeps the app's own application
 * class from running.
 */
package com.belvitia.prontipagos.myActivity

import com.belvitia.prontipagos.AppSession
import android.app.Application
import android.os.Looper
import com.belvitia.prontipagos.myActivity.application.GetDashboardGeneralReportsUseCase
import com.belvitia.prontipagos.myActivity.application.GetDashboardReportUseCase
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase
import com.belvitia.prontipagos.myActivity.application.GetNodeWithInvoiceUseCase
import com.belvitia.prontipagos.myActivity.application.ReportsApiService
import com.belvitia.prontipagos.myActivity.domain.ReportsApiClient
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityViewModel
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboard, the account statement and the sales-analysis exports through the report use cases, signed in as the child-node user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyActivityReportsTest {
    @get:Rule
    val session = AppSession(signedIn = true)
    private lateinit var reports: ReportsApiService

    @Before
    fun setUp() {
        val retrofit = session.retrofit()
        reports = ReportsApiService(retrofit.create(ReportsApiClient::class.java))
    }

    @Test
    fun accountStatementOfTheSessionNodeComesAsPdf() {
        // `!!` fails the test if the use case returns null.
        val node = runBlocking { GetNodeWithInvoiceUseCase(reports).getNodeInvoice() }!!
        assertEquals(0, node.code)
        assertEquals(101L, node.payload!!.id)

        // The first day of this month; the end date, one month later minus one day, is its last
        // day, e.g. the 30th in a 30-day month.
        val start = LocalDate.now().withDayOfMonth(1)
        val body = runBlocking {
            GetExportedReportUseCase(reports).getExportedReport(linkedMapOf(
                "type" to "pdf", "START_DATE" to start.toString(), "END_DATE" to start.plusMonths(1).minusDays(1).toString(),
                "urlPath" to "reports/REPORT_PRONTIPAGOS/ESTADOS_DE_CUENTA/Estado_de_cuenta_pymes_consumo", "ACCOUNT" to ""), null)
        }!!
        // A PDF starts with "%PDF". `copyOf` pads a shorter body with zeros, so a short body fails
        // the check instead of throwing.
        assertEquals("%PDF", String(body.bytes().copyOf(4)))
    }

    @Test
    fun salesByProductExportComesAsSpreadsheet() {
        val export = GetExportedReportUseCase(reports)
        // Node 101 is the id the node lookup test expects for this user.
        val query = linkedMapOf("type" to "xlsx", "START_DATE" to "2020-01-01", "END_DATE" to LocalDate.now().toString(),
            "NODE" to "101", "urlPath" to "reports/PRONTIPAGOS/VENTAS/VENTAS_POR_PRODUTO")
        val sheet = runBlocking { export.getExportedReport(query, listOf("Telcel \$20")) }!!
        // xlsx files are ZIP containers, and a ZIP starts with "PK".
        assertEquals("PK", String(sheet.bytes().copyOf(2)))
    }

    @Test
    fun dashboardOfTheMonthBringsEveryTabInRequestOrder() {
        // The view model is built directly, so the use cases are set through its properties before
        // any call.
        val viewModel = MyActivityViewModel()
        viewModel.getDashboardGeneralReportsUseCase = GetDashboardGeneralReportsUseCase(reports)
        viewModel.getDashboardReportUseCase = GetDashboardReportUseCase(reports)

        viewModel.initializeDashboard(LocalDate.now())
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. Idling the main looper delivers posted updates, and the
        // sleep leaves time for background work.
        while (viewModel.dashboardReports.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The tab headers must arrive in request order, not in the order the responses finish.
        assertEquals(listOf("activity", "buys", "sells", "utilities"), viewModel.dashboardReports.value!!.map { it.header })
    }
}
