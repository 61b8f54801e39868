/*
 * Inflates and binds one product tile. The image loads through Glide with a center crop, a
 * cross-fade and a placeholder. A tap on the image passes the product to the adapter's callback.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.LayoutProductElementBinding
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

class AllProductsViewHolder(
    view: View
): RecyclerView.ViewHolder(view) {

    /**
     * The binding is built once per holder, so rebinding a recycled holder does no new view
     * lookups.
     */
    val binding = LayoutProductElementBinding.bind(itemView)

    companion object {
        const val defaultViewType = 0

        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the root resolve its layout params.
        fun inflateItemView(parent: ViewGroup): AllProductsViewHolder {
            return AllProductsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_product_element,
                    parent,
                    false
                )
            )
        }
    }

    fun bindProduct(
        product: ProductCategoryTO,
        onItemClick: (ProductCategoryTO) -> Unit // Recibe el callback
    ) {
        binding.apply {
            // Glide ties the request to the image view's context, and the placeholder stays
            // visible until the loaded image replaces it.
            Glide.with(productImage.context)
                .load(product.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.ic_genesis)
                .into(productImage)

            // Agregar listener de clic
            productImage.setOnClickListener {
                // Each bind replaces the previous listener, so a recycled holder always reports
                // its newest product.
                onItemClick(product) // Invoca el callback
            }
        }
    }
}
