/*
 * Enables or disables a screen's report control when a dropdown item is picked. Mode 0 targets the
 * account state fragment, and any other value targets the payments list fragment; each cast throws
 * if the fragment type does not match. The adapter's items must be strings. A blank item sets half
 * opacity and disables the control, and any other item sets full opacity and enables it.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment

class MyNetworkItemClickListener (private val fragment: Fragment,
                                  private val mode: Int): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode){
            0 -> {
                with(fragment as MyNetworkAccountStateFragment){
                    val item = parent?.getItemAtPosition(position) as String

                    if (item.isEmpty() || item.isBlank()) {
                        setButtonEnabled(0.5F, false)
                    } else {
                        setButtonEnabled(1F, true)
                    }
                }
            }
            else -> {
                with(fragment as MyNetworkPaymentsListFragment){
                    val item = parent?.getItemAtPosition(position) as String

                    if (item.isEmpty() || item.isBlank()) {
                        setReportControls(0.5F, false)
                    } else {
                        setReportControls(1F, true)
                    }
                }
            }
        }
    }

}
