/*
 * Holds the view binding of one preregistered-user row, bound once when the holder is created.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutPreregistrationItemBinding

class UserPreregistrationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: LayoutPreregistrationItemBinding = LayoutPreregistrationItemBinding.bind(view)
}
