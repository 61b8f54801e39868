/*
 * Routes taps on the report menu into one of three report screens by replacing fragment_container,
 * using the same slide and fade animations each time. Indexes 0 and 1 pick fixed screens, and any
 * other index falls to the totals graph screen.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R

class NetworkReportMenuClickListener : View.OnClickListener {

    val caseIndex: Int
    val fragment: NetworkReportMenuFragment

    constructor(fragment: NetworkReportMenuFragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }


    override fun onClick(v: android.view.View?) {
        when(caseIndex) {
            0 -> {
                // Each step uses ?., so when the fragment has no activity the tap does nothing.
                fragment.activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )?.replace<MyNetworkSumarryFragment>(R.id.fragment_container)?.commit()
            }

            1 -> {
                fragment.activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )?.replace<MyNetworkDetailedActivityFragment>(R.id.fragment_container)?.commit()
            }

            else -> {
                // Any index other than 0 or 1 lands here, so an unexpected index still opens the
                // totals graph screen.
                fragment.activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )?.replace<MyNetworkTotalsGraphFragment>(R.id.fragment_container)?.commit()
            }
        }
    }

}
