package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.FragmentBuyReportItemBinding

/** One row of the buys report; BuyReportAdapter fills its views. */
class BuysReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: FragmentBuyReportItemBinding = FragmentBuyReportItemBinding.bind(view)
}
