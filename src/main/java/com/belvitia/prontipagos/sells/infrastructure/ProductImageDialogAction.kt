/*
 * Shows a dialog with the product's example image, loaded through Glide with an error drawable on
 * failure. A close icon in the inflated layout dismisses the dialog.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.app.AlertDialog
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.ProductTO

class ProductImageDialogAction(
    private val product: ProductTO,
    private val fragment: SellProductFragment
) : Function0<Unit> {
    override fun invoke() {
        val inflater = fragment.layoutInflater
        // The view is inflated with no parent, so it gets its layout params once it is set on the
        // dialog.
        val customView = inflater.inflate(2131492981, null)
        val dialogBuilder = AlertDialog.Builder(fragment.context)

        val imageView = customView.findViewById<ImageView>(R.id.img_image)
        val imageViewClose = customView.findViewById<ImageView>(R.id.img_clse_dialog)

        // Without a context, no image is loaded and the dialog shows the layout as inflated.
        fragment.context?.let {
            Glide.with(it)
                .load(product.urlExample)
                .error(2131231039)
                .into(imageView)
        }

        dialogBuilder.setView(customView)
        val dialog = dialogBuilder.create()

        // The click lambda captures the dialog, so the dialog must be created before this step.
        imageViewClose.setOnClickListener {
            dialog.dismiss()
        }

        // Top gravity pins the dialog to the top of the screen instead of centring it.
        dialog.window?.setGravity(Gravity.TOP)
        dialog.show()
    }
}
