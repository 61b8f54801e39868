/*
 * Fills one product row's name, description and price views, and makes the row's details layout
 * hand its product to the callback when tapped.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutDetailProductBinding
import com.belvitia.prontipagos.sells.domain.ProductTO

class ProductDetailViewHolder(row : View) : RecyclerView.ViewHolder(row) {
	companion object{
		const val defaultValue: Int = 0
	}

	val binding = LayoutDetailProductBinding.bind(row)

	fun bind(productTO: ProductTO, onClick: ProductsDetailsCallback) {
		binding.nameText.text = productTO.name
		binding.valueText.text = productTO.description
		binding.priceText.text = "\$${productTO.price.toInt()}"
		// Each bind replaces the previous listener, so a recycled row reports only its current
		// product.
		binding.detailsLayout.setOnClickListener { onClick(productTO) }
	}

}
