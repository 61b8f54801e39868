/*
 * Lets DiffUtil compare two session lists: rows count as the same item when their ids match, and a
 * matched row is redrawn only when the two UserSessionTO objects are not equal.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import androidx.recyclerview.widget.DiffUtil
import com.belvitia.prontipagos.myAccount.domain.UserSessionTO

class SessionsDiffUtils(
    val oldList: List<UserSessionTO>,
    val newList: List<UserSessionTO>
): DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].id == newList[newItemPosition].id
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
}
