/*
 * Routes taps on the network menu: indexes 0 to 2 each replace the content of fragment_container
 * with a different network screen, all using the same slide and fade animations. Any other index
 * opens a web page through ACTION_VIEW.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R

class MyNetworkMenuClickListener : android.view.View.OnClickListener {
    val caseIndex: Int
    val fragment: MyNetworkMenuFragment

    constructor(fragment: MyNetworkMenuFragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }

    override fun onClick(v: android.view.View?) {
        when(caseIndex) {
            0 -> {
                // Each step uses ?., so when the fragment has no activity the tap does nothing.
                // The four animations are given in the order enter, exit, pop enter, pop exit.
                fragment.activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )?.replace<MyNetworkAffiliateCommerceFragment>(R.id.fragment_container)?.commit()
            }

            1 -> {
                fragment.activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )?.replace<MyNetworkPaymentsMenuFragment>(R.id.fragment_container)?.commit()
            }

            2 -> {
                fragment.activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )?.replace<NetworkReportMenuFragment>(R.id.fragment_container)?.commit()
            }

            else -> {
                // The page opens outside this app, and the menu fragment stays in place.
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://www.paymentsapp.example/mi-red"
                        )
                    )
                )
            }
        }
    }

}
