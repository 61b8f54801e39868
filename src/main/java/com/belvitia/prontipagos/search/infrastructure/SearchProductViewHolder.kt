/*
 * Builds a LayoutSearchItemBinding by hand for each inflated search row. It looks up the image,
 * item layout, name and description views in turn and fails with the resource name of the first
 * one missing. The adapter reads productBinding in onBindViewHolder to fill each row.
 */
package com.belvitia.prontipagos.search.infrastructure

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.LayoutSearchItemBinding

class SearchProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Built once when the holder is created, so the view lookups run once per inflated row, not on
     * every bind.
     */
    val productBinding: LayoutSearchItemBinding = run {
        var missingId = R.id.search_item_image
        val image = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (image != null) {
            missingId = R.id.search_item_layout
            val itemLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
            if (itemLayout != null) {
                missingId = R.id.search_item_name
                val nameText = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (nameText != null) {
                    missingId = R.id.search_item_text
                    val descriptionText = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (descriptionText != null) {
                        // The row's root must itself be a LinearLayout, otherwise this cast
                        // throws.
                        return@run LayoutSearchItemBinding(image, view as LinearLayout, itemLayout, nameText, descriptionText)
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    companion object {
        val viewType: Int = 0
    }
}
