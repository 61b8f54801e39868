/*
 * Checks which page MyNetworkActivity puts in its fragment container for the node's network
 * status, and what the activate page's controls open. shown() builds a fresh activity and returns
 * the container's fragment, which each test casts to the page type it expects. dialogAfter clicks
 * a view and returns the latest alert dialog recorded by Robolectric's shadow. The second test
 * changes the backend status between calls, so each shown() sees the status set just before it.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myNetwork.application.MyNetworkApiService
import com.belvitia.prontipagos.myNetwork.application.NetworkUploadFileUseCase
import com.belvitia.prontipagos.myNetwork.domain.NetworkFileUploadRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormStep
import com.belvitia.prontipagos.shared.network.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** "Mi Red" by the node's network status: the activation screen, or why the registration stopped. */
@RunWith(RobolectricTestRunner::class)
class NetworkStatusScreensTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    private fun shown(): Fragment {
        val screen = Robolectric.buildActivity(MyNetworkActivity::class.java).setup().get()
        AppSession.await { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        // Pending transactions are flushed after the wait, so a page committed after the first one
        // is the one returned.
        screen.supportFragmentManager.executePendingTransactions()
        return screen.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    private fun dialogAfter(view: View): AlertDialog {
        view.performClick()
        // Returns the most recent dialog even when the click opened none, in which case it is an
        // older dialog; the assertNotSame below guards that case for the video buttons.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /** A node outside the network sees the requirements, the topic's info and videos, and "Conoce más". */
    @Test
    fun activateScreenShowsInfoVideosAndMore() {
        val view = (shown() as MyNetworkActivateFragment).requireView()
        // The expected text is read from resources, so the check follows whatever the requirement
        // string resolves to.
        assertTrue(view.findViewById<TextView>(R.id.all_requirements).text.contains(session.app.getString(R.string.requiere_photo)))

        val info = dialogAfter(view.findViewById(R.id.info_topic))
        assertTrue(info.findViewById<TextView>(R.id.desc_text).text.isNotBlank())
        info.findViewById<View>(R.id.close).performClick()
        // The close button must dismiss the info dialog before the video buttons are tried.
        assertFalse(info.isShowing)
        // Each video button must open a new dialog holding an instructions view, and its close
        // button must dismiss it.
        for (video in listOf(R.id.topic_button, R.id.how_send_topic)) {
            val dialog = dialogAfter(view.findViewById(video))
            assertNotSame(info, dialog)
            assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.instructions_view) != null)
            dialog.findViewById<View>(R.id.close).performClick()
            assertFalse(dialog.isShowing)
        }
        assertTrue(dialogAfter(view.findViewById(R.id.video_text)).findViewById<View>(R.id.youtube_player_view) != null)

        view.findViewById<View>(R.id.more_info_text).performClick()
        // nextStartedActivity takes the intent off the shadow's queue; "Conoce más" must start an
        // ACTION_VIEW with the programme's page address.
        val opened = shadowOf(session.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.company.example/mi-red", opened.dataString)
    }

    /** A registration the back office rejects, or later makes inactive, shows why. */
    @Test
    fun rejectedOrInactiveRegistrationShowsWhy() {
        val service = MyNetworkApiService(NetworkModule.provideNetworkApiClient(session.retrofit()))
        val photo = android.util.Base64.encodeToString(byteArrayOf(1, 2, 3), android.util.Base64.NO_WRAP)
        // Uploads one selfie before the statuses are set.
        runBlocking { NetworkUploadFileUseCase(service).uploadFile(NetworkFileUploadRequestTO(0, NetworkFormStep.PHOTO_SELFIE.id, photo, "selfie.jpg")) }
        // Each pair is a status and the message the error page must show for it; a new activity is
        // built per status, so the page is chosen again from the new status.
        for ((status, message) in listOf(3 to "Tus documentos han sido rechazados", 5 to "Tu Registro está inactivo")) {
            session.backend.setNetworkStatus(101, status)
            val error = shown() as MyNetworkErrorFragment
            assertEquals(message, error.requireView().findViewById<TextView>(R.id.message_text).text.toString())
        }
    }
}
