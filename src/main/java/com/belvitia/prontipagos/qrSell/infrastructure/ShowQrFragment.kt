/*
 * Hosts the QR payment screen. It inflates the view, wires the action button, and redraws whenever
 * the shared view model posts a QR payload. A QrCountDownTimer polls payment status each second,
 * sets paymentConfirmed and completes statusDeferred. validateTicket awaits that deferred, cancels
 * the timer held in countDownTimer, then fetches the ticket and address, publishes them and swaps
 * in QrTicketFragment. onPause stops the timer and cancels the deferred.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentShowQrBinding
import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase
import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.belvitia.prontipagos.qrSell.application.CheckQrStatusUseCase
import com.belvitia.prontipagos.qrSell.application.GenerateQrUseCase
import com.belvitia.prontipagos.qrSell.application.GetElektraTicketUseCase
import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO
import com.belvitia.prontipagos.qrSell.domain.TicketHelperTO
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ShowQrFragment : Hilt_ShowQrFragment() {

    private var _binding: FragmentShowQrBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, because _binding is null
     * then.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var checkQrStatusUseCase: CheckQrStatusUseCase

    @Inject
    lateinit var getElektraTicketUseCase : GetElektraTicketUseCase

    @Inject
    lateinit var getAddressAndCompanyUseCase: GetAddressAndCompanyUseCase

    val viewModel by activityViewModels<QrSellViewModel>()

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var generateQrUseCase: GenerateQrUseCase

    var countDownTimer: CountDownTimer? = null

    /**
     * Completed by each status check with true. validateTicket suspends on it before deciding
     * whether to fetch a ticket.
     */
    var statusDeferred: CompletableDeferred<Boolean>? = null

    val semaphore = Semaphore(5) // Maximum 5 concurrent status checks

    /**
     * Written by the status checks and read by validateTicket; stays false until some check
     * confirms payment.
     */
    var paymentConfirmed = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentShowQrBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.actionButton.setOnClickListener(

            ShowQrClickListener(this, 2)
        )

        // The observer uses viewLifecycleOwner, so updates stop when the view is destroyed even if
        // the activity-scoped view model lives on.
        viewModel.qrLiveData.observe(viewLifecycleOwner,

            QrScreenUpdater(this, 0)::invoke
        )

        return view
    }

    // Returns false once the ticket screen has been opened, true otherwise
    suspend fun validateTicket(ticketId: Long): Boolean {
        // A null deferred lets validation proceed at once. A deferred cancelled by onPause makes
        // this await throw a cancellation exception instead of returning.
        statusDeferred?.await()
        // Stops further ticks so no new status checks change paymentConfirmed after it is read.
        countDownTimer?.cancel()

        // A detached fragment or an unconfirmed payment returns true without requesting a ticket.
        if (!isAdded || !paymentConfirmed) {
            return true
        }

        val ticketResponse = getElektraTicketUseCase.getTicket(ticketId)

        if (ticketResponse == null) {
            withContext(Dispatchers.Main) {
                showError("Error al generar ticket")
            }
            return true
        }

        if (ticketResponse.code != 0) {
            withContext(Dispatchers.Main) {
                showError("Error al generar ticket")
            }
            return true
        }

        // The address lookup runs only after the ticket succeeded. Any null or non-zero response
        // along the way shows the same error and returns true.
        val addressResponse = getAddressAndCompanyUseCase.getAddressAndCompany()

        if (addressResponse == null) {
            withContext(Dispatchers.Main) {
                showError("Error al generar ticket")
            }
            return true
        }

        if (addressResponse.code != 0) {
            withContext(Dispatchers.Main) {
                showError("Error al generar ticket")
            }
            return true
        }

        val preferences = readPreferenceUseCase.repository.observeAll()
        // A missing nodeId preference falls back to an empty string, so TicketHelperTO never
        // receives null.
        val nodeId = preferences[stringPreferencesKey("nodeId")] ?: ""

        val ticketHelperTO = TicketHelperTO(
            ticketResponse.payload as ElektraTransactionTO,
            addressResponse.payload as AddressAndCompanyTO,
            nodeId
        )

        viewModel.ticketLiveData.postValue(ticketHelperTO)

        // Removes every back-stack entry up to and including the one named generateQr, so going
        // back from the ticket skips the QR screens.
        activity?.supportFragmentManager?.popBackStack("generateQr", FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // Replaces the container with QrTicketFragment under an unnamed back-stack entry, using
        // slide and fade animations for entering and returning.
        activity?.supportFragmentManager?.commit {
            setReorderingAllowed(true)
            addToBackStack(null)
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_right
            )
            replace<QrTicketFragment>(R.id.fragment_container)
        }

        return false
    }

    /**
     * Uses the binding root as the anchor, so it must be called on the main thread while the view
     * exists. The callers switch to Dispatchers.Main first.
     */
    fun showError(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.black))
        snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        snackbar.show()
    }

    /**
     * Alpha only changes appearance; enabled drives both isEnabled and isClickable together.
     */
    fun setButtonState(alpha: Float, enabled: Boolean) {
        binding.actionButton.alpha = alpha
        binding.actionButton.isEnabled = enabled
        binding.actionButton.isClickable = enabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here drops view references once the view is gone. Later binding
        // access throws.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        countDownTimer = null
        // Cancelling wakes any validateTicket suspended on the deferred with a cancellation rather
        // than leaving it waiting while paused.
        statusDeferred?.cancel()
    }

}
