/*
 * Feeds a fixed list of product categories to a RecyclerView, creating one AllProductsViewHolder
 * per item and passing the click callback to each bound holder.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

class AllProductsAdapter(
    private val list: List<ProductCategoryTO>,
    private val onItemClick: (ProductCategoryTO) -> Unit // Función de callback para clics
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    /**
     * The cast holds only because onCreateViewHolder always returns AllProductsViewHolder; any
     * other holder type would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        (holder as AllProductsViewHolder).bindProduct(item, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AllProductsViewHolder.inflateItemView(parent)
    }
}
