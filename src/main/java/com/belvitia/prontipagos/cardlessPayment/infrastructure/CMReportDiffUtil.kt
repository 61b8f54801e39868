/*
 * Subclasses DiffUtil.Callback, which supplies old and new list sizes plus item identity and
 * content checks so DiffUtil can compute updates between two report lists.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import androidx.recyclerview.widget.DiffUtil

class CMReportDiffUtil : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        TODO("Not yet implemented")
    }

    override fun getNewListSize(): Int {
        TODO("Not yet implemented")
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO("Not yet implemented")
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO("Not yet implemented")
    }
}
