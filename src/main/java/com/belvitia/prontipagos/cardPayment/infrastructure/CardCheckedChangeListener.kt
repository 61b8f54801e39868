/*
 * Keeps only one card checked across the list's rows by having the adapter remember the RadioGroup
 * of the last checked row.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.widget.CompoundButton
import com.belvitia.prontipagos.cardPayment.domain.CardsRvHelperTO

class CardCheckedChangeListener(
    val adapter: CardsAdapter,
    val holder: CardsViewHolder,
    val card: CardsRvHelperTO,
    val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            adapter.radioGroup?.clearCheck()
            // Assigned after clearCheck, because clearing the old row fires its own listener with
            // false, which sets radioGroup to null.
            adapter.radioGroup = holder.binding.radioGroup
            adapter.onItemClick(card.cardInfoTO)
            adapter.selectedPosition = position
        } else adapter.radioGroup = null
    }

}
