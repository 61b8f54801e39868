/*
 * Opens one of three info dialogs for a network detail row, chosen by mode: 0 uses dialog_initial,
 * 1 uses dialog_temporal, and any other value uses dialog_final. Each layout is inflated with the
 * row's own context and no parent, then passed to the holder's showDialog to display.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.LayoutInflater
import android.view.View
import com.belvitia.prontipagos.R

class MyNetworkDetailClickListener (private val holder: MyNetworkDetailViewHolder,
                                    private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode){
            0 -> {
                val dialogBuilder = LayoutInflater.from(holder.binding.root.context).inflate(R.layout.dialog_initial, null)
                holder.showDialog(dialogBuilder)
            }
            1 -> {
                val dialogBuilder = LayoutInflater.from(holder.binding.root.context).inflate(R.layout.dialog_temporal, null)
                holder.showDialog(dialogBuilder)
            }
            else -> {
                val dialogBuilder = LayoutInflater.from(holder.binding.root.context).inflate(R.layout.dialog_final, null)
                holder.showDialog(dialogBuilder)
            }
        }
    }
}
