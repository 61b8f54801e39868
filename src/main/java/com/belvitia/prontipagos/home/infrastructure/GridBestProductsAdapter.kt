/*
 * Inner grid adapter for one group of product categories handed down by BestProductsAdapter. Each
 * cell shows the category image through Glide and reports taps to the HomeItemClickHandler through
 * ProductCategoryClickListener.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

class GridBestProductsAdapter(private val items: List<ProductCategoryTO>,
                              private val onClick: HomeItemClickHandler)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only GridBestsProductsViewHolder is created below, so the cast holds.
        val viewHolder = holder as GridBestsProductsViewHolder

        val model = items[position]

        // Glide replaces any pending load on a reused cell and shows the placeholder until
        // model.image arrives, then cross-fades the image in, cropped to fill the cell.
        Glide
            .with(viewHolder.binding.image.context)
            .load(model.image)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.image_place_holder)
            .into(viewHolder.binding.image)

        // Rebinding replaces the listener, so a reused cell reports the category now at this
        // position.
        viewHolder.binding.image.setOnClickListener(
            ProductCategoryClickListener(onClick, model, 0)
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.element_best_product_grid, parent, false)

        return GridBestsProductsViewHolder(view)
    }

}
