/*
 * Shows product categories in a RecyclerView, creating one NewProductViewHolder per inflated
 * element_best_product_grid view. Each bind loads the category image with Glide, center-cropped
 * and cross-faded over a logo placeholder. Taps are routed through ProductCategoryClickListener in
 * mode 1 to the shared HomeItemClickHandler.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

class NewProductAdapter(
    elements: List<ProductCategoryTO>,
    private val clickListener: HomeItemClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning this list does not notify the adapter, so the caller must request a refresh.
     */
    var items: List<ProductCategoryTO> = elements

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates NewProductViewHolder instances.
        val holder = holder as NewProductViewHolder
        val requiredElementItem = items[position]
        val binding = holder.binding

        Glide.with(binding.image.context).load(requiredElementItem.image).centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade()).placeholder(
                R.drawable.getprontipago_logo
            ).into(
                binding.image
            )
        // The listener is replaced on every bind so that a recycled cell acts on its current item,
        // not an earlier one.
        binding.image.setOnClickListener(
            ProductCategoryClickListener(clickListener, requiredElementItem, 1)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.element_best_product_grid, parent, false)
        return NewProductViewHolder(view)
    }

}
