/*
 * Tells DiffUtil how the device list changed. Rows whose ids match count as the same device, and
 * == decides whether that device's shown content changed, so a matching id with different fields
 * becomes an update rather than a remove and insert.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import androidx.recyclerview.widget.DiffUtil
import com.belvitia.prontipagos.myAccount.domain.DisplayUserDeviceTO

class MyDevicesDiffUtil(
    private val oldList: List<DisplayUserDeviceTO>,
    private val newList: ArrayList<DisplayUserDeviceTO>
)
    : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
       return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
