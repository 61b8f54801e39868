/*
 * ViewHolder that binds the Elektra summary layout once, when created, and exposes that binding.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutElektraSummaryBinding

class ElektraSummaryViewHolder(view: View) :RecyclerView.ViewHolder(view){
    val binding = LayoutElektraSummaryBinding.bind(view)

}
