/*
 * Compares two lists of purchase records for DiffUtil. Records with an equal id count as the same
 * item, and equals decides whether that item's shown content changed.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure

import androidx.recyclerview.widget.DiffUtil
import com.belvitia.prontipagos.reportBuy.domain.ShoppingLogTO

class ReportBuyDiffUtil(val oldList: List<ShoppingLogTO>, val newList: List<ShoppingLogTO>) :  DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An equal id makes a change count as a move or update rather than a removal plus an
        // insertion.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only consulted when the ids match. It relies on ShoppingLogTO's equals, so the row is
        // redrawn whenever any compared field differs.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
