/*
 * Shows and edits the extra commission a node adds on four product types, with a per-type flag for
 * whether the sale ticket shows it. On view creation it asks the activity-scoped view model to
 * load commissions unless this instance already holds them. It then observes the merged pair of
 * general commissions and node configurations, and each delivery fills the text fields, ticket
 * icons and click listeners through showCommissions. Editing is allowed only when the navigation
 * argument nodeId is -1; otherwise the fields and icons are disabled and save is hidden. The save
 * listener leads into saveCommission, which calls the use case on the IO dispatcher and reports
 * back on Main.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyAccountCommissionBinding
import com.belvitia.prontipagos.myAccount.application.SaveCommissionUseCase
import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveRequestTO
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import java.math.RoundingMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyAccountCommissionFragment : Hilt_MyAccountCommissionFragment() {

    /**
     * Set in onAttach only when the host activity implements FragmentListener and cleared in
     * onDetach, so every use must tolerate null.
     */
    internal var listener: FragmentListener? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; code that can finish after the view is
     * gone, such as the end of a save, reads it with ?. instead of !!.
     */
    internal var binding : FragmentMyAccountCommissionBinding? = null

    /**
     * Scoped to the host activity, so the loaded commissions and lastNodeId outlive this
     * fragment's view.
     */
    internal val viewModel: MyAccountMyCommissionViewModel by activityViewModels()

    /**
     * The node whose commissions are shown; -1 (none given) is the session's own node, which may
     * edit them.
     */
    internal val args: MyAccountCommissionFragmentArgs
        get() = MyAccountCommissionFragmentArgs.fromBundle(arguments ?: Bundle())

    /** The general commissions and the node's configuration per product type, as last loaded. */
    internal var products: List<*>? = null
    internal var commissionConfigs: List<ProductTypeCommissionConfig>? = null

    /** The configurations the save sends; it can't go ahead before they are loaded. */
    internal val selectedCommission: List<ProductTypeCommissionConfig>?
        get() = commissionConfigs

    // Whether the sale ticket shows the extra commission, per product type.
    internal var showManualTicket = true
    internal var showQrTicket = true
    internal var showLinksTicket = true
    internal var showCardsTicket = true

    /**
     * Switches the four commission fields and four ticket icons together. Read-only dims the icons
     * to half opacity and removes save from the layout. Editable restores full opacity, shows save
     * and gives each field a start background drawable and an end edit drawable.
     */
    internal fun setEditable(editable: Boolean) {
        val readOnly = !editable
        // The check comes before any view access; binding is dereferenced with !! below, so this
        // needs a live view while the fragment is added.
        if(!isAdded) return

        with(binding!!) {
            cardsCommissionText.isEnabled = !readOnly
            linksCommissionText.isEnabled = !readOnly
            qrCommissionText.isEnabled = !readOnly
            cardsTicketIcon.isEnabled = !readOnly
            linksTicketIcon.isEnabled = !readOnly
            qrTicketIcon.isEnabled = !readOnly
            manualTicketIcon.isEnabled = !readOnly
            manualCommissionText.isEnabled = !readOnly

            // Deshabilitar las vistas en modo de lectura
            cardsCommissionText.isClickable = !readOnly
            linksCommissionText.isClickable = !readOnly
            qrCommissionText.isClickable = !readOnly
            cardsTicketIcon.isClickable = !readOnly
            linksTicketIcon.isClickable = !readOnly
            qrTicketIcon.isClickable = !readOnly
            manualTicketIcon.isClickable = !readOnly
            manualCommissionText.isClickable = !readOnly

            if (readOnly) {
                cardsTicketIcon.alpha = 0.5f
                linksTicketIcon.alpha = 0.5f
                qrTicketIcon.alpha = 0.5f
                manualTicketIcon.alpha = 0.5f

                saveButton.visibility = View.GONE
            } else {
                // Drawables are only set here; switching back to read-only leaves them in place.
                context?.let { ctx ->
                    val drawableStart = ContextCompat.getDrawable(ctx, R.drawable.edit_text_background)
                    val drawableEnd = ContextCompat.getDrawable(ctx, R.drawable.edit_text)

                    cardsCommissionText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
                    linksCommissionText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
                    qrCommissionText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
                    manualCommissionText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
                }

                saveButton.visibility = View.VISIBLE

                cardsTicketIcon.alpha = 1f
                linksTicketIcon.alpha = 1f
                qrTicketIcon.alpha = 1f
                manualTicketIcon.alpha = 1f
            }
        }
    }

    /**
     * While a save runs the save button is off; the progress bar is the save listener's.
     */
    internal fun setLoading(loading: Boolean) {
        binding?.saveButton?.isEnabled = !loading
    }

    internal fun showSnackbar(message: String) {
        // Needs a live view, since binding is dereferenced with !!; the long snackbar has the
        // app's orange tint with white text.
        val snackbar = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.orange_pronti))
        snackbar.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
        snackbar.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    /**
     * Filled by Hilt field injection, which the AndroidEntryPoint annotation enables; only
     * saveCommission uses it.
     */
    @Inject
    lateinit var saveCommissionUseCase: SaveCommissionUseCase

    /**
     * Every UI change hops to Main. Each failure path hides the progress bar, re-enables save and
     * shows a snackbar, then leaves the outer block, so lastNodeId is left untouched. On success
     * it shows a custom dialog and then resets lastNodeId to -1.
     */
    internal suspend fun saveCommission(
        toSave: ProductTypeComissionSaveRequestTO
    ) = withContext(
        Dispatchers.IO
            ) {
        val response = saveCommissionUseCase.saveCommission(
            toSave
        )

        // A null response and a non-zero code are both failures; the button is enabled again so
        // the user can retry.
        if(response==null) {
            withContext(Dispatchers.Main) {
                binding?.progressBar?.visibility = View.GONE
                setLoading(false)
                showSnackbar("Error al guardar comisiones")
            }
            // This label ends the outer withContext, so nothing after it runs.
            return@withContext
        } else if(response.code != 0) {
            withContext(Dispatchers.Main) {
                setLoading(false)
                binding?.progressBar?.visibility = View.GONE
                showSnackbar("Error al guardar comisiones")
            }
            return@withContext
        }

        withContext(Dispatchers.Main) {
            // If the view was destroyed during the request no dialog is shown; this return only
            // leaves the Main block, so lastNodeId below is still reset.
            val bd = binding ?: return@withContext
            bd.progressBar.visibility = View.GONE
            setLoading(false)

            val dialogView = layoutInflater.inflate(R.layout.dialog_pronti_custom, null)

            val messageTextView = dialogView.findViewById<TextView>(R.id.messageTextView)
            val closeButton = dialogView.findViewById<ImageView>(R.id.closeButton)
            val icImageView = dialogView.findViewById<ImageView>(R.id.icImageView)

            icImageView.setImageResource(R.drawable.fill_times_white_48dp)
            messageTextView.text = "Has guardado tus comisiones con \u00e9xito"

            // The inflated layout is the dialog's whole content, and its close icon is wired to
            // dismiss it.
            val builder = AlertDialog.Builder(context)
            builder.setView(dialogView)

            val dialog = builder.create()

            closeButton.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

        // Reached only on success, after the Main block, even when the view was already gone.
        viewModel.lastNodeId = -1L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh binding for each view created; onDestroyView drops it.
        binding = FragmentMyAccountCommissionBinding.inflate(inflater, container, false)
        val root = binding!!.root

        listener?.setTitle("Ganancia Extra")

        // Load the commissions only when none are cached yet
        if(products == null || commissionConfigs == null) {
            // A fragment coming back from the back stack keeps its fields, so it skips the reload
            // and relies on the observer receiving the LiveData's latest value.
            viewModel.initializeCommissions()
        }

        // The general commissions paired with the node's configuration fill the screen.
        viewModel.mergedCommissions.observe(viewLifecycleOwner) { showCommissions(it) }

        return root
    }

    /**
     * The result handler's commission branch, built here: the general commissions paired with the
     * node's configuration per product type.
     */
    private fun showCommissions(value: Any?) {
        // The observed value arrives untyped and is cast to the pair without checking element
        // types; a value of any other type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val pair =value as Pair<List<*>?, List<ProductTypeCommissionConfig>?>
        // A load's delivery carries a commission list not shown yet; the one seen again after the
        // commission list is the same.
        val loaded = pair.first !== products

        products = pair.first
        commissionConfigs = pair.second
        binding?.let { bd->
            if (isAdded) {

                // Each product type is matched by its id: 1 manual, 3 QR, 2 links and 10 cards;
                // find returns the first match or null.
                val manual = commissionConfigs?.find { it.productTypeCommissionTO?.productTypeTO?.id == 1L }
                val qr = commissionConfigs?.find { it.productTypeCommissionTO?.productTypeTO?.id == 3L }
                val links = commissionConfigs?.find { it.productTypeCommissionTO?.productTypeTO?.id == 2L }
                val cards = commissionConfigs?.find { it.productTypeCommissionTO?.productTypeTO?.id == 10L }

                // Example: a commission of 12.345 is scaled with HALF_DOWN to 12.34 and shown as
                // $12.34; a missing config or commission leaves just $.
                val tvManual= "${manual?.productTypeCommissionTO?.commission?.setScale(2, RoundingMode.HALF_DOWN) ?: ""}"

                bd.manualCommissionText.setText("$$tvManual")


                val tvLinks= "${links?.productTypeCommissionTO?.commission?.setScale(2, RoundingMode.HALF_DOWN) ?: ""}"

                bd.linksCommissionText.setText("$$tvLinks")

                val tvQr= "${qr?.productTypeCommissionTO?.commission?.setScale(2, RoundingMode.HALF_DOWN) ?: ""}"

                bd.qrCommissionText.setText("$$tvQr")


                val tvCards= "${cards?.productTypeCommissionTO?.commission?.setScale(2, RoundingMode.HALF_DOWN) ?: ""}"

                bd.cardsCommissionText.setText("$$tvCards")

                // A product type with no config defaults to showing its ticket. The flags are read
                // from the node's configuration as each load delivers it: the delivery seen again
                // back from the commission list keeps the user's toggles.
                if (loaded) {
                    showManualTicket = manual?.showTicket ?: true
                    showQrTicket = qr?.showTicket ?: true
                    showLinksTicket = links?.showTicket ?: true
                    showCardsTicket = cards?.showTicket ?: true
                }

                // Ahora que las variables están inicializadas, podemos usarlas para configurar las imágenes
                val qrIconRes = if (showQrTicket) R.drawable.night_eye else R.drawable.night_d_eye
                val manualIconRes = if (showManualTicket) R.drawable.night_eye else R.drawable.night_d_eye
                val linksIconRes = if (showLinksTicket) R.drawable.night_eye else R.drawable.night_d_eye
                val cardsIconRes = if (showCardsTicket) R.drawable.night_eye else R.drawable.night_d_eye

                bd.qrTicketIcon.setImageResource(qrIconRes)
                bd.manualTicketIcon.setImageResource(manualIconRes)
                bd.linksTicketIcon.setImageResource(linksIconRes)
                bd.cardsTicketIcon.setImageResource(cardsIconRes)


                // Rebuilt on each delivery with the configs found above, so the listener holds
                // those of the latest delivery.
                bd.saveButton.setOnClickListener(
                    SaveCommissionClickListener(
                    fragment = this@MyAccountCommissionFragment,
                    manual =  manual,
                    links = links,
                    qr = qr,
                    cards = cards
                )
                )

                // Toggles only flip the fragment's flag and swap the icon; nothing is sent until
                // save.
                bd.manualTicketIcon.setOnClickListener {
                    showManualTicket = !showManualTicket
                    val manualIconRes = if (showManualTicket) R.drawable.night_eye else R.drawable.night_d_eye
                    bd.manualTicketIcon.setImageResource(manualIconRes)
                }

                bd.qrTicketIcon.setOnClickListener {
                    showQrTicket = !showQrTicket
                    val qrIconRes = if (showQrTicket) R.drawable.night_eye else R.drawable.night_d_eye
                    bd.qrTicketIcon.setImageResource(qrIconRes)
                }

                bd.linksTicketIcon.setOnClickListener {
                    showLinksTicket = !showLinksTicket
                    val linksIconRes = if (showLinksTicket) R.drawable.night_eye else R.drawable.night_d_eye
                    bd.linksTicketIcon.setImageResource(linksIconRes)
                }

                bd.cardsTicketIcon.setOnClickListener {
                    showCardsTicket = !showCardsTicket
                    val cardsIconRes = if (showCardsTicket) R.drawable.night_eye else R.drawable.night_d_eye
                    bd.cardsTicketIcon.setImageResource(cardsIconRes)
                }

                // Each field gets its own listener carrying its config, null when none was found,
                // and a number passed as given.
                bd.manualCommissionText.setOnClickListener(
                    CommissionTypeClickListener(
                        fragment = this@MyAccountCommissionFragment,
                        ptc =  manual,
                        1
                    )
                )
                bd.linksCommissionText.setOnClickListener(
                    CommissionTypeClickListener(
                        fragment = this@MyAccountCommissionFragment,
                        ptc =  links,
                        2
                    )
                )
                bd.qrCommissionText.setOnClickListener(
                    CommissionTypeClickListener(
                        fragment = this@MyAccountCommissionFragment,
                        ptc =  qr,
                        3
                    )
                )
                bd.cardsCommissionText.setOnClickListener(
                    CommissionTypeClickListener(
                        fragment = this@MyAccountCommissionFragment,
                        ptc =  cards,
                        0
                    )
                )
            }
            // The loading layout stays until a delivery carries a non-null commission list.
            if (products != null) {
                if (isAdded) {
                    bd.contentLayout.setVisibility(View.VISIBLE)
                    bd.loadingLayout.setVisibility(View.GONE)
                }
            }
            // Any node id other than -1 makes the screen read-only; this runs on every delivery,
            // even when the fragment is not added, where setEditable returns at once.
            if( args.nodeId != -1L){
                setEditable(false)
            } else {
                setEditable(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A save that finishes after this sees a null binding and skips its view updates.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Paired with onAttach, so the host activity is not referenced after detaching.
        listener = null
    }
}
