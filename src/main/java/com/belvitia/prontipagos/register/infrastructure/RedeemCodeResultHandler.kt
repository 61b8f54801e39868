/*
 * Applies a token lookup result to the code-entry fragment. On code 0 it shows the phone number
 * and appends its masked form to both hint texts. Other codes change nothing.
 */
package com.belvitia.prontipagos.register.infrastructure

import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.register.domain.TrackingTokenTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class RedeemCodeResultHandler(private val fragment: RedeemCodeFragment):
    (ResponseItem<TrackingTokenTO>) -> Unit {
    override fun invoke(item: ResponseItem<TrackingTokenTO>) {
        if(item.code == 0){
            // isAdded guards requireContext, which throws once the fragment is detached.
            if(fragment.isAdded){
                fragment.binding!!.msisdnText.text = (item.payload as TrackingTokenTO).msisdn.toString()
                fragment.binding!!.firstHintText.text = ContextCompat.getString(fragment.requireContext(), R.string.code_first_hint_text) + " " + RedeemCodeFragment.maskCode((item.payload as TrackingTokenTO).msisdn.toString())
                fragment.binding!!.secondHintText.text = ContextCompat.getString(fragment.requireContext(), R.string.code_second_hint_text) + " " + RedeemCodeFragment.maskCode((item.payload as TrackingTokenTO).msisdn.toString())
            }
        }
    }
}
