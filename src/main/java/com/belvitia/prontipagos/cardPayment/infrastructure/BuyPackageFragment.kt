/*
 * Lets the user buy the package held in the activity-shared view model by paying with a saved
 * card. Saved cards load on the IO dispatcher and fill a list, and the wallet and add-card buttons
 * follow the card count. A payment tokenizes the selected card's id and CVV with the stored public
 * key, then sends a purchase request. On success it posts the transaction to the view model and
 * swaps in TicketFragment with it as an argument. `publicKey` and `dialog` must be set before
 * `doPayment` runs, and `paymentInProgress` lets only one payment run at a time.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.cardPayment.application.DeleteCardsUseCase
import com.belvitia.prontipagos.cardPayment.application.DoPaymentUseCase
import com.belvitia.prontipagos.cardPayment.application.TokenizeCardUseCase
import com.belvitia.prontipagos.cardPayment.application.getAllCardsUseCase
import com.belvitia.prontipagos.cardPayment.domain.CardInfoTO
import com.belvitia.prontipagos.cardPayment.domain.CardSaveTokenRequestTO
import com.belvitia.prontipagos.cardPayment.domain.CardsRvHelperTO
import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoTransactionTO
import com.belvitia.prontipagos.cardPayment.domain.PurchaseBalanceRequestTO
import com.belvitia.prontipagos.databinding.FragmentBuyPackageBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class BuyPackageFragment : Hilt_BuyPackageFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through !!, so any access
     * after the view is destroyed throws.
     */
    var binding: FragmentBuyPackageBinding? = null
    @Inject
    lateinit var getAllCardsUseCase: getAllCardsUseCase
    @Inject
    lateinit var deleteCardsUseCase: DeleteCardsUseCase
    @Inject
    lateinit var tokenizeCardUseCase: TokenizeCardUseCase
    @Inject
    lateinit var doPaymentUseCase: DoPaymentUseCase
    private var listener: FragmentListener? = null
    private val viewModel : CardPaymentViewModel by activityViewModels()
    /**
     * The chosen card; the wallet button refuses to pay while it is null, and deleteCard resets it
     * when the chosen card is removed.
     */
    var cardInfo : CardInfoTO? = null
    /**
     * Filled only by the CVV dialog's button; a wallet-button payment sends whatever value it
     * holds, which is empty until the dialog has set it.
     */
    var cvv = ""
    lateinit var publicKey : String
    lateinit var dialog : AlertDialog
    /**
     * Card limit: at exactly this count the add-card button is hidden.
     */
    var maxCards = 3
    @Volatile
    private var paymentInProgress = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBuyPackageBinding.inflate(inflater, container, false)
        listener?.setTitle("Bolsa Prontipagos")
        // Runs in the view's lifecycle scope, so the load is cancelled with the view before
        // findAllCards can touch a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            findAllCards()
        }
        // The client info gives the card limit and MercadoPago's public key for the CVV token.
        viewModel.infoLiveData.observe(viewLifecycleOwner) { info ->
            BuyPackageCallback(this, 1).invoke(info)
            BuyPackageCallback(this, 2).invoke(info)
        }

        // custom dialog
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        // Inflated with a null parent because the AlertDialog supplies its own container once
        // setView is called.
        val dialogView: View = inflater.inflate(R.layout.cvv_dialog, null)

        val editText: TextInputEditText = dialogView.findViewById(R.id.inputCvv)
        val cvvAddButton : Button = dialogView.findViewById(R.id.CvvAddButton)
        val closeButton : ImageView = dialogView.findViewById(R.id.closeCvvDialog)
        dialogBuilder.setView(dialogView)
        val mDialog = dialogBuilder.create()
        val performAddButtonClick = View.OnClickListener {
            // Both the dialog button and the wallet button check and set this same flag, so a
            // second tap while a payment runs is ignored.
            if (paymentInProgress) return@OnClickListener
            paymentInProgress = true
            cvv = editText.text.toString()
            // Uses the fragment's scope, not the view's, so the payment keeps running if the view
            // is destroyed mid-request; the finally block clears the flag even if doPayment
            // throws.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    doPayment()
                } finally {
                    paymentInProgress = false
                }
            }
        }
        cvvAddButton.setOnClickListener(performAddButtonClick)
        closeButton.setOnClickListener {
            mDialog.dismiss()
        }
        // Kept in a field so doPayment can dismiss it after the request returns.
        dialog = mDialog

        binding!!.payWalletButton.setOnClickListener {
            if (cardInfo == null) {
                showMessage("Seleccione una tarjeta")
                return@setOnClickListener
            }
            if (paymentInProgress) return@setOnClickListener
            paymentInProgress = true
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    doPayment()
                } finally {
                    paymentInProgress = false
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // HALF_UP with scale 0 turns 12.5 into 13; the charge below uses HALF_DOWN with scale 2,
        // so 10.125 shows as 10.12 and 10.126 as 10.13.
        binding!!.amount.text = getString(R.string.ParsimoniaAmount) +
                viewModel.selectedPackage!!.sysparAmount.setScale(0, RoundingMode.HALF_UP)
        binding!!.chargeAmount.text = getString(R.string.ChargeAmount) +
                viewModel.selectedPackage!!.chargeAmount.setScale(2, RoundingMode.HALF_DOWN)
        binding!!.addCard.setOnClickListener(BuyPackageClickListener(this, 1))
        binding!!.payCardButton.setOnClickListener(BuyPackageClickListener(this, 0))
    }

    fun showMessage(msg: String) {
        Snackbar.make(binding!!.root, msg, Snackbar.LENGTH_LONG)
            .setBackgroundTint(resources.getColor(R.color.softRed))
            .setTextColor(resources.getColor(R.color.background))
            .show()
    }

    /**
     * Needs cardInfo, publicKey and selectedPackage to be set, or the !! and lateinit accesses
     * throw.
     */
    suspend fun doPayment(){
        // If tokenizing yields null, it returns silently and the CVV dialog stays open.
        val  cardToken = tokenizeCardUseCase.tokenizeSavedCard(
            publicKey,
            CardSaveTokenRequestTO(
                cardInfo!!.id,
                cvv
            )
        ) ?: return
        val response = doPaymentUseCase.doPayment(
            PurchaseBalanceRequestTO(
                cardInfo!!.id,
                cardToken.id,
                viewModel.selectedPackage!!.id,
                viewModel.selectedPackage!!.chargeAmount
            )
        )
        dialog.dismiss()
        // A null response and a nonzero code show the same message, so the two cases cannot be
        // told apart on screen.
        if (response == null) {
            showMessage("Error al pagar con tarjeta")
            return
        }
        if (response.code != 0) {
            showMessage("Error al pagar con tarjeta")
            return
        }
        // On code 0 the payload is cast straight to the transaction type; any other payload type
        // throws ClassCastException.
        val transaction = response.payload as MercadoPagoTransactionTO
        viewModel.statusLiveData.postValue(transaction)
        val bindingFragmentManager = activity?.supportFragmentManager
        bindingFragmentManager?.let {
            it.commit {
                setReorderingAllowed(true)
                // Adds this swap to the back stack, so Back returns to this screen with the custom
                // reverse animations.
                addToBackStack(null)
                setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left, R.anim.enter_from_left,
                    R.anim.exit_to_right)
                val args = Bundle()
                args.putSerializable("response", transaction)
                replace(R.id.fragContView, TicketFragment::class.java, args)
            }
        }
    }

    /**
     * A null response or nonzero code returns early, so the loading spinner stays visible and the
     * list never appears.
     */
    suspend fun findAllCards(){
        val response = getAllCardsUseCase.getAllCards()
        if (response == null || response.code != 0) return
        val cardsList: ArrayList<CardsRvHelperTO> = ArrayList<CardsRvHelperTO>()
        for (card in response.payload as List<CardInfoTO>){
            cardsList.add(CardsRvHelperTO(cardInfoTO = card))
        }
        // View changes have to run on the main thread, so the list built on IO is handed over
        // here.
        withContext(Dispatchers.Main){
            binding!!.addCard.visibility = View.VISIBLE
            // With maxCards = 3, a count of 3 hides add-card and enables the wallet button. A
            // count of 0 or 4 leaves add-card visible and disables the wallet button; counts of 1
            // or 2 show both.
            if ((response.payload as List<CardInfoTO>).size == maxCards)
                binding!!.addCard.visibility = View.GONE
            if ((response.payload as List<CardInfoTO>).size in 1..maxCards) {
                binding!!.payWalletButton.isClickable = true
                binding!!.payWalletButton.isEnabled = true
                binding!!.payWalletButton.alpha = 1f
            } else {
                binding!!.payWalletButton.isClickable = false
                binding!!.payWalletButton.isEnabled = false
                binding!!.payWalletButton.alpha = 0.5f
            }
            binding!!.cardsRv.layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is built on each load, so a reload after a delete replaces the whole
            // list.
            binding!!.cardsRv.adapter = CardsAdapter(
                cardsList,
                BuyPackageCallback(this@BuyPackageFragment, 0),
                BuyPackageCallback(this@BuyPackageFragment, 3)
            )
            binding!!.loadingCircleMain.visibility = View.GONE
            binding!!.mainContent.visibility = View.VISIBLE
        }
    }

    suspend fun deleteCard(card: CardInfoTO){
        val response = deleteCardsUseCase.deleteCards(card.id)
        if (response == null) {
            withContext(Dispatchers.Main) {
                showMessage("Error al Eliminar Tarjeta")
            }
            return
        }
        if (response.code != 0) {
            withContext(Dispatchers.Main) {
                showMessage("Error al Eliminar Tarjeta")
            }
            return
        }
        withContext(Dispatchers.Main){
            // Clearing the selection stops a later wallet-button payment from using the removed
            // card's id.
            if (cardInfo?.id == card.id) cardInfo = null
            Snackbar.make(binding!!.root, "Tarjet Eliminada", Snackbar.LENGTH_LONG)
                .setBackgroundTint(resources.getColor(R.color.softGreen))
                .setTextColor(resources.getColor(R.color.background))
                .show()
        }
        // Reloads the list so the count-based button states are recomputed; this must be called
        // while the view exists, because viewLifecycleOwner throws otherwise.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            findAllCards()
        }
    }

}
