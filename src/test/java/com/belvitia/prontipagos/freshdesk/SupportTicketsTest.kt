/*
 * Checks the support tickets flow against the session's backend. It covers opening the list from
 * the home shortcut, filtering by status, opening a ticket from its row link, the list's paging
 * after a reload, the reading of a conversation entry's JSON, and sending a ticket without a
 * photo. Tickets are created through the app's FreshDesk client as multipart text parts, so the
 * screens read them back from the backend as stored data. Layout-dependent checks measure and lay
 * out the RecyclerView by hand before reading its rows.
 */
package com.belvitia.prontipagos.freshdesk

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.freshdesk.domain.FreshDeskApiClient
import com.belvitia.prontipagos.freshdesk.domain.TicketConversationTO
import com.belvitia.prontipagos.freshdesk.infrastructure.ConversationActivity
import com.belvitia.prontipagos.freshdesk.infrastructure.CreateTicketActivity
import com.belvitia.prontipagos.freshdesk.infrastructure.FreshDeskActivity
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The support tickets opened from the home's shortcut, filtered by status, a ticket's detail opened. */
@RunWith(RobolectricTestRunner::class)
class SupportTicketsTest {
    @get:Rule
    val session = AppSession(signedIn = true)

    /**
     * Creates a ticket as three `text/plain` parts with no file part. The description is "Detalle
     * de" followed by the subject.
     */
    private fun create(subject: String) {
        val text = "text/plain".toMediaType()
        val parts = mapOf("subject" to subject, "description" to "Detalle de $subject", "email" to "sol@example.com")
            .mapValues { it.value.toRequestBody(text) }
        runBlocking { session.retrofit().create(FreshDeskApiClient::class.java).createTicket(parts, null) }
    }

    @Test
    fun newFilterListsNewTicketsAndTheirLinkOpensThatTicket() {
        create("Consulta 1")
        create("Consulta 2")
        // Answering the last-created ticket leaves only the first one under "Nuevo".
        session.backend.answerTicket(session.backend.ticketIds().last(), "Agente", "Resuelto", 5)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.image_game).performClick()
        // The shortcut's intent is reused so the list opens as the home starts it.
        val intent = shadowOf(session.app).nextStartedActivity
        val screen = Robolectric.buildActivity(FreshDeskActivity::class.java, intent).setup().get()
        // Both tickets must be loaded before the filter runs.
        AppSession.await { screen.previousTickets.size == 2 }

        screen.binding.statusFilter.setText("Nuevo", false)
        screen.binding.btnFilter.performClick()
        assertEquals(listOf("Consulta 1"), screen.visibleTickets.map { it.propertiesRequest.subject })

        val rows: RecyclerView = screen.binding.rvTickets
        // The width is exactly 720, and the height spec of 0 is `UNSPECIFIED`, so rows take their
        // natural height. Without a measure and layout the RecyclerView has no child views.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0)
        rows.layout(0, 0, 720, 2000)
        val link = rows.getChildAt(0).findViewById<TextView>(R.id.tv_detail)
        // A zero-width link would mean its row was not laid out.
        assertTrue(link.width > 0)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java)[0].onClick(link)
        val detail = shadowOf(session.app).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, detail.component!!.className)
        // The "Nuevo" ticket is the first one created.
        assertEquals(session.backend.ticketIds().first(), detail.getStringExtra("ticketId"))

        // The ticket's row shows the description written with it; a ticket without a picture shows no attachment link.
        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, detail).setup().get()
        val list = conversation.findViewById<RecyclerView>(R.id.conversation_list)
        // The adapter is set once the conversation has loaded.
        AppSession.await { list.adapter != null }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 720, 2000)
        assertEquals("Detalle de Consulta 1", list.getChildAt(0).findViewById<TextView>(R.id.content).text.toString())
        // A ticket sent without a file shows no attachment link.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.attachment_text).visibility)
    }

    @Test
    fun nextPageAfterTheListReloadsShowsTheSecondPage() {
        (1..15).forEach { create("Consulta $it") }
        val controller = Robolectric.buildActivity(FreshDeskActivity::class.java).setup()
        val screen = controller.get()
        AppSession.await { screen.binding.loadingIndicator.visibility == View.GONE }
        // Moves to page 2 before leaving the screen.
        screen.binding.btnNext.performClick()
        // Back on the list (e.g. from a new ticket), it reloads on its first page.
        controller.pause().stop().restart().start().resume()
        AppSession.await { screen.binding.loadingIndicator.visibility == View.GONE }
        screen.binding.btnNext.performClick()
        // "2 de 2" after one Next shows the reload reset the page to 1; otherwise the screen would
        // not read page 2 here.
        assertEquals("Página 2 de 2", screen.binding.tvPageInfo.text.toString())
    }

    @Test
    fun aConversationEntryKeepsItsAgentsName() {
        // A `TypeToken` keeps the nested generic type, which the converter needs to build the
        // payload list.
        val type = object : TypeToken<ResponseItem<List<TicketConversationTO>>>() {}.type
        // The converter is taken from the app's Retrofit, so the JSON is read as the app reads it.
        val read = session.retrofit().responseBodyConverter<ResponseItem<List<TicketConversationTO>>>(type, arrayOf())
        val body = """{"code":0,"messageKey":"","message":"","payload":[{"user_id":7,"body_text":"Resuelto",
            "created_at":"2026-01-05 10:00:00","agent_name":"Agente","attachments":[],"source":0}]}"""
        // `single` also checks that the payload has exactly one entry.
        val entry = read.convert(body.toResponseBody("application/json".toMediaType()))!!.payload!!.single()
        assertEquals("Agente", entry.agent_name)
    }

    /** A ticket sent without a photo (with the sign-in's e-mail) keeps the form locked, its progress shown, until it is created once. */
    @Test
    fun aTicketSentWithoutPhotoLocksTheFormUntilItIsCreated() {
        // The sign-in e-mail is stored under `emailKey` before the screen opens.
        runBlocking { session.store.saveString(Preference("sol@example.com", "emailKey")) }
        val screen = Robolectric.buildActivity(CreateTicketActivity::class.java).setup().get()
        screen.binding.t.setText("Consulta de saldo")
        screen.binding.description.setText("No veo mi saldo")
        screen.binding.send.performClick()
        // Runs the main looper so the dialog asking about a photo is shown.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Only the button's own task runs: the backend's answer, handed to the main thread, waits.
        shadowOf(Looper.getMainLooper()).runOneTask()
        // The progress bar shows and the send button is off while the ticket is still being
        // created.
        assertEquals(View.VISIBLE, screen.binding.progressBar.visibility)
        assertFalse(screen.binding.send.isEnabled)

        // The screen closes after creation; a single stored ticket shows the locked form was not
        // sent twice.
        AppSession.await { screen.isFinishing }
        assertEquals(1, session.backend.ticketIds().size)
    }
}
