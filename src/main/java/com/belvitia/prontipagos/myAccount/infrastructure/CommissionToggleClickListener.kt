/*
 * Flips one of four show-ticket flags on MyAccountCommissionFragment and updates that flag's
 * switch icon, picking the pair by the action number given at construction. The icon is chosen
 * from the flag's value before the flip. The flipped flags stay on the fragment until a save reads
 * them.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import com.belvitia.prontipagos.R

/**
 * Actions 0, 1 and 2 toggle the ticket of cards, manual and links. Any other value toggles qr.
 */
class CommissionToggleClickListener(private val fragment: MyAccountCommissionFragment, private val action: Int): View.OnClickListener {
    override fun onClick(v: View) {
        // The action is fixed per listener, so each switch gets its own instance; for example,
        // action 5 falls through to the qr branch.
        when(action){
            0 -> {
                // binding!! throws if the fragment's binding is null, and the flag is then left
                // unflipped because the flip comes after the icon update.
                if(fragment.showCardsTicket){
                    fragment.binding!!.cardsTicketIcon.setImageResource(R.drawable.ic_green_switch_on)
                } else {
                    fragment.binding!!.cardsTicketIcon.setImageResource(R.drawable.ic_green_switch_off)
                }

                // SaveCommissionClickListener sends these flags as the show-ticket values.
                fragment.showCardsTicket = !fragment.showCardsTicket
            }

            1 -> {
                if(fragment.showManualTicket){
                    fragment.binding!!.manualTicketIcon.setImageResource(R.drawable.ic_green_switch_on)
                } else {
                    fragment.binding!!.manualTicketIcon.setImageResource(R.drawable.ic_green_switch_off)
                }

                fragment.showManualTicket = !fragment.showManualTicket
            }
            2 -> {
                if(fragment.showLinksTicket){
                    fragment.binding!!.linksTicketIcon.setImageResource(R.drawable.ic_green_switch_on)
                } else {
                    fragment.binding!!.linksTicketIcon.setImageResource(R.drawable.ic_green_switch_off)
                }

                fragment.showLinksTicket = !fragment.showLinksTicket
            }

            else -> {
                if(fragment.showQrTicket){
                    fragment.binding!!.qrTicketIcon.setImageResource(R.drawable.ic_green_switch_on)
                } else {
                    fragment.binding!!.qrTicketIcon.setImageResource(R.drawable.ic_green_switch_off)
                }

                fragment.showQrTicket = !fragment.showQrTicket
            }
        }

    }
}
