/*
 * Lists categories in layout_detail_product rows, with the name in valueText, the description in
 * nameText, and priceText hidden. A tap on a row's detailsLayout passes that row's category to
 * onClick, and the listener is set again on every bind so recycled rows report their current item.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

class MoreChildsAdapter(
    private val items: List<ProductCategoryTO>,
    private val onClick: (ProductCategoryTO) -> Unit
) : RecyclerView.Adapter<MoreChildsViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreChildsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_detail_product, parent, false)
        return MoreChildsViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MoreChildsViewHolder, indexProduct: Int) {
        val product = items[indexProduct]

        val binding = holder.binding

        binding.valueText.text = product.name
        binding.nameText.text = product.description
        // INVISIBLE, unlike GONE, still takes up the price's space in the row.
        binding.priceText.visibility = View.INVISIBLE

        binding.detailsLayout.setOnClickListener {
            onClick(product)
        }

    }
}
