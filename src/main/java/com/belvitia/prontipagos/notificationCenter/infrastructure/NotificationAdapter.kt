package com.belvitia.prontipagos.notificationCenter.infrastructure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationAdapter(
    var items: List<*>,
    private val clickListener: NotificationDetailNavigator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NotificationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_notification_item, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NotificationViewHolder
        val item = items[position] as NotificationCenterTO
        val millisecondsInADay = 24 * 60 * 60 * 1000
        val date = Date()
        val daysAgo = (date.time - item.dateCreated.time) / millisecondsInADay
        holder.binding.apply {
            typeTextView.text = item.payload["type"].toString()
            contentTextView.text = item.payload["notification"].toString()
            if (daysAgo < 1) {
                val creationDate = item.dateCreated
                val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
                timeTextView.text = sdf.format(creationDate)
            } else {
                if (daysAgo.toInt() == 1) {
                    timeTextView.text = "Hace $daysAgo día"
                } else {
                    timeTextView.text = "hace $daysAgo dias"
                }
            }
            // las notificaciones no leídas se muestran resaltadas
            if (!item.read) {
                alphaReference.alpha = 1F
                contextIcon.visibility = View.VISIBLE
            }

            notificationLayout.setOnClickListener { clickListener(item) }
        }
    }

    override fun getItemCount(): Int = items.size
}
