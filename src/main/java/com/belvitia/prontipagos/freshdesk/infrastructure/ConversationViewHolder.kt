/*
 * Holds one inflated conversation row and binds its views once when the holder is created.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutConversationTicketBinding

class ConversationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Made once per holder, so each rebind reuses these view references instead of looking them up
     * again.
     */
    val binding: LayoutConversationTicketBinding

    init {
        binding = LayoutConversationTicketBinding.bind(itemView)
    }
}
