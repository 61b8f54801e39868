/*
 * Shows a saved payment link again from the activity-scoped CMReportViewModel. It collects
 * linkData while the view is started, prints the amount as Mexican pesos, the registration id and
 * the link, and draws the link as a QR bitmap. The view model belongs to the activity, so whatever
 * sets linkData there drives this screen. Each button gets a CMQrReShowClickListener built with
 * this fragment and a numeric code, and that listener can read paymentLink.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentCMQrReShowBinding
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch

class CMQrReShowFragment : Fragment() {

    ///region Instance variables
    private var _binding: FragmentCMQrReShowBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: CMReportViewModel by activityViewModels()
    /**
     * Stays null when the host activity does not implement CmFragmentListener.
     */
    private var listener: CmFragmentListener? = null
    /**
     * Holds the last link drawn. It stays empty until the first non-null linkData arrives.
     */
    var paymentLink = ""
    //endregion

    //region Fragment life cycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CmFragmentListener) {
            listener = context
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCMQrReShowBinding.inflate(inflater,container, false)

        // Tied to the view lifecycle, so the collector stops with the view and never writes
        // through a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeat when the lifecycle is STARTED, cancels when STOPPED
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are skipped, which leaves the previous text and QR on screen.
                viewModel.linkData.collect { data ->
                    data?.let {
                       val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale("es", "MX"))
                       // Rounding DOWN truncates the amount, so 125.679 becomes 125.67 and shows
                       // as "Cobro: $125.67".
                       binding.amountText.text = "Cobro: ${format.format(data.amount.setScale(2, RoundingMode.DOWN))}"
                       binding.registrationIdText.text =  ContextCompat.getString(requireContext(), R.string.registration_id) + " " +  data.registrationId
                       binding.paymentLinkText.text = data.paymentLink
                       val barcodeEncoder = BarcodeEncoder()
                       // Define el tamaño del código QR (ancho y alto en píxeles)
                       val width = 300
                       val height = 300
                       // Genera el código QR
                       val qr = barcodeEncoder.createBitmap(MultiFormatWriter().encode(data.paymentLink, com.google.zxing.BarcodeFormat.QR_CODE, width, height))
                       binding.qrImage.setImageBitmap(qr)
                       // Set after drawing, so paymentLink always matches the QR on screen.
                       paymentLink = data.paymentLink
                   }
                }
            }
        }


        // Close ends the reports screen; share sends the link shown.
        binding.closeButton.setOnClickListener(CMQrReShowClickListener(this, 0))

        binding.shareButton.setOnClickListener(CMQrReShowClickListener(this, 1))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree. After this, reading
        // binding throws.
        _binding = null
    }
    // endregion
}
