/*
 * Shows a generated cardless payment link as text and as a QR code, reading it from the
 * activity-scoped CardlessViewModel. While the view is at least STARTED it collects linkHelper;
 * each non-null value fills the amount, registration id and link labels, encodes the link into a
 * QR bitmap and records it in qrContent. The two buttons hand this fragment to
 * CardlessQrClickListener with codes 0 and 1. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.annotation.SuppressLint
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
import com.belvitia.prontipagos.databinding.FragmentCardlessQrBinding
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CardlessQrFragment : Fragment() {

   val viewModel: CardlessViewModel by activityViewModels()

    private var listener: CmFragmentListener? = null


    private var _binding: FragmentCardlessQrBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null unless the host activity implements CmFragmentListener.
        if (context is CmFragmentListener) listener = context
    }

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Holds the link last drawn as a QR code, and stays empty until the first non-null link
     * arrives.
     */
    var qrContent: String = ""
    @SuppressLint("SetTextI18n", "StringFormatMatches", "SetTextI18n", "SetTextI18n",
        "SetTextI18n"
    )
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentCardlessQrBinding.inflate(inflater, container, false)
        // The view lifecycle scope, together with repeatOnLifecycle, stops collection on STOPPED
        // and resubscribes on each start, so binding is never touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.linkHelper.collect { linkHelper ->

                    if(linkHelper == null){
                       // A null link updates nothing, so the view keeps whatever it showed before.
                       return@collect
                    }

                    val mxnCurrencyFormatter = NumberFormat.getCurrencyInstance(
                        Locale(
                            "es",
                            "MX"
                        )
                    )
                    mxnCurrencyFormatter.currency = Currency.getInstance("MXN")
                    // RoundingMode.DOWN truncates rather than rounds, so an amount of 12.349 is
                    // shown as 12.34.
                    binding.amountText.text = "Cobro: ${mxnCurrencyFormatter.format(
                        linkHelper.amount.setScale(2, RoundingMode.DOWN)
                    )}"

                    binding.registrationIdText.text = ContextCompat.getString(requireContext(),
                        R.string.cardless_payment_link_response_title) + " " +
                        linkHelper.generateLinkResponseTO.registrationId
                    binding.paymentLinkText.text = linkHelper.generateLinkResponseTO.paymentLink

                    // Generate QR Code
                    val multiFormatWriter = MultiFormatWriter()

                    // Encodes the link at 300 by 300 with no encoding hints.
                    val bitMatrix = multiFormatWriter.encode(linkHelper.generateLinkResponseTO.paymentLink, BarcodeFormat.QR_CODE, 300, 300, null)

                    val barcodeEncoder = BarcodeEncoder()
                    val bitmap = barcodeEncoder.createBitmap(bitMatrix)

                    binding.qrImage.setImageBitmap(bitmap)
                    qrContent = linkHelper.generateLinkResponseTO.paymentLink

                }
            }

        }


       // Cancel goes back to the form and clears the link (the view model is activity-scoped, so
       // a cleared link is not rendered again when this screen next starts); accept shares it.
       binding.cancelButton.setOnClickListener(CardlessQrClickListener(this, 0))

        binding.acceptButton.setOnClickListener(CardlessQrClickListener(this, 1))

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

}
