/*
 * Turns each TicketDetailResponseTO into one row showing its content text, an optional attachment
 * link, and how long ago it was created. onCreateViewHolder always builds ConversationViewHolder,
 * and onBindViewHolder casts back to that type. Tapping the link passes the ticket's attachment
 * URL to the ImagePreviewDialogAction given to the constructor. The age is measured against the
 * device clock at bind time, so it only updates when the row is bound again.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.freshdesk.domain.TicketDetailResponseTO
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ConversationAdapter(val tickets: List<TicketDetailResponseTO>,
                          val onClick: ImagePreviewDialogAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parent.run {
            val itemView = LayoutInflater.from(context).inflate(R.layout.layout_conversation_ticket, this, false)

            return ConversationViewHolder(itemView)
        }
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as ConversationViewHolder)
        val ticket = tickets[position]
        val click = onClick
        viewHolder.run {

            binding.content.text = ticket.propertiesRequest.content
            val attachmentText = ticket.attachmentUrl
            // A null or blank URL hides the link.
            if (attachmentText.isNullOrBlank()) {
                binding.attachmentText.visibility = View.GONE
            }else {
                binding.attachmentText.visibility = View.VISIBLE
                binding.attachmentText.text = "Archivo adjunto"
                // The let returns the label that was just set, not the URL, so the span covers the
                // visible text "Archivo adjunto".
                val spannableString = SpannableString(attachmentText.let { binding.attachmentText.text })
                // The span covers the whole label. Its onClick uses the attachment URL captured
                // from this ticket, not the label.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        click(attachmentText)
                    }
                }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod, the TextView would not send taps to the
                // ClickableSpan.
                binding.attachmentText.movementMethod = LinkMovementMethod.getInstance()
                binding.attachmentText.text = spannableString
            }

            val timeStr = ticket.createdAt
            // Expects milliseconds and a literal trailing Z, and reads the value as UTC. A new
            // formatter is built on every bind.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // A string that doesn't match the pattern gives null here.
            val date = try { sdf.parse(timeStr.trim()) } catch (e: ParseException) { null }
            // This text stays when parsing fails.
            var timerText = "Fecha inválida"
            date?.let {
                val now = Date()
                // Each unit below truncates toward zero. For example, 90,000,000 ms gives 1 day,
                // "Hace: 1 día". 7,200,000 ms gives 0 days and 2 hours, "Hace: 2 horas". 59,000 ms
                // gives zero in every unit, "Hace: menos de un minuto". A timestamp in the future
                // gives a negative difference and also ends in "menos de un minuto".
                val diffMillis = now.time - date.time

                // Convertir a días primero
                val days = TimeUnit.MILLISECONDS.toDays(diffMillis)
                if (days > 0) {
                    timerText = "Hace: $days ${if (days == 1L) "día" else "días"}"
                } else {
                    // Si no hay días, entonces sí podemos convertir a horas
                    val hours = TimeUnit.MILLISECONDS.toHours(diffMillis)
                    if (hours > 0) {
                        timerText = "Hace: $hours ${if (hours == 1L) "hora" else "horas"}"
                    } else {
                        // Si no hay horas, podemos calcular los minutos
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis)
                        if (minutes > 0) {
                            timerText = "Hace: $minutes ${if (minutes == 1L) "minuto" else "minutos"}"
                        } else {
                            // Si no hay minutos, aún podrías contar segundos si lo deseas
                            timerText = "Hace: menos de un minuto"
                        }
                    }
                }
            }

            binding.timeText.text = timerText

        }
    }

}
