/*
 * Wraps one product grid cell and binds its view to ElementBestProductGridBinding once, so every
 * later rebind reuses that binding.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.ElementBestProductGridBinding

class NewProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ElementBestProductGridBinding = ElementBestProductGridBinding.bind(view)

    companion object {
        const val defaultType=0
    }
}
