/*
 * Outer list adapter in which each row is one group of product categories. Each group is shown as
 * its own nested three-column grid through GridBestProductsAdapter, and item clicks go to the
 * shared HomeItemClickHandler.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

class BestProductsAdapter(private val items : ArrayList<List<ProductCategoryTO>>,
                          private val clickHandler: HomeItemClickHandler
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates BestProductsViewHolder.
        val viewHolder = holder as BestProductsViewHolder

        val model = items[position]

        val context = viewHolder.binding.productsList.context

        // A fresh layout manager and inner adapter are set on every bind, so a recycled row never
        // shows its previous group; a group of 7 items lays out as rows of 3, 3 and 1.
        viewHolder.binding.productsList.layoutManager = GridLayoutManager(
            context,
            3
        )

        viewHolder.binding.productsList.adapter = GridBestProductsAdapter(
            model,
            clickHandler
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.best_products_layout, parent, false)

        return BestProductsViewHolder(view)
    }
}
