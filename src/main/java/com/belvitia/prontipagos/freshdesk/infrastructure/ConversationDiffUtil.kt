/*
 * Subclasses DiffUtil.Callback, the hook through which DiffUtil.calculateDiff asks for the old and
 * new list sizes and whether item identities and contents match.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import androidx.recyclerview.widget.DiffUtil

class ConversationDiffUtil: DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        throw NullPointerException()
    }

    override fun getNewListSize(): Int {
        throw NullPointerException()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        throw NullPointerException()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        throw NullPointerException()
    }
}
