/*
 * Grid cell holder for GridBestProductsAdapter that binds its layout once.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.ElementBestProductGridBinding

class GridBestsProductsViewHolder(view : View) : RecyclerView.ViewHolder(view){

    val binding = ElementBestProductGridBinding.bind(view)

    companion object{
        // Equals RecyclerView's default view type when getItemViewType is not overridden.
        const val DEFAULT_TYPE = 0
    }

}
