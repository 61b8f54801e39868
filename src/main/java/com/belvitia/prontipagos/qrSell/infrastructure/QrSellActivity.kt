/*
 * Hosts the QR sale flow and acts as the FragmentListener for its fragments, which can hide the
 * header or payment guide and set the title. onCreate inflates the layout into the base content
 * frame and sets the header. It then checks product availability on a background coroutine. Only a
 * non-null result with code 0 and payload true reveals the fragment container. Any other outcome
 * returns RESULT_OK with error_code -1 and closes the activity.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityQrSellBinding
import com.belvitia.prontipagos.qrSell.application.IsQrAvailableProductUseCase
import com.belvitia.prontipagos.shared.BaseActivity
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class QrSellActivity : Hilt_QrSellActivity(), FragmentListener {

    @Inject
    lateinit var isQrAvailableProductUseCase: IsQrAvailableProductUseCase

    lateinit var binding: ActivityQrSellBinding

    override fun hidePaymentGuide() {
        paymentGuide.visibility = View.GONE
    }

    override fun setTitle(text: String) {
        setHeaderText(text)
    }

    override fun hideHeader() {
        header.visibility = View.GONE
    }

    override fun onStepStarted() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val headerIcon: Drawable? = ContextCompat.getDrawable(this, R.drawable.ban_az_logo_small)
        // The layout is inflated into the content_frame view found in the base layout, rather than
        // through setContentView.
        binding = ActivityQrSellBinding.bind(
            layoutInflater.inflate(R.layout.activity_qr_sell, findViewById<ViewGroup>(R.id.content_frame))
        )

        // The use case runs on Dispatchers.IO, so the visibility change below switches to Main to
        // touch the view.
        lifecycleScope.launch(Dispatchers.IO) {
            val productQrEnabled = isQrAvailableProductUseCase.isAvailableProduct()
            val resultIntent = Intent()
            // The same error intent serves all three failure branches.
            resultIntent.putExtra("error_code", -1)

            if (productQrEnabled == null) {
                setResult(RESULT_OK, resultIntent)
                finish()
            } else if (productQrEnabled.code != 0) {
                setResult(RESULT_OK, resultIntent)
                finish()
            } else if (productQrEnabled.payload != true) {
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                withContext(Dispatchers.Main) {
                    binding.fragmentContainer.visibility = View.VISIBLE
                }
            }
        }

        // This runs without waiting for the availability check, so the header is shown even when
        // the activity then finishes.
        setHeaderWithIcon("Cobro QR Banco Azteca", headerIcon)
    }
}
