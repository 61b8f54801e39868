/*
 * Binds each ticket into a list row: its creation date, status and subject, plus a clickable
 * detail label. The raw creation timestamp is parsed as UTC, first with milliseconds and then
 * without. It is then reformatted for display, and the same formatted string is passed to the
 * detail span.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.freshdesk.domain.TicketResponseTO
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TicketListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the adapter is attached, or getItemCount throws. The activity
     * assigns it inside apply before setting the adapter.
     */
    lateinit var items: List<TicketResponseTO>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TicketsListViewHolder
        val item =     items.get(position)

        // If neither input pattern parses the raw value, this placeholder is shown and also passed
        // to the detail span.
        var formattedDate = "Fecha inválida"
        val rawDate = item.createdAt
        // The formatters are built again on every bind, so no SimpleDateFormat instance is shared
        // between rows.
        val inputFormats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        )
        for (format in inputFormats) {
            format.timeZone = TimeZone.getTimeZone("UTC")
        }
        // No time zone is set on this formatter, so the UTC instant is shown in the device's
        // default time zone.
        val outputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US)
        try {
            // Usa el primer formato de entrada que logre interpretar la fecha
            val date: Date? = inputFormats.firstNotNullOfOrNull { format ->
                try {
                    format.parse(rawDate)
                } catch (e: Exception) {
                    null
                }
            }
            if (date != null) {
                outputFormat.format(date)?.let { formattedDate = it }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.binding.tvDate.text = formattedDate
        holder.binding.tvStatus.text = item.statusParsed
        holder.binding.tvSubject.text = item.propertiesRequest.subject


        val ticketId = item.id
        val subject = item.propertiesRequest.subject

        val tv = holder.binding.tvDetail
        val ctx = tv.context
        // Taking toString drops any span from an earlier bind of this recycled row, so each row
        // carries exactly one span for its current ticket.
        val spannable = SpannableString(tv.text.toString())
        spannable.setSpan(
            TicketClickableSpan(ctx, ticketId, subject, formattedDate),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = spannable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context);
        // Passing false keeps the row detached, because the RecyclerView adds it to the parent
        // itself.
        val view = layoutInflater.inflate(R.layout.layout_list_ticket_fd, parent, false);
        return TicketsListViewHolder(view)
    }
}
