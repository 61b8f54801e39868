package com.belvitia.prontipagos.notificationCenter.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutNotificationItemBinding

/**
 * Holds one notification row and binds its item layout once, so the view lookups are reused each
 * time the holder is recycled.
 */
class NotificationViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {

    val binding = LayoutNotificationItemBinding.bind(view)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
