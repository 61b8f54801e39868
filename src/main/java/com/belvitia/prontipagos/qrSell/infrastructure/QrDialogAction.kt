/*
 * Builds and shows a top-aligned dialog from the qr_image layout each time the action is invoked.
 * The header logo is set from the fragment's context, and the close image gets a
 * ShowQrClickListener that holds the created dialog.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.belvitia.prontipagos.R

class QrDialogAction(val fragment: GenerateQrFragment): () -> Unit {
    override fun invoke() {
        val inflater: LayoutInflater = fragment.layoutInflater
        val view = inflater.inflate(R.layout.qr_image, null);
        val alertDialog = AlertDialog.Builder(fragment.context)
        val headerIcon = view.findViewById<ImageView>(R.id.logo)
        val closeBtn = view.findViewById<ImageView>(R.id.close_dialog)
        // The logo is skipped when the fragment has no context, and the layout's own image stays
        // in place.
        fragment.context?.let {
            headerIcon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ban_az_logo_dialog))
        }
        alertDialog.setView(view)
        val dialog = alertDialog.create()
        // This is attached after create() because the listener needs the built dialog instance.
        closeBtn.setOnClickListener(ShowQrClickListener(dialog, 0))
        dialog.window?.setGravity(Gravity.TOP)
        dialog.show()
    }

}
