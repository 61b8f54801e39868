/*
 * Collects a sign-up form of name, two surnames, phone, email and password, filters the characters
 * typed into each field, and wires the Next button to ActionClickListener. While the view is at
 * least STARTED it collects viewModel.validateUserFlow: Loading, Success and Error are reported to
 * the host listener. A Success whose email and phone are both valid stores the form, user id and
 * next step in the activity-scoped view model, then swaps in CMSignupSendCodeFragment. The
 * listener is held from onAttach to onDetach, and the binding from onCreateView to onDestroyView.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentCreateAccountBinding
import com.belvitia.prontipagos.integrations.domain.CMIntegrationSteps
import com.belvitia.prontipagos.integrations.domain.UserDataFormItem
import com.belvitia.prontipagos.integrations.domain.ValidateUserResponseTO
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.belvitia.prontipagos.shared.sc.UiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment() {

    /**
     * Stays null when the host does not implement CmFragmentListener, so every listener?. call in
     * this class does nothing.
     */
    var listener: CmFragmentListener? = null
    private var _binding: FragmentCreateAccountBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window; the collector below only
     * runs while the view is STARTED, so its reads stay inside it.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the activity, so the values written here outlive the replacement of this fragment.
     */
    val viewModel: CMIntegrationViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CmFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        listener?.showStepProgress()
        listener?.setStepProgress(20)
        binding.cmBtnNext.setOnClickListener(ActionClickListener(this, 3))

        // Launch a coroutine to collect the state changes
        viewLifecycleOwner.lifecycleScope.launch {
            // Use repeatOnLifecycle to ensure the collector
            // respects the Fragment's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Call collect() on the Flow. This starts the collection.
                viewModel.validateUserFlow.collect { state ->
                    // This block is executed every time a new state is emitted.
                    // It's safe to update UI elements here as it's on the main thread by default.
                    when (state) {
                        is UiState.Success -> {
                            // Runs on every Success, before the validity flags are checked.
                            listener?.onCmStepDone()
                            // Throws ClassCastException if the Success carries any other type.
                            val vUser = state.data as ValidateUserResponseTO
                            // Email is checked first, so when both are taken only the email
                            // message is shown.
                            if (!vUser.validEmail)
                            listener?.showMessage("Correo utilizado")
                            else if(!vUser.validPhone)
                                listener?.showMessage("Celular utilizado")
                            else {
                                // The fields are read when Success arrives, not when validation
                                // was requested.
                                val userForm = UserDataFormItem(
                                    name = binding.firstTextInput.text.toString(),
                                    firstLastName = binding.secondTextInput.text.toString(),
                                    secondLastName = binding.thirdTextInput.text.toString(),
                                    phone = binding.numberInput.text.toString(),
                                    email = binding.emailInput.text.toString(),
                                    password = binding.fourthTextInput.text.toString(),
                                )
                                // Step, form and id are stored before the transaction so they
                                // survive this fragment's removal.
                                viewModel.currentStep = CMIntegrationSteps.SENDEMAIL
                                viewModel.userDataForm = userForm
                                viewModel.userId = vUser.id
                                // Called before navigating, so validateUserState no longer holds
                                // the Success just handled.
                                viewModel.validateUserState.value = UiState.idle

                              // If the fragment is no longer attached, activity is null and the
                              // chain skips navigation without error.
                              activity?.supportFragmentManager?.beginTransaction()
                                  ?.setReorderingAllowed(true)
                                  ?.setCustomAnimations(
                                      R.anim.slide_in,
                                      R.anim.fade_out,
                                      R.anim.fade_in,
                                      R.anim.slide_out
                                  )
                                  ?.replace(
                                      R.id.fragmentContainerView,
                                      CMSignupSendCodeFragment::class.java,
                                      null,
                                      null
                                  )
                                  ?.commit()
                            }
                        }

                        is UiState.Error -> {
                            // The step is ended before the error text is shown, as in the Success
                            // branch.
                            listener?.onCmStepDone()
                            listener?.showMessage(state.message)
                        }
                        is UiState.Loading -> listener?.onStepStarted()

                        is UiState.idle -> Unit
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Prevents callbacks into a host the fragment has left.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs for each new view, so each fresh set of inputs gets its own watcher.
        applyAllowedCharactersFilter(binding.firstTextInput)
        applyAllowedCharactersFilter(binding.secondTextInput)
        applyAllowedCharactersFilter(binding.thirdTextInput)
        applyAllowedCharactersFilter(binding.emailInput)
        applyAllowedCharactersFilter(binding.numberInput)
        applyAllowedCharactersFilter(binding.fourthTextInput)
    }

    companion object {

        /**
         * Aplica un filtro para permitir solo letras, números, espacios y algunos signos.
         * @param editText El campo de texto al que se le aplicará el filtro.
         */
        @JvmStatic // Permite llamarlo desde Java como si fuera static
        fun applyAllowedCharactersFilter(editText: TextView) {
            // Descarta caracteres no permitidos en el momento de escribir
            val regex = Regex("[a-zA-Z0-9ÁÉÍÓÚáéíóúÑñ ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")

            editText.addTextChangedListener(object : TextWatcher {
                // Deleting from s inside afterTextChanged fires afterTextChanged again. The flag
                // makes those nested calls return at once, so only the outer loop scans the text.
                var filtering = false

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (filtering) return
                    filtering = true

                    s?.let {
                        // Al borrar un carácter no se avanza el índice
                        var i = 0
                        // Example with "a€b": 'a' matches and i becomes 1; '€' is deleted and i
                        // stays 1; 'b' now sits at index 1, matches, and i becomes 2, which ends
                        // the loop with "ab".
                        while (i < s.length) {
                            // Each char is tested on its own, so both halves of a surrogate pair
                            // fail to match and are removed.
                            if (!regex.matches(s[i].toString())) {
                                s.delete(i, i + 1)
                            } else {
                                i++
                            }
                        }
                    }

                    filtering = false
                }
            })
        }
    }
}
