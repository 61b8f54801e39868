/*
 * Row holder for the packages list that binds the row layout once, when the holder is created.
 * RecyclerView then reuses those view references for each item.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belvitia.prontipagos.databinding.LayoutCardPaymentBinding

class PackagesViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val binding: LayoutCardPaymentBinding = LayoutCardPaymentBinding.bind(view)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
