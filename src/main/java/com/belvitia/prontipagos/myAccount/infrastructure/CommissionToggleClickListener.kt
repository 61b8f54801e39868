package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import com.belvitia.prontipagos.R

/**
 * Actions 0, 1 and 2 toggle bank, mobile and services. Any other value toggles pin.
 */
class CommissionToggleClickListener(private val fragment: MyAccountCommissionFragment, private val action: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0 -> {
                // The image is chosen from the flag's value before the inversion that follows it.
                if(fragment.bankEnabled){
                    fragment.binding.bankSwitch.setImageResource(R.drawable.ic_green_switch_on)
                } else {
                    fragment.binding.bankSwitch.setImageResource(R.drawable.ic_green_switch_off)
                }

                // SaveCommissionClickListener sends these flags as the enabled values.
                fragment.bankEnabled = !fragment.bankEnabled
            }

            1 -> {
                if(fragment.mobileEnabled){
                    fragment.binding.mobileSwitch.setImageResource(R.drawable.ic_green_switch_on)
                } else {
                    fragment.binding.mobileSwitch.setImageResource(R.drawable.ic_green_switch_off)
                }

                fragment.mobileEnabled = !fragment.mobileEnabled
            }
            2 -> {
                if(fragment.servicesEnabled){
                    fragment.binding.servicesSwitch.setImageResource(R.drawable.ic_green_switch_on)
                } else {
                    fragment.binding.servicesSwitch.setImageResource(R.drawable.ic_green_switch_off)
                }

                fragment.servicesEnabled = !fragment.servicesEnabled
            }

            else -> {
                if(fragment.pinEnabled){
                    fragment.binding.pinSwitch.setImageResource(R.drawable.ic_green_switch_on)
                } else {
                    fragment.binding.pinSwitch.setImageResource(R.drawable.ic_green_switch_off)
                }

                fragment.pinEnabled = !fragment.pinEnabled
            }
        }

    }
}
