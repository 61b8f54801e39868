/*
 * Holds the view binding of one session row, plus the table the adapter uses to turn a session's
 * client id into a display name.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutMySessionItemBinding

class SessionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: LayoutMySessionItemBinding = LayoutMySessionItemBinding.bind(view)

    // Display names for the client ids of a session
    val names = mapOf(
        "N/A" to "N/A",
        "prontipagos-pdv-api" to "App Móvil",
        "prontipagos-pdv-web" to "Portal Web",
    )
}
