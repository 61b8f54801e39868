/*
 * Wraps one statement row: the layout binding is created once per holder, and showDialog shows any
 * given view inside an AlertDialog built from the row's context.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutNetworkDetailBinding

class MyNetworkDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = LayoutNetworkDetailBinding.bind(view)

    fun showDialog(view: View) {
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setView(view)

        val dialog = builder.create()
        dialog.show()
    }
}
