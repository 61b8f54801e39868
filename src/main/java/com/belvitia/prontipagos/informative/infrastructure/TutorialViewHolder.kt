/*
 * Wraps one RecyclerView row and binds it to the view_tutorial_complete layout once, at
 * construction, so callers reach its child views through binding without repeated lookups.
 */
package com.belvitia.prontipagos.informative.infrastructure

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belvitia.prontipagos.databinding.ViewTutorialCompleteBinding

class TutorialViewHolder(view: View) : RecyclerView.ViewHolder(view)
{
    val binding: ViewTutorialCompleteBinding
    init {
        binding = ViewTutorialCompleteBinding.bind(view)
    }

    companion object {
        val defaultIndex: Int = 0
    }

}
