/*
 * Holds a row view together with its view binding, created once per holder and reused on every
 * bind.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutReferencedListItemBinding

class ReferencedGeneralInfoViewHolder(view: View):RecyclerView.ViewHolder(view) {

    val binding: LayoutReferencedListItemBinding = LayoutReferencedListItemBinding.bind(view)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
