/*
 * Lists categories in a RecyclerView, showing each one's name and description in a
 * layout_product_children_element row and passing the tapped category to the onClick function
 * supplied by the caller.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO

class ChildrenAdapter(
    private val items: List<ProductCategoryTO>,
    private val onClick: (ProductCategoryTO) -> Unit
) : RecyclerView.Adapter<ChildrenViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildrenViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_product_children_element, parent, false)
        return ChildrenViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChildrenViewHolder, indexProduct: Int) {
        val product = items[indexProduct]

        val binding = holder.binding

        binding.nameText.text = product.name
        binding.descriptionText.text = product.description

        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        binding.clickableLayout.setOnClickListener {
            onClick(product)
        }

    }
}
