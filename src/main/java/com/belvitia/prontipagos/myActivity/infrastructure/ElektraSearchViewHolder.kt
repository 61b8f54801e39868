/*
 * Holds the bound search-with-reference layout and an items list, and can give its text field a
 * character filter.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.databinding.LayoutSearchWithReferenceBinding
import com.google.android.material.textfield.TextInputEditText

class ElektraSearchViewHolder(view: View) :RecyclerView.ViewHolder(view){
    val binding = LayoutSearchWithReferenceBinding.bind(view)
    val items =  ArrayList<Pair<String, String>>()
    private var allowedCharactersFilter: AllowedCharactersFilter? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Typed or pasted characters that allowedCharacters doesn't match are removed. */
    fun applyAllowedCharactersFilter(editText: TextInputEditText, allowedCharacters: Regex) {
        // A recycled holder may already carry a filter, so removing it first keeps one filter per
        // field instead of stacking them.
        allowedCharactersFilter?.let { editText.removeTextChangedListener(it) }
        editText.addTextChangedListener(AllowedCharactersFilter(allowedCharacters).also { allowedCharactersFilter = it })
    }

}
