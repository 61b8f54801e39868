/*
 * Presents the result of a balance check after a sale. When the status payload carries additional
 * info, a custom dialog shows the transaction id, product name, reference, that info and the logo.
 * Otherwise the fragment's ticket dialog opens with a fixed error status. The dialog's location
 * button copies an amount found in the info into the fragment's amount input, then dismisses the
 * dialog.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.app.AlertDialog
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.CheckStatusResponseTO
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import com.belvitia.prontipagos.sells.domain.SellResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal fun showBalanceDialog(
    fragment: SellProductFragment,
    checkStatusResponse: ResponseItem<*>,
    request: SellRequestTO,
    logo: String,
    sellResponse: ResponseItem<*>
) {
    // This runs before the payload cast, so in both branches the listener hears the step is done
    // and the buttons come back on, even if the cast later throws.
    fragment.listener?.onStepDone()
    fragment.setButtonsEnabled(alpha = 1.0f, state = true)

    val checkStatusResponseTO = checkStatusResponse.payload as CheckStatusResponseTO
    val additionalInfo = checkStatusResponseTO.additionalInfo

    // Only a null additionalInfo routes to the ticket dialog.
    if (additionalInfo != null) {
        val id = checkStatusResponseTO.transactionId
        val message = additionalInfo
        val productName = fragment.productName
        val reference = request.reference

        val inflater = fragment.layoutInflater
        // The view is inflated with a null parent because the AlertDialog supplies the container
        // once the view is set on it.
        val customDialog = inflater.inflate(R.layout.dialog_info_balance, null)
        val confirmationCode = customDialog.findViewById<TextView>(R.id.txt_confirmation_code)
        val productNameView = customDialog.findViewById<TextView>(R.id.txt_product_name)
        val referenceView = customDialog.findViewById<TextView>(R.id.contract_value)
        val messageView = customDialog.findViewById<TextView>(R.id.message_info_balance)
        val title = customDialog.findViewById<TextView>(R.id.title_dialog)
        val logoView = customDialog.findViewById<ImageView>(R.id.logo)
        val closeButton = customDialog.findViewById<Button>(R.id.btn_close_dialog)
        val returnButton = customDialog.findViewById<ImageView>(R.id.arrow_back)
        // Amount such as "$ 100.00" found in the balance message
        val amountMatch = Regex("\\$\\s?\\d+(,\\d{3})*(\\.\\d{2})?").find(message)
        val locationValidateButton = customDialog.findViewById<Button>(R.id.btn_ubication_permission)

        // The logo loads only while the fragment has a context, and a failed load shows the server
        // drawable.
        fragment.context?.let { context ->
            Glide.with(context)
                .load(logo)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.server)
                .into(logoView)
        }
        confirmationCode.text = id.toString()
        productNameView.text = productName
        referenceView.text = reference
        messageView.text = message
        title.text = productName

        val builder = AlertDialog.Builder(fragment.context)
        builder.setView(customDialog)
        val dialog = builder.create()
        // The close button and the back arrow share DialogDismissListener and differ only in the
        // number passed.
        closeButton.setOnClickListener(DialogDismissListener(dialog, 1))
        returnButton.setOnClickListener(DialogDismissListener(dialog, 3))
        // The match was taken once when the dialog was built, so every click writes the same
        // value. A null binding skips the write but still dismisses.
        locationValidateButton.setOnClickListener {
            // The amount found in the message fills the amount input; with no match it is
            // emptied. For example, "$ 150.00" becomes "150.00".
            fragment.binding?.amountInput?.setText((amountMatch?.value ?: "").replace("$", "").replace(",", "").trim())
            dialog.dismiss()
        }
        dialog.show()
    } else {
        // This branch takes the id from the sell response, not the status response.
        val id = (sellResponse.payload as SellResponseTO).transactionId
        val productName = fragment.productName
        val reference = request.reference
        val errorStatus = "Error al recuperar saldo"
        fragment.showTicketDialog(id, errorStatus, productName, reference)
    }
}
