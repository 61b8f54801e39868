/*
 * Row holder for BestProductsAdapter that binds the best products layout once, at construction.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.BestProductsLayoutBinding

class BestProductsViewHolder(view : View) : RecyclerView.ViewHolder(view){

    val binding = BestProductsLayoutBinding.bind(view)

}
