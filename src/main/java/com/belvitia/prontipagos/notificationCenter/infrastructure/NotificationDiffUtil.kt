/*
 * Lets DiffUtil compare the current and incoming notification lists so the adapter updates only
 * changed rows.
 */
package com.belvitia.prontipagos.notificationCenter.infrastructure

import androidx.recyclerview.widget.DiffUtil
import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterTO

class NotificationDiffUtil internal constructor(
    private val oldList: List<NotificationCenterTO>,
    private val newList: ArrayList<NotificationCenterTO>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows count as the same item when their ids match, even if other fields differ.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A matched row is redrawn only when the two objects are not equal.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
