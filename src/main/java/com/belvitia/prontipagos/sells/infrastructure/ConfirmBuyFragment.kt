/*
 * Runs the confirmation step of a sale: doSell submits the request and, once the server accepts
 * it, a CountDownTimer checks the transaction status every 2 seconds for up to 63 seconds. Each
 * tick runs pollStatus on the IO dispatcher. A final status either builds a TicketTO in a shared
 * Ref holder or shows an error dialog, and then completes sellDeferred. waitForSell waits on that
 * deferred on the main thread, stops the timer and, when a ticket was built, posts it to the
 * activity-scoped SellsViewModel and shows SellTicketFragment. onPause cancels both the timer and
 * the deferred.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentConfirmBuyBinding
import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase
import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.belvitia.prontipagos.sells.application.CheckStatusUseCase
import com.belvitia.prontipagos.sells.application.SellProductUseCase
import com.belvitia.prontipagos.sells.domain.CheckStatusResponseTO
import com.belvitia.prontipagos.sells.domain.ProductTO
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import com.belvitia.prontipagos.sells.domain.SellResponseTO
import com.belvitia.prontipagos.sells.domain.TicketTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Hilt injects the four use cases before onAttach returns. The view model is shared with the host
 * activity, so values posted here reach the other sell fragments.
 */
@AndroidEntryPoint
class ConfirmBuyFragment: Hilt_ConfirmBuyFragment() {

    internal val sellsViewModel: SellsViewModel by activityViewModels()

    /**
     * A status check that returns this code counts as not final yet. pollStatus returns without
     * completing the sale, so the next tick checks again.
     */
    private val notAvailableText = "N/A"

    /**
     * This status code is the only one treated as a successful sale; it leads to a ticket being
     * built.
     */
    private val defaultCode = "00"

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that runs after the view is gone must
     * check it for null; showSnackbar does, setActionButtonsState uses it with !!.
     */
    internal var binding: FragmentConfirmBuyBinding? = null

    /**
     * Stays null when the host activity does not implement FragmentListener, so every onStepDone
     * call is a safe call.
     */
    internal var listener: FragmentListener? = null

    /**
     * Shown as the reference in the error dialog and stored as productType on the ticket. This is
     * separate from request.reference, which fills the ticket's reference.
     */
    internal var reference: String = ""

    internal val timeoutSeconds = 32L

    @Inject
    lateinit var getAddressAndCompanyUseCase: GetAddressAndCompanyUseCase

    @Inject
    lateinit var sellProductUseCase: SellProductUseCase

    @Inject
    lateinit var checkStatusUseCase: CheckStatusUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    lateinit var pos: String

    var label: String? = null

    lateinit var productName: String
    var product: ProductTO? = null

    var notes: String = ""
    var amount: BigDecimal = BigDecimal.ZERO
    var pendingAmount: Long? = null

    /**
     * Lets at most 5 pollStatus calls run at the same time, because timer ticks can overlap while
     * a status request is still pending. Every return path in pollStatus releases the permit it
     * acquired.
     */
    private val sellMutex = Semaphore(permits = 5)

    /**
     * Completed with true by pollStatus when a final status arrives. waitForSell suspends on it.
     */
    internal var sellDeferred: CompletableDeferred<Boolean>? = null

    /**
     * Holds the running SellTimeoutTimer so that waitForSell and onPause can stop further polling.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_confirm_buy, container, false)
        binding = FragmentConfirmBuyBinding.bind(view)

        // Reads the stored nodeId on the IO dispatcher. pos gets that value as text and later
        // appears as the ticket's pos.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val preferences = readPreferenceUseCase.repository.observeAll()
            pos = preferences[stringPreferencesKey("nodeId")].toString()
        }
        // The selected product fills the confirmation before a sale starts, because pollStatus
        // and the dialogs read productName and product.
        sellsViewModel.quantityLiveData.observe(viewLifecycleOwner, SellFragmentCallback(this, 2))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that later callbacks, such as snackbars from polling coroutines,
        // find null instead of a detached view.
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast is safe: a host that is not a FragmentListener leaves listener null instead of
        // throwing.
        listener = context as? FragmentListener ?: return
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the timer stops any further status checks and the timeout dialog. Cancelling
        // the deferred ends a waitForSell that is still waiting.
        countDownTimer?.cancel()
        countDownTimer = null
        sellDeferred?.cancel()
    }

    internal fun showSnackbar(text: String) {
        // Returns quietly when the view has been destroyed, because polling can finish after the
        // user leaves.
        if (binding == null) return

        val snackbar = Snackbar
            .make(binding!!.root, text, Snackbar.LENGTH_LONG)

        with(binding!!) {
            snackbar.setBackgroundTint(ContextCompat.getColor(root.context, R.color.red_wine))
            snackbar.setTextColor(ContextCompat.getColor(root.context, R.color.alabaster))
            snackbar.show()
        }
    }

    /**
     * Enables or disables confirm and cancel together and dims them through alpha. Every error
     * path calls it with 1f and true to restore them. It needs a live binding.
     */
    internal fun setActionButtonsState(alpha: Float, clickable: Boolean) {
        with(binding!!) {
            confirmButton.isEnabled = clickable
            confirmButton.isClickable = clickable
            confirmButton.alpha = alpha

            cancelButton.isClickable = clickable
            cancelButton.isEnabled = clickable
            cancelButton.alpha = alpha
        }
    }

    /**
     * Runs on a background coroutine and switches to Main for each UI step. The request is posted
     * to totalLiveData before the result is checked, so failed attempts are posted too.
     */
    internal suspend fun doSell(request: SellRequestTO) {
        val sellResponse = sellProductUseCase.sellProduct(request)
        sellsViewModel.totalLiveData.postValue(request)

        // A null response means the request got no answer. The dialog shows operation id 0 and
        // asks the user to check the sales report.
        if (sellResponse == null) {
            withContext(Dispatchers.Main) {
                setActionButtonsState(1f, true)
                listener?.onStepDone()
                showTicketDialog(this@ConfirmBuyFragment, 0L, "Error de conexión, Valide su transacción en reporte de venta", productName, request.reference)
            }
            return
        }
        val response = sellResponse.code

        // Any code other than 0 is a rejection. The dialog shows operation id -100 with the
        // server's message, and no polling starts.
        if (response != 0) {
            withContext(Dispatchers.Main) {
                setActionButtonsState(1f, true)
                listener?.onStepDone()
                showTicketDialog(this@ConfirmBuyFragment, -100L, sellResponse.message, productName, request.reference)
            }
            return
        }

        // Starts the status polling on the main thread with a new, empty ticket holder that the
        // timer and pollStatus fill in.
        withContext(Dispatchers.Main) { waitForSell(request, sellResponse, Ref.ObjectRef()) }
    }

    private suspend fun waitForSell(
        request: SellRequestTO,
        sellResponse: ResponseItem<*>,
        ticket: Ref.ObjectRef<TicketTO?>
    ) {
        // The timer starts its first tick at once, so the first status check does not wait 2
        // seconds.
        val timer = SellTimeoutTimer(request, sellResponse, ticket)
        countDownTimer = timer
        timer.start()
        sellDeferred?.await()
        // Stops the timer after a final status, so no more checks run and onFinish never shows the
        // timeout dialog.
        countDownTimer?.cancel()
        if (isAdded) {
            listener?.onStepDone()
            // The ticket is null when the final status was a failure. In that case only onStepDone
            // runs, because pollStatus has already shown the error dialog.
            val ticketTO = ticket.element
            if (ticketTO != null) {
                sellsViewModel.ticketLiveData.postValue(ticketTO)

                val finalActivity = activity ?: return
                val transaction = finalActivity.supportFragmentManager
                    .beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.addToBackStack(null)
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
                transaction.replace(
                    R.id.sell_container,
                    SellTicketFragment()
                )
                // Allowing state loss lets the switch to the ticket screen go through even if the
                // activity state was saved while waiting.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    // Checks the transaction status once; completes the pending sell when a final status arrives.
    private suspend fun pollStatus(
        request: SellRequestTO,
        sellResponse: ResponseItem<*>,
        ticket: Ref.ObjectRef<TicketTO?>
    ) {
        // Suspends when 5 checks are already running.
        sellMutex.acquire()
        // The status query uses the transactionId from the accepted sell response.
        val statusResponse = (sellResponse.payload as SellResponseTO?)
            ?.let { checkStatusUseCase.checkStatus(it.transactionId) }

        // A failed check or a missing answer is not final. The permit is released and the next
        // tick tries again.
        if (statusResponse == null || statusResponse.code != 0) {
            sellMutex.release()
            return
        }
        val payload = statusResponse.payload as CheckStatusResponseTO

        val codeTransaction = payload.codeTransaction

        if (codeTransaction.isNullOrEmpty()) {
            sellMutex.release()
            return
        }
        if (codeTransaction == notAvailableText) {
            sellMutex.release()
            return
        }
        if (codeTransaction == defaultCode) {
            // Starts as an empty string, so a ticket still gets an address when the user has no
            // address record.
            val address = Ref.ObjectRef<String>()
            address.element = ""
            val nodeId = pos
            // The ticket needs the point of sale's name and address, so this fetch has to succeed.
            // If it fails, a snackbar is shown, the deferred stays open, and the next tick fetches
            // again.
            val addressAndCompanyResponse = getAddressAndCompanyUseCase.getAddressAndCompany()
            if (addressAndCompanyResponse == null) {
                withContext(Dispatchers.Main) { showSnackbar("Error al mostrar ticket") }
                sellMutex.release()
                return
            }
            if (addressAndCompanyResponse.code != 0) {
                withContext(Dispatchers.Main) { showSnackbar("Error al mostrar ticket") }
                sellMutex.release()
                return
            }
            var commission = ""
            // The commission is printed only when the product has a fee and allows it on the
            // ticket. The fee is cut to 2 decimals, so 12.349 becomes "12.34".
            if (product?.fee != null && product?.showTicketCommission == true) {
                commission = "${product?.fee?.setScale(2, RoundingMode.DOWN)}"
            }
            val addressAndCompanyPayload =
                addressAndCompanyResponse.payload as AddressAndCompanyTO

            val addressUser = addressAndCompanyPayload.addressUserTO

            val nodeName = addressAndCompanyPayload.nodeName ?: ""
            addressUser?.apply {
                val street = street ?: ""
                val externalNumber = exteriorNumber ?: ""
                val internalNumber = interiorNumber ?: ""
                val suburb = zipCodesCatalogTO?.township
                val stateName = zipCodesCatalogTO?.townsCatalogTO?.statesCatalogTO?.name

                // Example: street "Juárez", exterior "12", empty interior, township "Centro",
                // zipCode "01000", state "CDMX" give "Juárez 12 , Centro 01000, CDMX".
                val addressBuilder = StringBuilder()
                addressBuilder.append(street)
                addressBuilder.append(" ")
                addressBuilder.append(externalNumber)
                addressBuilder.append(" ")
                addressBuilder.append(internalNumber)
                addressBuilder.append(", ")
                addressBuilder.append(suburb)
                addressBuilder.append(" ")
                addressBuilder.append(zipCode)
                addressBuilder.append(", ")
                addressBuilder.append(stateName)

                address.element = addressBuilder.toString()
            }

            // HALF_DOWN to 2 decimals: 10.125 gives "10.12" and 10.126 gives "10.13".
            val ticketAmount =
                "${request.amount.setScale(2, RoundingMode.HALF_DOWN)}"
            val transactionId = payload.folioTransaction
            val addressTicket = address.element
            val dateTransaction = payload.dateTransaction

            // Setting the shared holder is what makes waitForSell show SellTicketFragment.
            ticket.element = TicketTO(
                reference = request.reference,
                product = productName,
                amount = ticketAmount,
                commission = commission,
                pos = nodeId,
                auth = transactionId,
                date = dateTransaction,
                productType = reference,
                address = addressTicket,
                posName = nodeName,
                additionalInfo = payload.additionalInfo ?: ""
            )
        } else {
            // Any other non-empty code is a final failure. The dialog shows the sell transactionId
            // and the status description, and the sale still completes below.
            withContext(Dispatchers.Main) {
                if (isAdded) {
                    setActionButtonsState(1f, true)
                    listener?.onStepDone()
                    showTicketDialog(this@ConfirmBuyFragment, (sellResponse.payload as SellResponseTO).transactionId, payload.codeDescription
                        , productName, request.reference)

                }
            }
        }

        // Runs only on a final status, success or failure, and wakes waitForSell.
        sellDeferred?.complete(true)
        sellMutex.release()
    }

    companion object{
        /**
         * Builds and shows the error dialog for every failure path. The title is always the same
         * and only the folio, message, product and reference change. It uses the fragment's
         * layoutInflater and context, so the fragment must still be added.
         */
        fun showTicketDialog(
            fragment: ConfirmBuyFragment,
            operationId: Long,
            errorDetail: String?,
            product: String,
            comment: String?
        ){
            val li = fragment.layoutInflater
            val view = li.inflate(R.layout.dialog_pin, null)
            val folio = view.findViewById<TextView>(R.id.folioText)
            val labelProduct = view.findViewById<TextView>(R.id.labelProduct)
            val labelPhone = view.findViewById<TextView>(R.id.labelPhone)
            val errorResponse = view.findViewById<TextView>(R.id.errorResponse)
            val title = view.findViewById<TextView>(R.id.title)
            val operationBody = view.findViewById<TextView>(R.id.operationBody)
            val reference = view.findViewById<TextView>(R.id.reference)

            val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
            reference.text = fragment.reference
            folio.text = operationId.toString()
            labelProduct.text = product
            labelPhone.text = comment
            errorResponse.text = errorDetail
            title.text = "Error en Tiempo Aire"
            operationBody.text = product
            val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.context)
            builder.setView(view)
            val alertDialog = builder.create()
            cancelButton.setOnClickListener { alertDialog.dismiss() }

            alertDialog.show()
        }
    }

    /**
     * Ticks every 2 seconds for 63 seconds. Each tick starts a status check in a new IO scope that
     * is not tied to the fragment's lifecycle.
     */
    private inner class SellTimeoutTimer(
        private val request: SellRequestTO,
        private val sellResponse: ResponseItem<*>,
        private val ticket: Ref.ObjectRef<TicketTO?>
    ) : CountDownTimer(63000L, 2000L) {

        override fun onTick(millisUntilFinished: Long) {
            CoroutineScope(Dispatchers.IO).launch {
                pollStatus(request, sellResponse, ticket)
            }
        }

        /**
         * Reached only when no final status arrived in 63 seconds and the timer was not cancelled.
         * The sale is then reported as timed out while the deferred is left open.
         */
        override fun onFinish() {
            if (isAdded) {
                setActionButtonsState(1f, true)
                listener?.onStepDone()
                showTicketDialog(this@ConfirmBuyFragment, (sellResponse.payload as SellResponseTO).transactionId,
                    "Timeout, vaya a reporte de ventas para validar la operación"
                    , productName, request.reference)
            }
        }
    }
}
