/*
 * Runs the screen that sells one product, from filling the form to showing a result dialog. The
 * product observer picks a fixed-price layout or an open-amount layout and sets input types and
 * length limits from the product's first reference. doSell checks the amount, creates
 * sellDeferred, builds the request and starts the sale flow on IO. checkAmmount sends the sale,
 * then on the main thread rechecks it every 2 seconds until sellDeferred settles or 63 seconds
 * pass, with a dialog for each outcome. binding, product, amount and the timers are shared between
 * these steps, and onPause cancels the timers and the deferred.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSellProductBinding
import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase
import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.belvitia.prontipagos.sells.application.CheckElektraReferenceUseCase
import com.belvitia.prontipagos.sells.application.CheckStatusUseCase
import com.belvitia.prontipagos.sells.application.SellProductUseCase
import com.belvitia.prontipagos.sells.domain.CheckStatusResponseTO
import com.belvitia.prontipagos.sells.domain.ElektraReferenceTO
import com.belvitia.prontipagos.sells.domain.ProductTO
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import com.belvitia.prontipagos.sells.domain.SellResponseTO
import com.belvitia.prontipagos.sells.domain.TicketTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext


/**
 * Hilt injects the use cases below before onCreate. The view binding is valid only between
 * onCreateView and onDestroyView, so every binding!! use assumes the view is still alive.
 */
@AndroidEntryPoint
class SellProductFragment : Hilt_SellProductFragment() {

    @Inject
    lateinit var sellProductUseCase: SellProductUseCase

    @Inject
    lateinit var checkStatusUseCase: CheckStatusUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var getAddressAndCompanyUseCase: GetAddressAndCompanyUseCase

    @Inject
    lateinit var checkElektraReferenceUseCase: CheckElektraReferenceUseCase

    /**
     * Set by the quantity observer. doSell reads its upperLimit, buildTicket reads its fee and
     * commission flag, and the timer reads its image.
     */
    var product: ProductTO? = null

    internal var listener: FragmentListener? = null
    internal val viewModel by activityViewModels<SellsViewModel>()

    /**
     * productId and referenceNumber must both be non-null before doSell, or the sale stops with
     * "Error al recuperar producto".
     */
    internal var productId: Long? = null
    internal var referenceNumber: String? = null
    internal lateinit var productName: String
    internal lateinit var pos: String
    internal lateinit var productType: String
    /**
     * Reset and refilled by doSell only when the amount field has text.
     */
    internal var amount: BigDecimal = BigDecimal.ZERO
    internal val channelId: Long = 32
    internal val semaphore = Semaphore(5)
    internal val notAvailableText = "N/A"

    internal val defaultSuffix: String = "00"
    /**
     * Stays 0 until configureInputFilters runs, and scanned codes are cut to this many characters.
     */
    internal var maxDigits = 0
    internal var productDetail: String = ""

    private var amountWatcher: TextWatcher? = null


    /**
     * Nulled in onDestroyView so the fragment does not hold the destroyed view hierarchy.
     */
    internal var binding: FragmentSellProductBinding? = null

    /**
     * Created by doSell before the sale is launched. checkAmmount suspends on it, and onPause
     * cancels it so that wait ends with a CancellationException.
     */
    internal var sellDeferred: CompletableDeferred<Unit>? = null

    internal var productTimer: CountDownTimer? = null

    internal var sellTimer: CountDownTimer? = null

    /**
     * The scanner opens only when the permission is granted; a denial does nothing.
     */
    internal val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                scanBarcode()
            }
        }

    internal val scanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { scanResult ->
            if (scanResult.contents != null) {
                // Longer codes keep only their first maxDigits characters. With maxDigits 10, a
                // 14-character scan keeps the first 10. While maxDigits is still 0, any non-empty
                // scan writes an empty string.
                if (scanResult.contents.length >= maxDigits) {
                    binding?.numberField?.setText(scanResult.contents.substring(0, maxDigits))
                } else {
                    binding?.numberField?.setText(scanResult.contents)
                }
            } else {
                // A null result means the scan screen closed without reading a code.
                showError("Scan de codigo de barras cancelado")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSellProductBinding.inflate(inflater, container, false)

        // The pattern matches a single allowed character. The watcher below tests each character
        // against it and removes the rest, so a pasted "ab|c" becomes "abc".
        val regex = Regex("[\\p{L}\\p{N} ¿?~¡!,\".\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")

        binding!!.numberField.addTextChangedListener(applyAllowedCharactersFilter(regex))
        binding!!.confirmNumberField.addTextChangedListener(applyAllowedCharactersFilter(regex))

        // Carries the filter text from the shared view model into both the reference field and its
        // confirmation.
        if (viewModel.productFilter.isNotEmpty()) {
            binding!!.numberField.setText(viewModel.productFilter)
            binding!!.confirmNumberField.setText(viewModel.productFilter)
        }

        viewModel.selectedCategoryLiveData.observe(
            viewLifecycleOwner
        ) {
            // A category with id 0 clears the selected product in the view model.
            if (it?.id == 0L) {
                viewModel.onProductChanged(null)
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Stopping the timers here keeps their ticks and finish callbacks from touching a paused
     * screen. Cancelling the deferred releases the coroutine waiting in checkAmmount.
     */
    override fun onPause() {
        super.onPause()
        sellTimer?.cancel()
        sellTimer = null
        productTimer?.cancel()
        productTimer = null
        sellDeferred?.apply { cancel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preferences are read off the main thread, tied to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            readPreference(this@SellProductFragment)
        }

        // Unlike the per-character pattern, this one is anchored and needs the whole text to
        // match. An empty field shows no error.
        val regex = Regex("^[\\p{L}\\p{N} ¿?~¡!,\".\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$")

        binding!!.numberField.doAfterTextChanged { text ->
            binding?.numberFieldLayout?.error =
                if (text.isNullOrEmpty() || regex.matches(text)) null else "Referencia no válida."
        }
        binding!!.confirmNumberField.doAfterTextChanged { text ->
            binding?.confirmNumberField?.error =
                if (text.isNullOrEmpty() || regex.matches(text)) null else "Referencia no válida."
        }

        binding!!.sellButton.setOnClickListener {
            // An empty reference only marks the field. doSell is not reached, so no request
            // starts.
            if (binding!!.numberField.text.isNullOrEmpty()) {
                binding!!.numberFieldLayout.error = "Ingrese un valor"
            } else {
                doSell()
            }
        }

        viewModel.quantityLiveData.observe(
            viewLifecycleOwner,
        ) { data ->
            val selected = data as? ProductTO ?: return@observe
            product = selected
            viewModel.onProductChanged(selected)
            // Inactive products only show an error and leave the form as it was. A positive price
            // selects the fixed-price layout; a price of zero or less selects the open-amount
            // layout.
            if (!selected.isActive) {
                showError("Producto no disponible")
            } else if (selected.price > BigDecimal.ZERO) {
                setReferenceItem(to = selected, selected.name ?: "")
            } else {
                setOpenItem(to = selected, selected.name ?: "")
            }
        }

        // The selected category names the product type on the ticket; the selected product fills
        // the form and the ids the sale sends. Registered after the observer above, so the
        // product type's own binding (airtime's way to the confirm screen) is the one that stays.
        viewModel.selectedCategoryLiveData.observe(viewLifecycleOwner, SellProductBindCallback(this, 1))
        viewModel.quantityLiveData.observe(viewLifecycleOwner, SellProductBindCallback(this, 0))
    }

    // Drops every typed character that the allowed set does not contain
    internal fun applyAllowedCharactersFilter(regex: Regex): TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            // Keeps each character that matches the regex on its own.
            val filtered = s.filter { regex.matches(it.toString()) }
            // replace fires afterTextChanged again. On that second pass the lengths match, so it
            // stops without another replace.
            if (filtered.length != s.length) {
                s.replace(0, s.length, filtered)
            }
        }
    }

    /**
     * Returns the max of the first LengthFilter on the field, or 10 when the field has none.
     */
    internal fun getMaxInputLength(text: TextInputEditText): Int {
        text.filters.forEach { filter ->
            if (filter is InputFilter.LengthFilter) {
                return filter.max
            }
        }
        return 10
    }

    internal suspend fun buildTicket(request: SellRequestTO, checkResponseItem: ResponseItem<*>): Serializable? {
        // The point of sale has to be set before a ticket can be built
        pos
        // Returns null after a snackbar when the address lookup gives nothing or a non-zero code.
        val address =
            getAddressAndCompanyUseCase.getAddressAndCompany() ?: run {
                showError("Error al mostrar ticket")
                return null
            }
        if (address.code != 0) {
            showError("Error al mostrar ticket")
            return null
        }
        // The commission is printed only when the product has a fee and showTicketCommission is
        // true. It is truncated to two decimals, so 5.678 gives "5.67"; otherwise it is an empty
        // string.
        val commission = if (product?.fee != null && product?.showTicketCommission == true)
            product?.fee?.setScale(
                2, RoundingMode.DOWN
            ).toString() else ""
        // Both payload casts throw ClassCastException if the responses hold other types.
        with(address.payload as AddressAndCompanyTO) {
            val addressText = addressUserTO?.let {
                "${it.street ?: ""} ${it.exteriorNumber ?: ""} ${it.neighborhood ?: ""}, ${it.zipCodesCatalogTO?.township ?: ""} ${it.zipCode}, ${it.zipCodesCatalogTO?.townsCatalogTO?.statesCatalogTO?.name ?: ""}"
            } ?: ""
            val status = checkResponseItem.payload as CheckStatusResponseTO
            val reference = status.codeDescription
            val date: Date = status.dateTransaction
            val products = productName
            val folio = request.reference
            val additional = status.additionalInfo ?: ""
            // The amount uses HALF_DOWN, so 12.345 prints as 12.34 and 12.346 as 12.35.
            return TicketTO(
                reference = folio,
                product = products,
                amount = request.amount
                    .setScale(2, RoundingMode.HALF_DOWN)
                    .toString(),
                commission = commission,
                pos = pos,
                auth = reference,
                date = date,
                productType = productType,
                address = addressText,
                posName = nodeName ?: "",
                additionalInfo = additional
            )
        }
    }

    /**
     * Dialog codes used by callers: operationId 0 for a connection failure, -100 for a rejected
     * sale, and the transaction id on timeout.
     */
    internal fun showTicketDialog(operationId: Long, status: String, productName: String, reference: String) {
        val customLayout: View = layoutInflater
            .inflate(
                R.layout.content_ticket,
                null
            )

        val folioText: TextView = customLayout.findViewById(R.id.folio_text)
        val dateText: TextView = customLayout.findViewById(R.id.date_text)
        val companyText: TextView = customLayout.findViewById(R.id.company_text)
        val statusText: TextView = customLayout.findViewById(R.id.status_text)
        val productDetailText: TextView = customLayout.findViewById(R.id.product_detail_text)
        val productNameText: TextView = customLayout.findViewById(R.id.product_name)
        val productTypeText: TextView = customLayout.findViewById(R.id.textView89)
        val buttonClose: ImageView = customLayout.findViewById(R.id.button_close)

        productTypeText.text = productType
        folioText.text = operationId.toString()
        dateText.text = productName
        companyText.text = reference
        statusText.text = status

        // Shows the detail saved by setReferenceItem or setOpenItem, not a parameter.
        productDetailText.text = this.productDetail

        productNameText.text = productName

        val builder = AlertDialog.Builder(context)

        // Set the custom layout as alert dialog view
        builder.setView(customLayout)

        // get alert dialog reference
        val dialog = builder.create()

        buttonClose.setOnClickListener {
            dialog.dismiss()
        }

        // show dialog
        dialog.show()
    }


    /**
     * Each early return below calls onStepDone and re-enables the buttons, to balance the
     * onStepStarted call and the disabling at the top.
     */
    internal fun doSell() {

        hideKeyboard()
        listener?.onStepStarted()

        setButtonsEnabled(0.5f, false)

        // only  check if amount.text not null nor empty nor blank on binding!!.amountLayout.visibility != GONE state
        if (binding!!.amountLayout.visibility != GONE && (binding!!.amountInput.text.isNullOrEmpty() || binding!!.amountInput.text.isNullOrBlank())) {
            with(binding!!) {
                amountInput.requestFocus()
                amountInput.error = "Ingrese un monto"
                listener?.onStepDone()
            }
            setButtonsEnabled(1f, true)
            return
        }

        // This check runs after the empty check, so text that does not parse counts as 0 and gets
        // the "mayor a 0" error.
        if (binding!!.amountLayout.visibility != GONE && (binding!!.amountInput.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO) <= BigDecimal.ZERO) {
            with(binding!!) {
                amountInput.requestFocus()
                amountInput.error = "Ingrese un monto mayor a 0"
                listener?.onStepDone()
            }
            setButtonsEnabled(1f, true)
            return
        }

        // By this point the text has parsed and is positive, so the BigDecimal constructor below
        // does not meet an unparseable amount.
        if (binding!!.amountLayout.visibility != GONE) {
            product?.also {
                with(binding!!) {
                    if (BigDecimal(
                            binding!!.amountInput.text.toString()
                        ) > it.upperLimit
                    ) {
                        amountInput.requestFocus()
                        amountInput.error = "Ingrese un monto menor a " + it.upperLimit
                            .setScale(2, RoundingMode.DOWN)
                        listener?.onStepDone()
                        setButtonsEnabled(1f, true)
                        return
                    }
                }
            }
        }

        // The amount is truncated to two decimals, so "12.349" becomes 12.34. When the field is
        // empty, amount is not touched.
        if (!binding!!.amountInput.text.isNullOrEmpty() && !binding!!.amountInput.text.isNullOrBlank()) amount = BigDecimal.ZERO
        if (!binding!!.amountInput.text.isNullOrEmpty() && !binding!!.amountInput.text.isNullOrBlank()) amount = amount.add(binding!!.amountInput.text.toString().toBigDecimal().setScale(2, RoundingMode.DOWN))
        // Must exist before the launch so checkAmmount has something to await.
        sellDeferred = CompletableDeferred()

        val sellRequestTO = productId?.let { pId ->
            referenceNumber?.let {ref ->
                SellRequestTO(
                    amount,
                    binding!!.numberField.text.toString(),
                    ref,
                    channelId,
                    pId,
                )
            }
        }
        if (sellRequestTO == null) {
            listener?.onStepDone()
            showError("Error al recuperar producto")
            setButtonsEnabled(1f, true)
            return
        }
        // The network call runs on IO and the UI work on Main. The view lifecycle scope cancels
        // the job if the view is destroyed first.
        // The sale's status is asked for until it settles; the settled status builds the ticket.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            sellProductFlow(this@SellProductFragment, sellRequestTO)
        }

    }


    /**
     * Does nothing when no view in the activity has focus.
     */
    internal fun hideKeyboard() {
        val view: View = activity?.currentFocus ?: return

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The first number in type sets the length: "N10" gives a numeric keyboard and 10 characters.
     * A type with no digits gives a limit of 0. "N" is checked before "A".
     */
    internal fun configureInputFilters(type:String, regex: String) {
        val num =
            Regex("\\d+").find(type)?.value ?: "0"
        val digitsList: MutableList<Int> = mutableListOf()
        // When the pattern holds two or more numbers, the first becomes maxDigits: "{8,12}" gives
        // 8. Otherwise maxDigits takes the type's number.
        val itemText: List<MatchResult> = Regex("\\d+").findAll(regex).toMutableList()
        itemText.forEach { digitsList.add(it.value.toInt()) }
        Log.d("este es el valor de regex","valor = $digitsList")
        if(type.contains("N")){
            binding!!.numberField.inputType = InputType.TYPE_CLASS_NUMBER
            binding!!.confirmNumberField.inputType = InputType.TYPE_CLASS_NUMBER
            binding!!.numberField.filters = arrayOf<InputFilter>(LengthFilter(num.toInt()))
            binding!!.confirmNumberField.filters = arrayOf<InputFilter>(LengthFilter(num.toInt()))
        } else if (type.contains("A")){
            binding!!.numberField.inputType = InputType.TYPE_CLASS_TEXT
            binding!!.confirmNumberField.inputType = InputType.TYPE_CLASS_TEXT
            binding!!.numberField.filters = arrayOf<InputFilter>(LengthFilter(num.toInt()))
            binding!!.confirmNumberField.filters = arrayOf<InputFilter>(LengthFilter(num.toInt()))
        } else {
            binding!!.numberField.filters = arrayOf<InputFilter>(LengthFilter(num.toInt()))
            binding!!.confirmNumberField.filters = arrayOf<InputFilter>(LengthFilter(num.toInt()))
        }

        if (itemText.size > 1) {
            maxDigits = digitsList[0]
        } else {
            maxDigits = num.toInt()
        }
    }

    /**
     * The result comes back through scanLauncher, which writes it into the reference field.
     */
    internal fun scanBarcode() {
        val options = ScanOptions()
        options.addExtra("PROMPT_MESSAGE", "Escanea el codigo de barras")
        options.addExtra("SCAN_CAMERA_ID", 0)
        options.addExtra("BEEP_ENABLED", false)
        options.addExtra("BARCODE_IMAGE_ENABLED", true)
        options.addExtra("SCAN_ORIENTATION_LOCKED", false)
        scanLauncher.launch(options)
    }

    internal fun showError(message: String) {
        // Returns silently once the view is gone, so background callers cannot crash on a null
        // binding.
        val binding = binding ?: return
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, 2131099688))
        snackbar.setTextColor(ContextCompat.getColor(binding.root.context, 2131100479))
        snackbar.show()
    }

    /**
     * Callers pass (0.5f, false) while a sale runs and (1f, true) to restore. All three buttons
     * change together.
     */
    internal fun setButtonsEnabled(alpha: Float, state: Boolean) {
        binding!!.sellButton.alpha = alpha
        binding!!.sellButton.isClickable = state
        binding!!.sellButton.isEnabled = state
        binding!!.continueButton.alpha = alpha
        binding!!.continueButton.isClickable = state
        binding!!.continueButton.isEnabled = state
        binding!!.actionButton.alpha = alpha
        binding!!.actionButton.isClickable = state
        binding!!.actionButton.isEnabled = state
    }

    /**
     * Only the first reference of the product's category sets the hint and input limits. The
     * action button starts the scanner.
     */
    internal fun setReferenceItem(to: ProductTO, productDetail: String) {
        this.productDetail = productDetail
        binding!!.actionButton.text = getString(R.string.product_scan_button_text)
        binding!!.descriptionText.text = to.description ?: binding!!.descriptionText.text
        binding!!.productNameText.visibility = VISIBLE
        binding!!.productNameText.text = to.name
        binding!!.priceText.visibility = VISIBLE
        binding!!.priceText.text = "$".plus(
            to.price.setScale(
                2, RoundingMode.HALF_DOWN
            )
        )
        val reference = to.productsCategoriesTO?.references
        if (reference != null) {
            if (reference.isNotEmpty()) {
                binding!!.numberFieldLayout.hint = reference[0].reference
                binding!!.numberField.hint = reference[0].reference
                val regex = reference[0].type
                configureInputFilters(regex, reference[0].regex)
            }
        }
        binding!!.actionButton.setOnClickListener { scanBarcode() }
    }

    internal fun setOpenItem(to: ProductTO, productDetail: String) {
        this.productDetail = productDetail
        binding!!.actionButton.text = getString(R.string.product_sell_scan_button_text)
        binding!!.descriptionText.text = to.description ?: binding!!.descriptionText.text
        // The continue button appears only for products with features. Its click does nothing
        // unless the host activity is a SellActivity.
        if (to.features != null) {
            binding!!.continueButton.visibility = VISIBLE
            binding!!.continueButton.setOnClickListener {
                to.features?.let { feature ->
                    (activity as? SellActivity)?.onShowFeature(feature)
                }
            }
        }
        // Making the amount visible switches on the amount checks in doSell.
        binding!!.amountLayout.visibility = VISIBLE
        binding!!.actionButton.setOnClickListener { scanBarcode() }
        val reference = to.productsCategoriesTO?.references
        if (reference != null) {
            if (reference.isNotEmpty()) {
                binding!!.numberFieldLayout.hint = reference[0].reference
                binding!!.numberField.hint = reference[0].reference
                val regex = reference[0].type
                configureInputFilters(regex, reference[0].regex)
            }
        }

        // Removes the watcher left by a previous product first, so watchers with old upper limits
        // do not pile up. This one only marks the error; doSell is what blocks the sale.
        amountWatcher?.let { binding!!.amountInput.removeTextChangedListener(it) }
        amountWatcher = binding!!.amountInput.doAfterTextChanged { text ->
            val value = text?.toString()?.toBigDecimalOrNull() ?: return@doAfterTextChanged
            if (value > to.upperLimit) {
                binding?.amountInput?.error = "Ingrese un monto menor a " + to.upperLimit
                    .setScale(2, RoundingMode.DOWN)
            }
        }
    }

    /**
     * Runs off the main thread: postValue is used for the request, and each UI step switches to
     * Main.
     */
    internal suspend fun checkAmmount(request:SellRequestTO){

          val sellDeferred=sellProductUseCase.sellProduct(request)

            viewModel.sellRequest.postValue(request)

                // A null response gets a dialog with operation id 0. A non-zero code shows the
                // server message with id -100.
                if(sellDeferred==null){
                    withContext(Dispatchers.Main){
                        listener?.onStepDone()
                        showTicketDialog(0,"Error de conexión, Valide su transacción en reporte de venta",productName,request.reference)
                        setButtonsEnabled(1f,true)

                    }

                }else{

                        if(sellDeferred.code!=0){

                            withContext(Dispatchers.Main){
                                showTicketDialog(-100,sellDeferred.message,productName,request.reference)
                                listener?.onStepDone()
                                setButtonsEnabled(1f,true)
                            }
                        }else{

                            // CountDownTimer must be built on a thread with a Looper, which is why
                            // it is created inside the Main context.
                            withContext(Dispatchers.Main){
                                // Re-checks the sale every 2 seconds while waiting for its result
                                productTimer=object : CountDownTimer((63000).toLong(), (2000).toLong()) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        val imageUrl: String =if(product?.image.isNullOrEmpty())
                                                ""
                                            else product?.image!!

                                        CoroutineScope(Dispatchers.IO).launch{
                                            validateProductForBalance(sellDeferred,request,imageUrl)
                                        }
                                    }

                                    // The timeout dialog shows only while the fragment is still
                                    // added, and reads the transaction id from the first sale
                                    // response.
                                    override fun onFinish() {
                                        if (isAdded){
                                            listener?.onStepDone()
                                            setButtonsEnabled(1f,true)

                                            val ticketResult:SellResponseTO?= sellDeferred.payload as SellResponseTO
                                            showTicketDialog(ticketResult!!.transactionId,"Timeout, vaya a reporte de ventas para validar la operación",productName,request.reference)


                                        }
                                    }
                                }.start()
                                // The local sellDeferred holds the sale response, so this@ is
                                // needed to reach the field. The coroutine stays suspended until
                                // the field is completed or cancelled, and then the polling timer
                                // stops.
                                this@SellProductFragment.sellDeferred?.await()
                                productTimer?.cancel()

                                if (!isAdded) {
                                    return@withContext
                                }
                            }


                        }
                }


    }


    /**
     * Same outcome as a null sale response: a dialog with operation id 0 and the buttons restored.
     */
    internal fun checkElektraFailure(elektraReference: ElektraReferenceTO){
        listener?.onStepDone()
        showTicketDialog(0,"Error de Conexión, Valide su transacción en reporte de venta",productName,elektraReference.reference)
        setButtonsEnabled(1f,true)

    }
    /**
     * Shows the response message with operation id -100, as checkAmmount does for a non-zero code.
     */
    internal fun checkElektraSuccess(
        sellDeferred: ResponseItem<*>,
        elektraReference: ElektraReferenceTO
    ){
        showTicketDialog(
            -100, sellDeferred.message,
            productName,
            elektraReference.reference
        )
        listener?.onStepDone()
        setButtonsEnabled(1f,true)
    }





 /**
  * Removes disallowed characters in place, one at a time. After a delete the index stays put, so
  * the next character shifts into that slot and is tested too. isUpdating stops the edits from
  * re-entering this method.
  */
 class ApplyAllowedCharactersFilter(private val allowedPattern: Regex) : TextWatcher {

     private var isUpdating:Boolean = false

     override fun afterTextChanged(editable: Editable?) {
         if (isUpdating) return

         isUpdating = true

         if (editable != null) {
             var index = 0
             while (index < editable.length) {
                 if(!editable[index].toString().matches(allowedPattern)){
                     editable.delete(index,index+1)
                 } else {
                     index++
                 }
             }
         }


         isUpdating = false
     }

     override fun beforeTextChanged(
         s: CharSequence?,
         start: Int,
         count: Int,
         after: Int
     ) { /* no-op */ }

     override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */ }

 }
}
