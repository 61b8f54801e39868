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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyAccountCommissionBinding
import com.belvitia.prontipagos.myAccount.application.SaveCommissionUseCase
import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveRequestTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyAccountCommissionFragment : Hilt_MyAccountCommissionFragment() {

    private var fragmentListener: FragmentListener? = null
    private var binding : FragmentMyAccountCommissionBinding? = null

    private val viewModel: MyAccountMyCommissionViewModel by activityViewModels()

    private var commissions: List<MyAccountMyCommissionResponseTO>? = null
    private var commissionConfigs: List<Commission>? = null

    private fun setReadOnly(readOnly: Boolean) {
        // Returns early when the fragment is not attached to its activity, because this is also
        // called from the save coroutine after the request finishes.
        if(!isAdded) return

        with(binding!!) {
            fourthCommissionText.isEnabled = !readOnly
            secondCommissionText.isEnabled = !readOnly
            thirdCommissionText.isEnabled = !readOnly
            fourthCommissionIcon.isEnabled = !readOnly
            secondCommissionIcon.isEnabled = !readOnly
            thirdCommissionIcon.isEnabled = !readOnly
            firstCommissionIcon.isEnabled = !readOnly
            firstCommissionText.isEnabled = !readOnly

            // Deshabilitar las vistas en modo de lectura
            fourthCommissionText.isClickable = !readOnly
            secondCommissionText.isClickable = !readOnly
            thirdCommissionText.isClickable = !readOnly
            fourthCommissionIcon.isClickable = !readOnly
            secondCommissionIcon.isClickable = !readOnly
            thirdCommissionIcon.isClickable = !readOnly
            firstCommissionIcon.isClickable = !readOnly
            firstCommissionText.isClickable = !readOnly

            if (readOnly) {
                // Half transparency marks the icons as disabled while in read-only mode.
                fourthCommissionIcon.alpha = 0.5f
                secondCommissionIcon.alpha = 0.5f
                thirdCommissionIcon.alpha = 0.5f
                firstCommissionIcon.alpha = 0.5f

                editButton.text = "Editar"
            } else {
                context?.let { ctx ->
                    val drawableStart = ContextCompat.getDrawable(ctx, R.drawable.edit_text_background)
                    val drawableEnd = ContextCompat.getDrawable(ctx, R.drawable.edit_text)

                    fourthCommissionText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
                    secondCommissionText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
                    thirdCommissionText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
                    firstCommissionText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, drawableEnd, null)
                }

                editButton.text = "Guardar"

                fourthCommissionIcon.alpha = 1f
                secondCommissionIcon.alpha = 1f
                thirdCommissionIcon.alpha = 1f
                firstCommissionIcon.alpha = 1f
            }
        }
    }

    private var isEditing = false

    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.orange_pronti))
        snackbar.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
        snackbar.show()
    }

    private var isSaving = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host may not implement FragmentListener; calls made through it are then skipped.
        if (context is FragmentListener) {
            fragmentListener = context
        }
    }

    @Inject
    lateinit var saveCommissionUseCase: SaveCommissionUseCase

    private var isLoaded = false

    private var isInitialized = false

    /**
     * The request runs on IO; every view change switches to Main first.
     */
    private suspend fun saveCommission(
        toSave: ProductTypeComissionSaveRequestTO
    ) = withContext(
        Dispatchers.IO
            ) {
        val response = saveCommissionUseCase.saveCommission(
            toSave
        )

        // A null response and a non-zero code are both failures; the fields are unlocked again so
        // the user can retry.
        if(response==null) {
            withContext(Dispatchers.Main) {
                binding!!.progressIndicator.visibility = View.GONE
                setReadOnly(false)
                showSnackbar("Error al guardar comisiones")
            }
            return@withContext
        } else if(response.code != 0) {
            withContext(Dispatchers.Main) {
                setReadOnly(false)
                binding!!.progressIndicator.visibility = View.GONE
                showSnackbar("Error al guardar comisiones")
            }
            return@withContext
        }

        withContext(Dispatchers.Main) {
            binding!!.progressIndicator.visibility = View.GONE

            val inflater = layoutInflater
            // No parent is passed because the AlertDialog provides the container.
            val dialogView = inflater.inflate(R.layout.dialog_pronti_custom, null)

            val messageTextView = dialogView.findViewById<TextView>(R.id.messageTextView)
            val closeButton = dialogView.findViewById<ImageView>(R.id.closeButton)
            val icImageView = dialogView.findViewById<ImageView>(R.id.icImageView)

            icImageView.setImageResource(R.drawable.fill_times_white_48dp)
            messageTextView.text = "Has guardado tus comisiones con \u00e9xito"

            val builder = AlertDialog.Builder(context)
            builder.setView(dialogView)

            val dialog = builder.create()

            closeButton.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

        // Reset only after a successful save, and it runs on the IO context.
        viewModel.lastNodeId = -1L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives only between here and onDestroyView; every binding!! call assumes the
        // view exists.
        binding = FragmentMyAccountCommissionBinding.inflate(inflater, container, false)
        val root = binding!!.root

        fragmentListener?.setTitle("Ganancia Extra")

        // Load the commissions only when none are cached yet
        if(commissions == null || commissionConfigs == null) {
            // Both lists are cleared when the fragment is recreated, so a new instance always asks
            // the view model to load them.
            viewModel.initializeCommissions()
        }

        // Observa los LiveData del ViewModel para actualizar la UI
        viewModel.mergedCommissions.observe(viewLifecycleOwner) { mergedCommissions ->

            if(!isInitialized) {
                // With no commissions the zero-state screen is shown and the edit button is never
                // wired.
                if(mergedCommissions.isEmpty()) {
                    fragmentListener?.addFragment(MyAccountCommissionZeroFragment(), "Ganancia Extra")
                    return@observe
                }

                this.commissions = mergedCommissions
            }

            // Set again on every emission, replacing the previous listener.
            binding!!.editButton.setOnClickListener {
                // Each click flips the mode, so only the click that leaves editing sends a save;
                // the fields are locked first so they can't change while the request runs.
                isEditing = !isEditing
                setReadOnly(!isEditing)

                if (!isEditing) {
                    binding!!.progressIndicator.visibility = View.VISIBLE
                    // Runs in the view model's scope, not the view's, so the save continues after
                    // this view is destroyed; it is shared with the activity through
                    // activityViewModels.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        val toSave = mergeCommissionTO(binding!!, viewModel)

                        // When mergeCommissionTO returns null, no request is sent.
                        if (toSave != null) {
                            saveCommission(toSave)
                        }
                    }
                }
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
    }
}
