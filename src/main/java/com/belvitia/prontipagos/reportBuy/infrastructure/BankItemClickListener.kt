/*
 * When an item in the bank list is tapped, finds the bank in activity.banks whose nombre equals
 * that item's text and stores it as the activity's selectedBank.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure

import android.view.View
import android.widget.AdapterView

class BankItemClickListener(private val activity: ReportBuyActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.selectedBank = activity.banks.find { bank ->
            bank.nombre == parent.getItemAtPosition(position) as String
        }!!
    }
}
