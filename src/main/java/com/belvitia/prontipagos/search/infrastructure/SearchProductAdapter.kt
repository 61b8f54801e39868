/*
 * Renders the fixed list of product categories from one search result. Each row shows the name,
 * the description and an image loaded with Glide, and a tap on the row's layout passes that item
 * to the caller's callback.
 */
package com.belvitia.prontipagos.search.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

class SearchProductAdapter(private val products: List<ProductCategoryTO>, private val onItemClick: (ProductCategoryTO) -> Unit) : RecyclerView.Adapter<SearchProductViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_search_item, parent, false))
    override fun getItemCount() = this.products.size
    override fun onBindViewHolder(holder: SearchProductViewHolder, position: Int) {
        val product = this.products[position]
        val productBinding = holder.productBinding
        productBinding.nameText.text = product.name
        productBinding.descriptionText.text = product.description
        // centerCrop fills the image view, and the placeholder shows until the image has loaded.
        Glide.with(productBinding.image.context)
            .load(product.image)
            .centerCrop()
            .placeholder(R.drawable.baseline_account_circle_24)
            .into(productBinding.image)
        // The listener is set again on every bind, so a recycled row always reports its current
        // item.
        productBinding.itemLayout.setOnClickListener { onItemClick(product) }
    }
}
