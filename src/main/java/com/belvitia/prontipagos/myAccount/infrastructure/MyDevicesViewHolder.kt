package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutMyDevicesItemBinding

class MyDevicesViewHolder(view: View)
    : RecyclerView.ViewHolder(view) {
    /**
     * Bound once per holder so each bind reuses the child view references.
     */
    val binding: LayoutMyDevicesItemBinding

    init {
        // Throws if a required child view is missing from the layout
        binding = LayoutMyDevicesItemBinding.bind(view)
    }
}
