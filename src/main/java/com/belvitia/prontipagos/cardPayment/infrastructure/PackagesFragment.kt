/*
 * Shows the balance packages and card limits held in the CardPaymentViewModel shared by the
 * activity. onCreateView inflates the binding and sets the screen title through the host listener.
 * onViewCreated passes each packages and client-info emission to PackagesCallback with modes 0 and
 * 1. For packages, it also writes the lowest package amount with its whole-number part
 * highlighted. binding is cleared in onDestroyView and listener in onDetach, so each is valid only
 * between its matching callbacks.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.belvitia.prontipagos.cardPayment.domain.PackagePurchaseBalanceTO
import com.belvitia.prontipagos.databinding.FragmentPackagesBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

import dagger.hilt.android.AndroidEntryPoint

import java.math.RoundingMode

/**
 * The suppression covers the cast of emissions to List<PackagePurchaseBalanceTO>, which cannot
 * check element types at runtime.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class PackagesFragment : Hilt_PackagesFragment() {

    /**
     * Scoped to the activity, so TicketFragment and other fragments of the same activity see the
     * same instance.
     */
    val viewModel: CardPaymentViewModel by activityViewModels()

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    var binding: FragmentPackagesBinding? = null

    /**
     * Stays null when the host does not implement FragmentListener.
     */
    var listener: FragmentListener? = null

    /**
     * Applies bold, size and colour only to the first occurrence of substring. If substring is
     * absent, indexOf gives -1 and setSpan throws IndexOutOfBoundsException.
     */
    fun highlightSubstring(mainString: String, substring: String): SpannableString {
        val spannableString = SpannableString(mainString)

        val startIndex = mainString.indexOf(substring)

        // Set text style to bold
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        // The end index is exclusive, so "$50.00" with "50" covers indices 1 to 3.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        spannableString.setSpan(boldStyleSpan, startIndex, startIndex + substring.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set text size to 14 scaled by the screen density
        val textSizeSpan = AbsoluteSizeSpan((14 * resources.displayMetrics.density).toInt())
        spannableString.setSpan(textSizeSpan, startIndex, startIndex + substring.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set text color to black
        val colorSpan = ForegroundColorSpan(Color.BLACK)
        spannableString.setSpan(colorSpan, startIndex, startIndex + substring.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            this.listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPackagesBinding.inflate(inflater, container, false)

        // No title is set when the host is not a FragmentListener.
        listener?.setTitle("Compra Saldo con Tarjeta")

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, since the fragment instance can outlive its view.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    /**
     * The observers follow viewLifecycleOwner, so they stop when the view is destroyed and binding
     * is set during their callbacks. An empty or null package list leaves the minimum text
     * unchanged. RoundingMode.DOWN truncates, so a minimum of 75.99 highlights "75".
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission fills the list through PackagesCallback (sorted copy, fresh adapter, the
        // cheapest package first). A minimum of 50.00 shows "$50.00" with "50" styled.
        viewModel.packagesLiveData.observe(viewLifecycleOwner) { packages ->
            PackagesCallback(this, 0).invoke(packages)
            (packages as List<PackagePurchaseBalanceTO>?)?.minOfOrNull { it.sysparAmount }?.let { min ->
                binding!!.minimumAmountText.text = highlightSubstring("$$min", "${min.setScale(0, RoundingMode.DOWN)}")
            }
        }

        // The client info carries the daily and monthly card limits.
        viewModel.infoLiveData.observe(viewLifecycleOwner) { info ->
            PackagesCallback(this, 1).invoke(info)
        }
    }
}
