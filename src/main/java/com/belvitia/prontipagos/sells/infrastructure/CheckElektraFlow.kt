/*
 * Checks an Elektra reference through the fragment's use case, then routes the result on the main
 * thread. A null response goes to checkElektraFailure and a nonzero code goes to
 * checkElektraSuccess. Code zero opens a detail dialog built from the payload. That dialog's
 * ticket button swaps the form to the code fields, fills them with the sell number and installs a
 * length-checking watcher. A file-level weak reference remembers the last installed watcher so
 * that the next install removes it first.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.app.AlertDialog
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belvitia.prontipagos.R
import android.view.View
import com.belvitia.prontipagos.sells.domain.ElektraReferenceTO
import com.belvitia.prontipagos.sells.domain.ElektraResponseTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Shared across calls and held weakly, so this top-level field by itself does not keep the
 * watcher, or the fragment it holds, reachable.
 */
private var specialProductWatcher: WeakReference<SpecialProductTextWatcher>? = null

/**
 * Only the UI work is moved to Dispatchers.Main, so the use-case call runs on whatever dispatcher
 * the caller is using.
 */
suspend fun checkElektraFlow(fragment: SellProductFragment, reference: ElektraReferenceTO, sellNumber: String) {
    val response = fragment.checkElektraReferenceUseCase.checkElektraReference(reference)
    if (response == null) {
        withContext(Dispatchers.Main) {
            fragment.checkElektraFailure(reference)
        }
    } else if (response.code != 0) {
        withContext(Dispatchers.Main) {
            fragment.checkElektraSuccess(response, reference)
        }
    } else {
        withContext(Dispatchers.Main) {
            // If the fragment has detached by the time the switch to main completes, nothing runs,
            // including onStepDone and re-enabling the buttons.
            if (fragment.isAdded) {
                fragment.listener?.onStepDone()
                fragment.setButtonsEnabled(1.0f, true)

                // A missing product or image falls back to an empty string rather than null.
                val imageUrl = fragment.product?.image ?: ""
                // Assumes a code-zero payload is an ElektraResponseTO; any other type throws
                // ClassCastException here.
                val elektraResponse = (response.payload as ElektraResponseTO)
                val productName = fragment.productName
                // Inflated without a parent because the view is handed to the dialog below.
                val dialogBinding = fragment.layoutInflater.inflate(R.layout.popup_check_reference_detail, null)

                val product = dialogBinding.findViewById<TextView>(R.id.product)
                val btnClose = dialogBinding.findViewById<ImageView>(R.id.btnClose)
                val image = dialogBinding.findViewById<ImageView>(R.id.image)
                val referenceEt = dialogBinding.findViewById<TextView>(R.id.reference)
                val description = dialogBinding.findViewById<TextView>(R.id.description)
                val btnAceptar = dialogBinding.findViewById<Button>(R.id.btnAceptar)
                val btnTicket = dialogBinding.findViewById<Button>(R.id.btnTicket)

                product.text = productName
                description.text = elektraResponse.adicionales.cliente
                referenceEt.text = elektraResponse.adicionales.referencia

                // Without a context the image is not loaded, and the view keeps its layout
                // default.
                if(fragment.context != null){
                    Glide.with(fragment.context!!).asDrawable().load(imageUrl).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.loading).into(image)
                }

                val dialogBuilder = AlertDialog.Builder(fragment.context)
                dialogBuilder.setView(dialogBinding)
                val dialog = dialogBuilder.create()
                btnAceptar.setOnClickListener(DialogDismissListener(dialog,5))
                btnClose.setOnClickListener(DialogDismissListener(dialog,6))
                btnTicket.setOnClickListener {
                    // The checked reference moves to the code fields, which replace the standard
                    // ones.
                    fragment.binding?.apply {
                        // The same trimmed sell number goes to both the editable input and the
                        // display.
                        codeInput.setText(sellNumber.trim())
                        codeDisplay.setText(sellNumber.trim())
                        standardFieldsLayout.visibility = View.GONE
                        codeDisplay.visibility = View.VISIBLE
                        firstSpecialField.visibility = View.VISIBLE
                        secondSpecialField.visibility = View.VISIBLE
                        thirdSpecialField.visibility = View.VISIBLE
                        fourthSpecialField.visibility = View.VISIBLE
                        fifthSpecialField.visibility = View.VISIBLE
                        // Removes the watcher added by an earlier ticket click, so repeated clicks
                        // leave one such watcher on codeInput. If the old watcher was already
                        // collected, get() returns null and nothing is removed.
                        specialProductWatcher?.get()?.let { codeInput.removeTextChangedListener(it) }
                        val watcher = SpecialProductTextWatcher(fragment)
                        codeInput.addTextChangedListener(watcher)
                        specialProductWatcher = WeakReference(watcher)
                    }
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }
}
