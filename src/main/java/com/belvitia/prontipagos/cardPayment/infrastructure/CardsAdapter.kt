/*
 * Binds saved cards to rows that show the masked number, the expiry, the issuer logo and the bank
 * name, each with a radio button and a remove button. Radio changes go to
 * CardCheckedChangeListener, which gets the adapter, the holder, the card and the position. Remove
 * clicks go to ActionClickListener with action 1 and deleteFunction. The list is held as given, so
 * the adapter only shows a change after it is notified or replaced.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.cardPayment.domain.CardsRvHelperTO

class CardsAdapter(
    private val list: List<CardsRvHelperTO>,
    private val deleteFunction: BuyPackageCallback,
    val onItemClick: BuyPackageCallback
) : RecyclerView.Adapter<CardsViewHolder>() {

    /**
     * RecyclerView.NO_POSITION (-1) means no row is selected. onBindViewHolder compares each bound
     * position with this value.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION // Variable para rastrear la posición seleccionada
    var radioGroup: RadioGroup? = null// Variable para rastrear el RadioGroup seleccionado


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val cardModel: CardsRvHelperTO = list[position]
        val binding = holder.binding

        with(binding) {
            radioButton.isChecked = position == selectedPosition
            radioButton.setOnCheckedChangeListener(
                CardCheckedChangeListener(
                    this@CardsAdapter,
                    holder,
                    cardModel,
                    position
                )
            )
            // This runs after the listener is attached, so if it changes the checked state,
            // CardCheckedChangeListener is called during the bind. The state shown ends as
            // cardModel.isChecked.
            radioButton.isChecked = cardModel.isChecked
            cardNumber.text = "**** ${cardModel.cardInfoTO.lastFourDigits}"
            // substring(2..3) keeps the last two digits of a four-digit year, and the month is not
            // padded. For example, month 5 and year 2027 show as Vigencia 5/27. A year string
            // shorter than four characters throws StringIndexOutOfBoundsException.
            expirationDate.text = "Vigencia ${cardModel.cardInfoTO.expirationMonth}/${
                cardModel.cardInfoTO.expirationYear.toString()
                    .substring(2..3)
            }"
            // Glide shows the visa drawable while the thumbnail loads.
            Glide.with(logo.context)
                .load(cardModel.cardInfoTO.paymentMethodTO.secureThumbnail)
                .placeholder(R.drawable.visa)
                .into(logo)
            bankName.text = cardModel.cardInfoTO.paymentMethodTO.name
            btnRemove.setOnClickListener(
                ActionClickListener(
                    1,
                    deleteFunction,
                    cardModel
                )
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_bank_cards, parent, false)
        return CardsViewHolder(view)
    }
}
