/*
 * Shows the details of one purchase record passed in the launching Intent under the "deposit" key:
 * creation and processing dates, bank account, observations, a status badge and a link that opens
 * the record's image. The detail layout is inflated into the content frame of SharedMenuActivity,
 * so the header and menu come from that parent class. If the extra is absent, the binding is still
 * created but no field is filled, and the link gets no listener.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import android.app.AlertDialog
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.belvitia.prontipagos.databinding.ActivityBuyDetailBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import com.belvitia.prontipagos.reportBuy.domain.ShoppingLogTO
import java.text.SimpleDateFormat
import java.util.Locale

class BuyDetailActivity : SharedMenuActivity() {
    private lateinit var binding: ActivityBuyDetailBinding
    /**
     * Header text passed to setHeaderWithIcon together with the deposit icon.
     */
    private val title = "Detalle de Compra"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate with a root view attaches the layout to content_frame and returns that frame, so
        // the binding finds its views inside the frame.
        binding = ActivityBuyDetailBinding.bind(
            layoutInflater.inflate(R.layout.activity_buy_detail, findViewById(R.id.content_frame))
        )
        // A missing extra yields null, and the let block below is skipped.
        val purchase = intent.getSerializableExtra("deposit") as ShoppingLogTO?

        purchase?.let { deposit ->
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

            // Underlines the whole current text of linkText, from index 0 to its length, so it
            // looks like a link.
            val spannable = SpannableString(binding.linkText.text)
            spannable.setSpan(UnderlineSpan(), 0, binding.linkText.text.length, 0)
            binding.linkText.text = spannable

            val icon = ContextCompat.getDrawable(this@BuyDetailActivity, R.drawable.ic_deposit)
            setHeaderWithIcon(title, icon)

            // The pattern gives a two-digit day and month and a four-digit year, separated by
            // slashes.
            binding.createdDateText.text = dateFormat.format(deposit.creado)
            binding.bankAccountText.text = deposit.tipoCuentaBancoId

            // Null, empty and whitespace-only observations all count as none and show the fallback
            // text.
            binding.observationsText.text = if (!deposit.observaciones.isNullOrBlank()) {
                deposit.observaciones
            } else {
                "Sin observaciones"
            }

            // A record that was never updated (actualizado null) shows its creation date as the
            // processed date.
            val processedDate = deposit.actualizado ?: deposit.creado
            binding.processedDateText.text = dateFormat.format(processedDate)

            // Asignar listener
            binding.linkText.setOnClickListener {
                // The deposit's image opens in a dialog; Glide shows ic_error when the load fails.
                val imageView = layoutInflater.inflate(R.layout.dialog_image_detail, null)
                Glide.with(this@BuyDetailActivity)
                    .load(deposit.nmImagen)
                    .error(R.drawable.ic_error)
                    .into(imageView.findViewById<ImageView>(R.id.imageblow))
                AlertDialog.Builder(this@BuyDetailActivity).setView(imageView).create().show()
            }

            // Colores
            val colorAprobado = ContextCompat.getColor(this@BuyDetailActivity, R.color.green)
            val colorRechazado = ContextCompat.getColor(this@BuyDetailActivity, R.color.red)
            val colorPendiente = ContextCompat.getColor(this@BuyDetailActivity, R.color.dark_yellow)

            // Codes 0, 1 and 2 map to pending, approved and rejected, tinted yellow, green and
            // red. Any other value leaves statusText as the layout sets it.
            when (deposit.status) {
                0 -> {
                    binding.statusText.backgroundTintList = ColorStateList.valueOf(colorPendiente)
                    binding.statusText.text = "Pendiente"
                }
                1 -> {
                    binding.statusText.backgroundTintList = ColorStateList.valueOf(colorAprobado)
                    binding.statusText.text = "Aprobado"
                }
                2 -> {
                    binding.statusText.backgroundTintList = ColorStateList.valueOf(colorRechazado)
                    binding.statusText.text = "Rechazado"
                }
            }
        }
    }


    /**
     * Returns the binding assigned in onCreate. Because the field is lateinit, calling this before
     * onCreate throws.
     */
    fun getBinding(): ActivityBuyDetailBinding {
        return binding
    }



}
