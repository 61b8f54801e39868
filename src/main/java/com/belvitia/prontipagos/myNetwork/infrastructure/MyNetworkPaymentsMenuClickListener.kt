/*
 * Opens the payments list screen from the payments menu. caseIndex decides whether 1L or 2L is
 * stored in the view model's lastRequestTime before the replace, and both branches use the same
 * fragment_container transaction and animations.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R

class MyNetworkPaymentsMenuClickListener : View.OnClickListener {

    /**
     * Fixed per instance: 0 stores 1L, and any other index stores 2L.
     */
    val caseIndex: Int
    val fragment: MyNetworkPaymentsMenuFragment

    constructor(fragment: MyNetworkPaymentsMenuFragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }

    override fun onClick(name: View?) {

        when(caseIndex) {
            0 -> {
                fragment.viewModel.lastRequestTime = 1L
                // lastRequestTime is set before the transaction, so the value is in place when the
                // list fragment is created.
                fragment.activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )?.replace<MyNetworkPaymentsListFragment>(R.id.fragment_container)?.commit()
            }

            else -> {
                // Only the stored value 2L differs from case 0, and it is likewise set before the
                // transaction.
                fragment.viewModel.lastRequestTime = 2L
                fragment.activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )?.replace<MyNetworkPaymentsListFragment>(R.id.fragment_container)?.commit()
            }
        }
    }

}
