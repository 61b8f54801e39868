/*
 * Holds one card row for CardsAdapter. It binds the row once to LayoutBankCardsBinding, so each
 * later bind reuses the same child views.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutBankCardsBinding

class CardsViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    val binding = LayoutBankCardsBinding.bind(view)
    companion object {
        const val defaultPosition = 0
    }
}
