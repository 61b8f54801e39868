/*
 * Handles taps on the bank detail screen. Each listener is built with a fixed type, and onClick
 * either copies one of the activity's bound fields through the activity's copyToClipboard or
 * starts ReportBuyActivity for any other type value.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.content.Intent
import android.view.View
import com.belvitia.prontipagos.reportBuy.infrastructure.ReportBuyActivity

class BankDetailClickListener(private val activity: BankDetailActivity, private val type: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        // Types 0 to 2 copy the value under the tapped row's label (account, CLABE, holder); any other value opens ReportBuyActivity.
        when(type){
            TYPE_ACCOUNT    ->   { activity.copyToClipboard(activity.binding.accNum, "account") }
            TYPE_CLABE      ->   { activity.copyToClipboard(activity.binding.clabe, "clabe") }
            TYPE_OWER       ->   { activity.copyToClipboard(activity.binding.accName, "ower") }
            else    ->   {
                Intent(activity, ReportBuyActivity::class.java)
                    .apply {
                        // The Intent is started inside apply with no extras added, so
                        // ReportBuyActivity opens with no data from this screen.
                        activity.startActivity(this) }
            }
        }
    }



    /**
     * Values 0 to 2 select a copy action, and callers pass any other number to get the report
     * screen.
     */
    companion object{
        const val TYPE_ACCOUNT              = 0
        const val TYPE_CLABE                = 1
        const val TYPE_OWER                 = 2
    }
}
