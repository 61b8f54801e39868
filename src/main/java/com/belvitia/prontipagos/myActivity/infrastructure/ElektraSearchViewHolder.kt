package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutSearchWithReferenceBinding

/**
 * Holder for a search-with-reference row; its binding is created once per view.
 */
class ElektraSearchViewHolder(view: View) :RecyclerView.ViewHolder(view){
    private val binding = LayoutSearchWithReferenceBinding.bind(view)
    val items =  ArrayList<Any>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
