/*
 * Holds one commission row and binds its views once at creation, so the adapter can set text and
 * click handling on each rebind.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belvitia.prontipagos.databinding.LayoutCommissionItemBinding

class CommissionListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: LayoutCommissionItemBinding = LayoutCommissionItemBinding.bind(view)

}
