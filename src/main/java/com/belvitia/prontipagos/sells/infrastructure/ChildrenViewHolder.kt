/*
 * Holds a row view with its view binding, bound once per holder so that each bind reuses the same
 * fields without looking them up again.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutProductChildrenElementBinding

class ChildrenViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
    val binding = LayoutProductChildrenElementBinding.bind(view)
}
