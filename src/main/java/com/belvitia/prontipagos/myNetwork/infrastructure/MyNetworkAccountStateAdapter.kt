/*
 * Shows a fixed list of network account statements in a RecyclerView, one row per statement. Each
 * row is inflated from the item layout, and binding fills the node name, node id and transaction
 * total for that position.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myNetwork.domain.NetworkAccountStatementTO

class MyNetworkAccountStateAdapter(val list: List<NetworkAccountStatementTO>) :
    RecyclerView.Adapter<MyNetworkAccountStateViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyNetworkAccountStateViewHolder, position: Int) {
        with(holder.binding) {
            val item = list[position]

            // A missing node or a null name leaves the name field empty.
            textNodeName.text =       item.nodeTO?.name ?: ""
            // Shows an empty text when the item has no node
            textNodeId.text =       (item.nodeTO?.id ?: "").toString()
            // A null total shows as "0" rather than blank.
            textTotalTx.text =       (item.totalTx ?: 0).toString()
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyNetworkAccountStateViewHolder {
        return MyNetworkAccountStateViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_network_account_state_item,
                parent, false))
    }
}
