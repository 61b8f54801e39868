/*
 * Drives a tap-to-phone sale screen: the user enters a phone number and an amount, and the
 * fragment mirrors two states from an activity-scoped view model on its buttons and on the host
 * activity. The sell flow and the finish flow each dim and disable both buttons while Loading.
 * Each Success or Error calls the host's onCmStepDone. A finish Success clears both inputs and
 * swaps in the success screen. The host is captured in onAttach and dropped in onDetach, and the
 * binding exists only after onCreateView inflates it.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentTapToPhoneDoSellBinding
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.belvitia.prontipagos.shared.sc.UiState
import kotlinx.coroutines.launch

class TapToPhoneDoSellFragment : Fragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity share this view model
     * instance and its state.
     */
    val viewModel by activityViewModels<TTPSellViewModel>()
    var listener: CmFragmentListener? = null
    var _binding: FragmentTapToPhoneDoSellBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    var lastText: String = ""
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ButtonClickListener(this)
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement CmFragmentListener leaves listener null, and every
        // listener?. call below then does nothing.
        if (context is CmFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTapToPhoneDoSellBinding.inflate(inflater, container, false)
        binding.buttonConfirm.setOnClickListener(TapToPhoneDoSellClickHandler(this, 0))
        binding.buttonBack.setOnClickListener(TapToPhoneDoSellClickHandler(this, 1))

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.nodeIdLiveData.observe(viewLifecycleOwner, DeleteListener(this))

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
        // relaunches them when it starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends until cancelled,
                // so a second collect in the same coroutine would never run.
                launch {
                    viewModel.sellStateFlow.collect { state ->
                        when (state) {
                            is UiState.Success -> {
                                listener?.onCmStepDone()
                                // Writes idle back into the view model's sell state once the
                                // Success has been handled here.
                                viewModel.sellState.value = UiState.idle
                                val amount = binding.amountInput.text.toString()
                                val phone = binding.phoneInput.text.toString().trim()
                            }
                            is UiState.Error -> {
                                listener?.onCmStepDone()
                                // Re-enables the buttons after a failed sell so the user can
                                // retry. A successful sell leaves them dimmed.
                                setButtonsEnabled(1f, true)
                            }
                            UiState.Loading -> {
                                setButtonsEnabled(0.5f, false)
                                listener?.onStepStarted()
                            }
                            UiState.idle -> {
                            }


                        }
                    }
                }

                launch {
                    viewModel.finishStateFlow.collect { state ->
                        when (state) {
                            is UiState.Success -> {
                                listener?.onCmStepDone()
                                setButtonsEnabled(1f, true)
                                showSuccess()
                            }
                            is UiState.Error -> {
                                listener?.onCmStepDone()
                                Toast.makeText(requireContext(), "error",Toast.LENGTH_SHORT).show()
                                setButtonsEnabled(1f, true)
                            }
                            UiState.Loading -> {
                                setButtonsEnabled(0.5f, false)
                                listener?.onStepStarted()
                            }
                            UiState.idle -> {
                            }


                        }
                    }
                }
            }


        }

        // Called after the observer and collectors are registered above.
        viewModel.getNode()


        binding.phoneInput.apply {

            // Filters run in array order, so emoji screening happens before the length cap.
            filters = arrayOf(
                EmojiExcludeFilter(),
                InputFilter.LengthFilter(MAX_LENGTH_PHONE)
            )
        }

        binding.amountInput.apply {

            // A cap of 7 characters still fits an amount such as "1234.56".
            filters = arrayOf(
                EmojiExcludeFilter(),
                InputFilter.LengthFilter(7)


            )
        }

        return binding.root
    }

    private fun showSuccess() {
        binding.phoneInput.setText("")
        binding.amountInput.setText("")

        // Uses the activity's fragment manager, so the success fragment replaces this one in the
        // activity container. The transaction is not added to the back stack.
        activity?.supportFragmentManager?.apply {
            beginTransaction().apply {

                val startAnimation =
                    R.anim.slide_in // Animación personalizada de entrada
                val exitAnimation =
                    R.anim.fade_out   // Animación personalizada de salida
                val popEnterAnimation =
                    R.anim.fade_in // Animación personalizada de entrada al hacer pop
                val popExitAnimation =
                    R.anim.slide_out  // Animación personalizada de salida al hacer pop
                setCustomAnimations(startAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
                replace(R.id.fragment_container_view, SuccessTtpSellFragment::class.java, null)
                commit()
            }
        }

    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so later state emissions cannot call into a detached activity.
        listener = null
    }

    /**
     * Applies the same state to both buttons. Loading passes (0.5f, false) to dim and lock them,
     * and Success or Error passes (1f, true).
     */
    fun setButtonsEnabled(alpha: Float, enabled: Boolean) {

        binding.buttonConfirm.apply {
            isClickable = enabled
            isEnabled = enabled
            this.alpha = alpha
        }
        binding.buttonBack.apply {
            isClickable = enabled
            isEnabled = enabled
            this.alpha = alpha
        }

    }

    val MAX_LENGTH_PHONE = 50
    val amountPattern =
        Regex("^(?:0\\.(?:0[1-9]|[1-9]\\d?)|[1-9]\\d{0,3}(?:\\.\\d{1,2})?)$")

    /**
     * Rejects an entire inserted chunk if any character in it is a surrogate half or an "other
     * symbol". Pasting "hi😀" is dropped whole because the emoji is stored as a surrogate pair.
     */
    class EmojiExcludeFilter : InputFilter {

        override fun filter(
            source: CharSequence?, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {

            // Returning null tells the framework to keep the source text unchanged.
            if (source == null) return null

            for (index in start until end) {
                val type = Character.getType(source[index])

                if (type == Character.SURROGATE.toInt() ||
                    type == Character.OTHER_SYMBOL.toInt()
                ) {
                    // An empty replacement discards the whole insertion, not just the offending
                    // character.
                    return ""
                }
            }

            return null
        }
    }


}
