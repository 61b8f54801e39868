/*
 * Shows the CM login form and turns the login state from CMLoginViewModel into calls on the host
 * listener. onAttach keeps the host as listener only if it implements CmFragmentListener, and
 * onDetach clears it. onCreateView builds the binding by hand, starts collecting loginState for
 * the life of the view, and gives the Next button an ActionClickListener with code 1. A Success
 * holding true opens CMSuccessActivity and finishes the host; a Success holding anything else, or
 * an Error, shows a message instead.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentCMLoginBinding
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.belvitia.prontipagos.shared.sc.UiState
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated Hilt_CMLoginFragment base, which lets
 * viewModels() obtain CMLoginViewModel.
 */
@AndroidEntryPoint
class CMLoginFragment : Hilt_CMLoginFragment() {

    /**
     * Holds views only between onCreateView and onDestroyView; it is null outside that span.
     */
    var binding: FragmentCMLoginBinding? = null
    val viewModel: CMLoginViewModel by viewModels()
    /**
     * Stays null when the host does not implement the interface; each call goes through ?. and
     * then does nothing.
     */
    var listener: CmFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is CmFragmentListener) {
            this.listener = context
        }
    }

    override fun onCreateView(
         inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_c_m_login, container, false);

        // Binds the inflated layout, failing when a required view is missing
        var missingId = R.id.next
        val btn = ViewBindings.findChildViewById<Button>(view, R.id.next)
        if (btn != null) {
            missingId = R.id.email
            val email = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.email)
            if (email != null) {
                missingId = R.id.password
                val password = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.password)
                if (password != null) {
                    val root = view as LinearLayout
                    binding = FragmentCMLoginBinding(root, btn, email, password)

                      // Uses the view's lifecycle scope, so collection is cancelled when the view
                      // is destroyed, not only the fragment.
                      viewLifecycleOwner.lifecycleScope.launch {
                        // Collection stops when the fragment view drops below STARTED and restarts on
                        // return, so state is only rendered while visible.
                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            viewModel.loginState.collect { state ->
                                when (state) {
                                    UiState.Loading -> {
                                        listener?.onStepStarted()
                                    }
                                    is UiState.Success -> {

                                        // Comparing to true treats false and null alike as a
                                        // failed login.
                                        if(state.data == true){

                                            // Both extras are set to true, telling
                                            // CMSuccessActivity it was reached from a completed
                                            // login.
                                            val redirectIntent = Intent(requireContext(), CMSuccessActivity::class.java)
                                            redirectIntent.putExtra("isLogged", true)
                                            redirectIntent.putExtra("isLoginFlow", true)
                                            startActivity(redirectIntent)
                                            // Finishing the host removes it from the back stack,
                                            // so going back from the success screen does not
                                            // return to the form.
                                            activity?.finish() // cierra la actividad actual
                                        }else{
                                            listener?.showMessage("Error al iniciar sesión")
                                        }

                                    }
                                    is UiState.Error -> {
                                        // The step indicator is hidden before the error text is
                                        // shown.
                                        listener?.onCmStepDone()
                                        listener?.showMessage(state.message)
                                    }

                                    UiState.idle -> {}
                                }
                            }
                        }
                    }


                    // Next checks both fields and links the account with them.
                    binding!!.next.setOnClickListener(ActionClickListener(this, 1))

                    return root;
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }



    override fun onDestroyView() {
        super.onDestroyView()
         // Clearing the binding lets the destroyed views be freed while the fragment instance
         // itself lives on.
         binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

}
