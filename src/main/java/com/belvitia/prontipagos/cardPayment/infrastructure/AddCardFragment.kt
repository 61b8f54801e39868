/*
 * Collects a new payment card, tokenizes it with publicKey, then saves the token and reports the
 * result. A click builds a CardTO and launches saveCard on the IO dispatcher, which calls
 * tokenizeCardUseCase and then saveCardUseCase. Failures replace the container with an
 * InfoFragment that carries an error flag and a message, while success pops this form and shows a
 * snackbar. The binding is shared with that coroutine and is cleared when the view is destroyed.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.cardPayment.application.SaveCardUseCase
import com.belvitia.prontipagos.cardPayment.application.TokenizeCardUseCase
import com.belvitia.prontipagos.cardPayment.domain.CardHolderTO
import com.belvitia.prontipagos.cardPayment.domain.CardTO
import com.belvitia.prontipagos.cardPayment.domain.SaveCardTO
import com.belvitia.prontipagos.databinding.FragmentAddCardBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AddCardFragment: Hilt_AddCardFragment() {
    /**
     * This is non-null only between onCreateView and onDestroyView, so code that runs after the
     * view is gone must use safe calls.
     */
    var binding: FragmentAddCardBinding? = null
    private val viewModel: CardPaymentViewModel by activityViewModels()
    private var listener: FragmentListener? = null
    /**
     * This must be assigned before saveCard runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var publicKey: String
    @Inject
    lateinit var tokenizeCardUseCase: TokenizeCardUseCase
    @Inject
    lateinit var saveCardUseCase: SaveCardUseCase
    /**
     * These are the Bundle keys for the arguments handed to InfoFragment: an error flag and the
     * text to show.
     */
    private val errorKey = "iserror"
    private val messageKey = "message"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only if the host implements FragmentListener; otherwise the
        // setTitle call is skipped.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCardBinding.inflate(inflater, container, false)
        listener?.setTitle("Agregar Tarjeta para Pagar")
        // Months below ten are zero-padded, so the list runs from "01" through "12".
        val monthStrings = (1..12).map { if(it<10) "0$it" else it.toString() }.toTypedArray()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The range is inclusive, which gives eleven years, from the current one through ten years
        // ahead.
        val yearStrings = (currentYear..currentYear + 10).map { it.toString() }.toTypedArray()
        val monthsAdapter =  ArrayAdapter(requireContext(),
            android.R.layout.simple_list_item_1, monthStrings)
        val yearsAdapter =  ArrayAdapter(requireContext(),
            android.R.layout.simple_list_item_1, yearStrings)

        // The client info carries MercadoPago's public key the new card is tokenized with.
        viewModel.infoLiveData.observe(viewLifecycleOwner, FragmentDataHandler(this, 0))

        binding!!.expirationMonthInput.setAdapter(monthsAdapter)
        binding!!.expirationYearInput.setAdapter(yearsAdapter)
        binding!!.cancelButton.setOnClickListener(this::closeFragment)
        binding!!.addCardButton.setOnClickListener(this::addCard)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view is not held while the fragment itself lives
        // on.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun addCard(@Suppress("UNUSED_PARAMETER")view: View?){
        // Reads every field as entered; with no binding, each safe call yields null, and toString
        // turns it into the text "null".
        val card = CardTO(
            cardNumber = binding?.cardNumberInput?.text.toString(),
            securityCode = binding?.cvcInput?.text.toString(),
            expirationMonth = binding?.expirationMonthInput?.text.toString(),
            expirationYear = binding?.expirationYearInput?.text.toString(),
            cardHolderTO = CardHolderTO(fullName = binding?.holderNameInput?.text.toString())
        )

        // lifecycleScope follows the fragment, not its view, so the coroutine can outlive the
        // view; saveCard checks the binding for that case.
        lifecycleScope.launch(Dispatchers.IO) {
            saveCard(card)
        }
    }

    suspend fun saveCard(card: CardTO) {
        // A null token ends the flow with the generic invalid-data screen before anything is
        // saved.
        val tokenizedCard = tokenizeCardUseCase.tokenizeCard(publicKey,card)
        if(tokenizedCard == null){
            showInvalidDataInfo(this)
            return
        }
        val saveData = SaveCardTO(token = tokenizedCard.id)

        val response = saveCardUseCase.saveCard(saveData)
        if(response == null){
            showInvalidDataInfo(this)
        }else if(response.code != 0){
            // Fragment transactions and UI work move onto the main thread.
            withContext(Dispatchers.Main){
            // The form is removed first; the pop is queued before the replace transaction, so
            // InfoFragment ends up over the previous screen.
            activity?.supportFragmentManager?.popBackStack()

            activity?.supportFragmentManager?.run {
                beginTransaction().also { transaction ->
                    transaction.setReorderingAllowed(true)
                    transaction.addToBackStack(null)
                    transaction.setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_right)
                    val args = Bundle()
                    args.putBoolean(errorKey, true)
                    args.putString(messageKey, response.message)
                    transaction.replace(
                        R.id.fragContView,
                        InfoFragment::class.java,
                        args)
                }.commit()
            }
            }
        }
        else {
            withContext(Dispatchers.Main){
                activity?.supportFragmentManager?.popBackStack()
                // If the view was destroyed while the use cases ran, the snackbar is skipped,
                // since it needs a view to anchor to.
                val root = binding?.root ?: return@withContext
                Snackbar
                    .make(root, "Tarjeta Agregada", Snackbar.LENGTH_LONG)
                    .setBackgroundTint(ContextCompat.getColor(root.context, R.color.green))
                    .setTextColor(ContextCompat.getColor(root.context, R.color.black))
                    .show()
            }

        }

    }

    private fun closeFragment(@Suppress("UNUSED_PARAMETER")view: View?){
        // Cancel just pops the back stack.
        activity?.supportFragmentManager?.popBackStack()
    }

    companion object {
        /**
         * This is the shared failure screen for a null token or a null save response; it replaces
         * the container content with InfoFragment and a fixed message.
         */
        private fun showInvalidDataInfo(fragment: AddCardFragment){
            fragment.activity?.supportFragmentManager?.run {
                beginTransaction().also { transaction ->
                    transaction.setReorderingAllowed(true)
                    transaction.addToBackStack(null)
                    transaction.setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_right)
                    val args = Bundle()
                    args.putBoolean(fragment.errorKey, true)
                    args.putString(fragment.messageKey, "Datos inválidos")
                    transaction.replace(
                        R.id.fragContView,
                        InfoFragment::class.java,
                        args)
                }.commit()
            }
        }
    }
}
