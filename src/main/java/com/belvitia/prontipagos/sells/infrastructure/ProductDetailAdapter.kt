/*
 * Shows a fixed list of ProductTO items in a RecyclerView, inflating each row as a
 * ProductDetailViewHolder and binding it with the product at its position and one shared click
 * callback.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductTO

class ProductDetailAdapter(private val products : List<ProductTO>,private val clickHandler : ProductsDetailsCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	override fun getItemCount(): Int {
		return products.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val p = products[position]
		// The cast holds because onCreateViewHolder only ever builds this holder type, whatever
		// the viewType is.
		val ph = holder as ProductDetailViewHolder
		ph.bind(p,clickHandler)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val v = LayoutInflater.from(parent.context)
			.inflate(R.layout.layout_detail_product, parent, false)
		return ProductDetailViewHolder(v)
	}

}
