/*
 * Screen where the user types an amount and requests a QR charge for it. The primary and secondary
 * buttons get GenerateQrClickListener instances, and requests end up in generateQr. generateQr
 * asks GenerateQrUseCase for a QR and re-enables the buttons on the main thread. On failure it
 * shows a snackbar; on success it stores the amount and payload in the activity-scoped
 * QrSellViewModel and swaps in ShowQrFragment. The host activity is used as FragmentListener only
 * between onAttach and onDetach.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentGenerateQrBinding
import com.belvitia.prontipagos.qrSell.application.GenerateQrUseCase
import com.belvitia.prontipagos.qrSell.domain.QrPaymentRequestTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

@AndroidEntryPoint
class GenerateQrFragment : Hilt_GenerateQrFragment() {
    internal lateinit var binding: FragmentGenerateQrBinding

    @Inject
    lateinit var generateQrUseCase: GenerateQrUseCase
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; generateQr
     * writes the amount and payload here before navigating.
     */
    private val viewModelLazy by activityViewModels<QrSellViewModel>()

    /**
     * Non-null only when the host activity implements FragmentListener, so calls through it are
     * skipped otherwise.
     */
    private var listener: FragmentListener? = null
    internal val qrInfoUrl = "https://www.qrpay.example/cobro-con-qr.html"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) listener = context

    }

    /**
     * Changes both buttons together; generateQr passes 1F and true to give back full opacity and
     * clicks once a request ends.
     */
    internal fun setButtonsState(alpha: Float, buttonsClickable: Boolean) {
        binding.secondaryButton.isClickable = buttonsClickable
        binding.secondaryButton.isEnabled = buttonsClickable
        binding.secondaryButton.alpha = alpha
        binding.primaryButton.isClickable = buttonsClickable
        binding.primaryButton.isEnabled = buttonsClickable
        binding.primaryButton.alpha = alpha
    }

    /**
     * Can run off the main thread, so every view change is wrapped in
     * withContext(Dispatchers.Main); a null result and a nonzero code get the same handling.
     */
    internal suspend fun generateQr(transactionFlow: QrPaymentRequestTO) {
        val result = generateQrUseCase.generateQr(transactionFlow)
        if (result == null) {
            withContext(Dispatchers.Main) {
                setButtonsState(1F, true)
                showErrorSnackbar(this@GenerateQrFragment)
            }
            return
        }
        // Only code 0 counts as success.
        if (result.code != 0) {
            withContext(Dispatchers.Main) {
                setButtonsState(1F, true)
                showErrorSnackbar(this@GenerateQrFragment)
            }
            return
        }
        withContext(Dispatchers.Main) {
            // The fragment may have been removed while the request ran, and the binding views
            // should only be touched while it is still added.
            if (isAdded) {
                setButtonsState(1F, true)
            }
        }
        viewModelLazy.amount = transactionFlow.buyAmount
        // postValue is used instead of setValue because this point may be reached on a background
        // thread.
        viewModelLazy.qrLiveData.postValue(result.payload)
        // With no activity the navigation is skipped, although the view model has already been
        // updated.
        val manager = activity?.supportFragmentManager ?: return
        val transaction = manager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.addToBackStack("generateQr")
        transaction.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out,
            R.anim.fade_in_reverse,
            R.anim.fade_out_reverse
        )
        transaction.replace(R.id.content_main, ShowQrFragment::class.java, null, null)
        // Allows the commit even after the activity has saved its state, for example when the
        // response arrives while the app is in the background.
        transaction.commitAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenerateQrBinding.inflate(inflater, container, false)

        binding.secondaryButton.setOnClickListener(GenerateQrClickListener(this, 1))

        // The listener checks the amount before the request (empty → "ingrese una cantidad").
        binding.primaryButton.setOnClickListener(GenerateQrClickListener(this, 0))

        binding.infoText.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(qrInfoUrl))
            startActivity(browserIntent)
        }

        // Not registered when no listener is attached.
        listener?.setOnBackAction(QrDialogAction(this))

        binding.amountInput.doAfterTextChanged { valueInput ->
            val value: String = valueInput?.toString() ?: ""
            // Empty input skips the update, so clearing the field keeps the last shown amount.
            // "12.345" rounds with HALF_DOWN to 12.34 and shows "$12.34", while "12.346" shows
            // "$12.35".
            if (value.isNotEmpty()) {
                try {
                    val amount = BigDecimal(value)
                        .setScale(2, RoundingMode.HALF_DOWN)
                    binding.amountText.text = "$$amount"
                } catch (e: Exception) {
                    // Input that is not a valid number leaves the amount text unchanged
                }
            }
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference so the detached fragment does not keep it.
        listener = null
    }

    companion object {
        /**
         * Needs binding to be initialised by onCreateView, since the snackbar is anchored on its
         * root view.
         */
        fun showErrorSnackbar(fragment: GenerateQrFragment) {
            val snackbar = Snackbar.make(
                fragment.binding.root,
                "Error al generar Qr",
                Snackbar.LENGTH_LONG
            )
            snackbar.setBackgroundTint(
                ContextCompat.getColor(fragment.binding.root.context, R.color.primary_blue)
            )
            snackbar.setTextColor(
                ContextCompat.getColor(fragment.binding.root.context, R.color.white)
            )
            snackbar.show()
        }
    }
}
