/*
 * Shows an image URL in a dialog, as a function object that a screen can pass where a (String) ->
 * Unit is expected.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R

class ImagePreviewDialogAction(private val activity: ConversationActivity) :
    (String) -> Unit {
    @SuppressLint("InflateParams", "MissingInflatedId")
    override fun invoke(ImageUrl: String) {
        val inflater = activity.layoutInflater
        val popupView = inflater.inflate(R.layout.alert_dialog_image_preview, null)
        val builder = AlertDialog.Builder(activity)
        val ticketImage: ImageView = popupView.findViewById(R.id.ticketImagePreview)
        // Glide loads the URL asynchronously and shows the placeholder drawable while the image
        // loads.
        Glide.with(activity).load(ImageUrl)
            .placeholder(R.drawable.ic_no_image_available)
            .into(ticketImage)
        builder.setView(popupView)
        // Each call builds and shows a new dialog, and its close button dismisses it.
        val dialog = builder.create()
        popupView.findViewById<View>(R.id.close_popup_btn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
