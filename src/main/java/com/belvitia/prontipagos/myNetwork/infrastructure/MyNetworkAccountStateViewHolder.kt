/*
 * Holds one account-statement row, binding its item layout once per view so the adapter reuses it
 * when rows are recycled.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutNetworkAccountStateItemBinding

class MyNetworkAccountStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = LayoutNetworkAccountStateItemBinding.bind(view)

}
