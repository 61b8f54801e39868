/*
 * Opens the conversation screen for one ticket when its span of text is clicked, passing ticketId,
 * subject and date as extras.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.belvitia.prontipagos.shared.utils.ClickUtils

class TicketClickableSpan(
    private val context: Context,
    private val ticketId: String,
    private val subject: String,
    private val date: String
) : ClickableSpan() {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore a click that comes within a second of the previous one
        val isSafeClick = currentTimeMillis - ClickUtils.lastClickTime > 1000L
        // The time is stored even for ignored clicks. So clicks at 0, 800 and 1700 ms open the
        // screen only once, because the 800 and 900 ms gaps are both under 1000.
        ClickUtils.lastClickTime = currentTimeMillis
        if (!isSafeClick) return

        val intent = Intent(context, ConversationActivity::class.java).apply {
            putExtra("ticketId", ticketId)
            putExtra("subject", subject)
            putExtra("date", date)
        }
        context.startActivity(intent)
    }
}
