/*
 * Exercises the my-network use cases directly against the session's backend, plus
 * MyNetworkViewModel with use cases wired by hand in setUp. Use-case calls run under runBlocking
 * and return nullable responses that the tests unwrap with !!. View-model calls deliver their
 * results to LiveData on the main looper, so awaitMain idles that looper and polls until a value
 * appears. setUp has to run first, because the view model only gets the use cases it calls when
 * setUp assigns them.
 */
package com.belvitia.prontipagos.myNetwork

import com.belvitia.prontipagos.AppSession
import android.app.Application
import android.os.Looper
import com.belvitia.prontipagos.myNetwork.application.AffiliateCommerceUseCase
import com.belvitia.prontipagos.myNetwork.application.GetGeneralNetworkInfoUseCase
import com.belvitia.prontipagos.myNetwork.application.GetNetworkInfoUseCase
import com.belvitia.prontipagos.myNetwork.application.GetNetworkReportUseCase
import com.belvitia.prontipagos.myNetwork.application.NetworkUploadFileUseCase
import com.belvitia.prontipagos.myNetwork.application.SendForAnalysisUseCase
import com.belvitia.prontipagos.myNetwork.domain.NetworkFileUploadRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormStep
import com.belvitia.prontipagos.myNetwork.application.MyNetworkApiService
import com.belvitia.prontipagos.myNetwork.domain.MyNetworkItem
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkViewModel
import com.belvitia.prontipagos.referenced.domain.PreRegistrationRequestTO
import com.belvitia.prontipagos.shared.network.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Affiliating a commerce, the network's activity report and joining the network through the my-network use cases and view model, signed in as the stand-in's child-node user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyNetworkTest {
    @get:Rule
    val session = AppSession(signedIn = true)
    private lateinit var service: MyNetworkApiService
    /**
     * Built directly, outside any ViewModelProvider; JUnit creates a new test object for each
     * method, so each test gets its own view model.
     */
    private val viewModel = MyNetworkViewModel()

    @Before
    fun setUp() {
        val retrofit = session.retrofit()
        service = MyNetworkApiService(NetworkModule.provideNetworkApiClient(retrofit))
        // Only the general-info and report use cases are wired, the two that these view-model
        // tests call.
        viewModel.getGeneralNetworkInfoUseCase = GetGeneralNetworkInfoUseCase(service)
        viewModel.getNetworkReportUseCase = GetNetworkReportUseCase(service)
    }

    /** Runs the main looper until the view model's request has answered. */
    private fun <T> awaitMain(read: () -> T?): T {
        // Up to 400 rounds of idling plus a 10 ms sleep, about four seconds in total, before
        // failing. The sleep lets background work progress between idles, and the loop returns as
        // soon as read gives a non-null value.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun anAffiliatedCommerceIsInTheNetworkSummaryAsPreregistered() {
        // The affiliation goes straight through the use case; the test asserts code 0 on the
        // response before reading the summary.
        val sent = runBlocking {
            AffiliateCommerceUseCase(service).affiliateCommerce(
                PreRegistrationRequestTO("nueva@example.com", 5511112222, "Tienda Nueva", "Papelería El Sol")
            )
        }!!
        assertEquals(0, sent.code)

        viewModel.fetchGeneralInfo()
        // The summary is read through the view model, so the new commerce must appear there with
        // estatus 1, the state the test name calls preregistered.
        val members = awaitMain { viewModel.generalInfo.value }

        // single fails if the name is present zero or two times, so affiliating must create
        // exactly one member.
        val member = members.single { it.nodeName == "Tienda Nueva" }
        assertEquals(1, member.estatus)
    }

    @Test
    fun theDetailedActivityStartsWithTheSearchAndTheTotal() {
        viewModel.getNetworkReport("2026-01-01", "2026-12-31")
        val items = awaitMain { viewModel.reportItems.value }

        // Only the first two items are checked: the search header and then the summary, whatever
        // rows follow.
        assertEquals(listOf(MyNetworkItem.SearchHeader, MyNetworkItem.SummaryItem), items.take(2))
    }

    @Test
    fun aNodeOutsideTheNetworkSendsItsPhotosAndPayoutToReview() {
        val info = GetNetworkInfoUseCase(service)
        // Before any upload the node's info carries no networkTO; after the form is sent it
        // carries one with a status.
        assertNull(runBlocking { info.getNetworkInfo() }!!.payload!!.networkTO)

        // Three bytes are encoded as Base64 with NO_WRAP, so no line break ends up in the request
        // body.
        val photo = android.util.Base64.encodeToString(byteArrayOf(1, 2, 3), android.util.Base64.NO_WRAP)
        for (step in listOf(NetworkFormStep.PHOTO_FRONT_INE, NetworkFormStep.PHOTO_BACK_INE, NetworkFormStep.PHOTO_BUSINESS_DIR, NetworkFormStep.PHOTO_SELFIE)) {
            val uploaded = runBlocking { NetworkUploadFileUseCase(service).uploadFile(NetworkFileUploadRequestTO(0, step.id, photo, "${step.name}.jpg")) }!!
            assertEquals(0, uploaded.code)
        }
        val sent = runBlocking { SendForAnalysisUseCase(service).sendFormToAnalysis(NetworkFormRequestTO(1L, null, "", "", "")) }!!
        assertEquals(0, sent.code)

        val status = runBlocking { info.getNetworkInfo() }!!.payload!!.networkTO!!.networkStatusTO.id
        assertEquals(6L, status) // documents in review: the screen opens the form in its validating state
    }
}
