/*
 * Binds a list of login sessions to RecyclerView rows, showing each session's client name, start
 * time, last access time and IP. The current session is drawn in light blue with its close frame
 * hidden. Every other session is drawn in red, and its close frame dims the button and hands the
 * session, together with a SessionEnableAction for that holder, to onClick. The sessions list is a
 * public var, so its owner can replace it before notifying the adapter of changes.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myAccount.domain.UserSessionTO
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SessionsAdapter(
    var sessions: List<UserSessionTO>,
    private val onClick: (UserSessionTO, () -> Unit) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = sessions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.layout_my_session_item, parent, false)
        return SessionsViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as SessionsViewHolder)
        val session = sessions[position]

        // The pattern renders day/month/year with 24-hour time, e.g. "dd/MM/yyyy HH:mm", in the
        // device's default time zone.
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
        // Only the first value of the clients map is used. A session with no clients falls back to
        // "N/A", which the holder's names map shows as "N/A"; any client id missing from that map
        // also shows "N/A".
        val client = session.clients.values.firstOrNull() ?: "N/A"
        viewHolder.binding.tvClient.text =  viewHolder.names[client] ?: "N/A"
        // start and lastAccess are epoch milliseconds, converted to local date-time in the
        // device's default zone.
        val lasAccess = Instant.ofEpochMilli(session.lastAccess).atZone(ZoneId.systemDefault()).toLocalDateTime()
        if (!session.current) {
            viewHolder.binding.tvStart.text = Instant.ofEpochMilli(session.start).atZone(ZoneId.systemDefault()).toLocalDateTime().format(formatter)
            viewHolder.binding.flClose.setOnClickListener {
                // The button is disabled and dimmed before the request, so repeated taps cannot
                // delete the same session twice; a failed delete enables the row's action again.
                viewHolder.binding.closeSessionButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
                onClick(session, SessionEnableAction(viewHolder, 1))
            }
            // Visibility and background are set in both branches because holders are recycled; a
            // row reused from the other kind would otherwise keep the old state.
            viewHolder.binding.flClose.visibility = View.VISIBLE
            viewHolder.binding.cardSession.setBackgroundColor(ContextCompat.getColor( viewHolder.binding.root.context, R.color.red))
        } else {
            viewHolder.binding.tvStart.text = "Sesión Activa"
            viewHolder.binding.flClose.visibility = View.GONE
            viewHolder.binding.cardSession.setBackgroundColor(ContextCompat.getColor( viewHolder.binding.root.context, R.color.light_blue))
        }
        viewHolder.binding.tvLastAccess.text = lasAccess.format(formatter)
        viewHolder.binding.tvIp.text = session.ipAddress
    }
}
