/*
 * Shows a store-payment screen with a barcode for a unique payment reference. onCreate inflates
 * the layout, wires four store rows to StoresClickListener with indices 0 to 3, then fetches the
 * reference on the IO dispatcher. A non-zero response code switches to the main thread to show an
 * error snackbar and hide the loader and the button. Code 0 renders the reference as a barcode
 * bitmap off the main thread, then shows the bitmap and reference text and makes the button open a
 * receipt PDF. A null response leaves the loading view showing, and the header is set right after
 * the fetch is launched.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.application.GetUniqueReferenceUseCase
import com.belvitia.prontipagos.bankAccounts.domain.PaynetReferenceTO
import com.belvitia.prontipagos.databinding.ActivityStoresBinding
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class StoresActivity: Hilt_StoresActivity() {

    //region Components
    private lateinit var binding: ActivityStoresBinding
    @Inject lateinit var getUniqueReferenceUseCase: GetUniqueReferenceUseCase
    //endregion
    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with the content_frame container as root attaches the layout under that frame
        // and returns the frame, which bind then wraps.
        binding = ActivityStoresBinding.bind(layoutInflater.inflate(R.layout.activity_stores, findViewById<ViewGroup>(R.id.content_frame)))
        binding.firstStoreLl.setOnClickListener(StoresClickListener(this, 0))
        binding.secondStoreLl.setOnClickListener(StoresClickListener(this, 1))
        binding.thirdStoreLl.setOnClickListener(StoresClickListener(this, 2))
        binding.fourthStoreLl.setOnClickListener(StoresClickListener(this, 3))
        lifecycleScope.launch(Dispatchers.IO) {
            val response = getUniqueReferenceUseCase.getUniqueReference()
            response?.let {
                if (it.code != 0){
                    withContext(Dispatchers.Main){
                        val snackbar = Snackbar.make(binding.root, "Error al recuperar C\u00f3digo de Barras", Snackbar.LENGTH_LONG)
                        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.snackbar_error_background))
                        snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.snackbar_error_text))
                        snackbar.show()
                        binding.loadingCl.visibility = View.GONE
                        // On error the button is hidden as well, so no receipt can be opened from
                        // this screen.
                        binding.btnRetry.visibility  = View.GONE
                    }
                }else{
                    // Encode the reference as a CODE_128 barcode
                    val bitmap = BarcodeEncoder().createBitmap(MultiFormatWriter().encode((response.payload as PaynetReferenceTO).reference, BarcodeFormat.CODE_128, 350, 150, null))
                    withContext(Dispatchers.Main) {
                        binding.loadingCl.visibility    = View.GONE
                        binding.mainSfl.visibility      = View.VISIBLE
                        binding.barCodeImageView.setImageBitmap(bitmap)
                        binding.referenceTextView.text  = (response.payload as PaynetReferenceTO).reference
                        binding.btnRetry.setOnClickListener {
                            // The URL is built only when the button is tapped, by appending .pdf
                            // to receiptPaymentUrl, and ACTION_VIEW leaves the choice of viewer to
                            // the system.
                            val url = (response.payload as PaynetReferenceTO).receiptPaymentUrl + ".pdf"
                            startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                        }
                    }
                }
            }
        }
        setHeaderWithIcon("Tiendas Comerciales",
            ContextCompat.getDrawable(this, R.drawable.ic_pesos_buy))
    }


    //endregion
}
