/*
 * Shows one support ticket's conversation. onCreate inflates the layout into the content frame,
 * reads the ticket id and subject from the intent, shows the subject, and starts getConversation
 * on the IO dispatcher. getConversation fetches the ticket through the use case and then switches
 * to the main thread to fill the list and swap the progress indicator for the scroll view.
 * ticketId and binding must both be set in onCreate before the coroutine starts, because
 * getConversation reads them.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityConversationBinding
import com.belvitia.prontipagos.freshdesk.application.GetTicketByIdUseCase
import com.belvitia.prontipagos.freshdesk.domain.TicketDetailResponseTO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ConversationActivity : Hilt_ConversationActivity() {

    @Inject
    lateinit var getTicketByIdUseCase: GetTicketByIdUseCase
    private lateinit var binding: ActivityConversationBinding
    private var ticketId: String = ""
    private var subject: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a non-null parent, inflate attaches the layout to content_frame and returns that
        // parent, so bind below receives the frame rather than the layout's own root.
        val view = layoutInflater.inflate(R.layout.activity_conversation, findViewById<ViewGroup>(R.id.content_frame))

        setHeaderWithIcon("Ticket", ContextCompat.getDrawable(this, R.drawable.ic_ticket_white))
        binding = ActivityConversationBinding.bind(view)

        // The !! throws if the extra is missing, so this screen must be started with both ticketId
        // and subject.
        ticketId = intent.getStringExtra("ticketId")!!
        subject = intent.getStringExtra("subject")!!
        // The date extra is required even though it is not displayed
        intent.getStringExtra("date")!!
        binding.subjectText.text = subject
        // Because the coroutine runs in lifecycleScope, it is cancelled when the activity is
        // destroyed. It runs on IO, so every view change in getConversation has to move back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            getConversation()
        }
    }

    suspend fun getConversation() {
        val activityResult = getTicketByIdUseCase.getTicketById(ticketId)
        // If the result is null, the code is not 0, or the payload is null, nothing changes and
        // the progress indicator stays visible.
        activityResult?.also {
            if (activityResult.code == 0) {
                (activityResult.payload as TicketDetailResponseTO?)?.also {
                    // The list always has exactly one element, so the adapter shows a single row.
                    val to = listOf(it)
                    withContext(Dispatchers.Main) {
                        binding.conversationList.layoutManager = LinearLayoutManager(this@ConversationActivity)
                        val adapter = ConversationAdapter(
                            to,
                            ImagePreviewDialogAction(
                                this@ConversationActivity
                            )
                        )
                        binding.conversationList.adapter = adapter
                        binding.conversationScroll.visibility = View.VISIBLE
                        binding.progressIndicator.visibility = View.GONE
                    }
                }
            }
        }
    }
}
