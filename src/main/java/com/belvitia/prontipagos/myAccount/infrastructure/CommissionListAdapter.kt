/*
 * Binds a list of product-type commissions into RecyclerView rows. Each row is inflated from
 * layout_commission_item and wrapped in a CommissionListViewHolder. It shows the item's commission
 * as a dollar amount, and a tap on the row passes that item to the caller's onClick.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommission

import java.math.RoundingMode

class CommissionListAdapter(private val items: List<ProductTypeCommission>, private val onClick: (ProductTypeCommission) -> Unit): RecyclerView.Adapter<CommissionListViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CommissionListViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // HALF_DOWN to two places, so 12.345 shows as $12.34 and 12.346 as $12.35; the first $
            // is a literal dollar sign.
            commissionValueTextView.text = "$${item.commission.setScale(2, RoundingMode.HALF_DOWN)}"
            commissionLinearLayout.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommissionListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_commission_item, parent, false)
        return CommissionListViewHolder(view)
    }

}
