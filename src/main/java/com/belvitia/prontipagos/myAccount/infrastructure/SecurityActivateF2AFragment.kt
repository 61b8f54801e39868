package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.databinding.FragmentSecurityActivateF2ABinding
import com.belvitia.prontipagos.myAccount.application.Activate2faUseCase
import com.belvitia.prontipagos.myAccount.domain.UserUpdateEnabledRequestTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SecurityActivateF2AFragment :  Hilt_SecurityActivateF2AFragment() {

    private var _binding: FragmentSecurityActivateF2ABinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding get() = _binding!!
    private val viewModel: MyAccountViewModel by activityViewModels()

    private var listener: FragmentListener? = null
    @Inject lateinit var activate2faUseCase : Activate2faUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement FragmentListener, listener stays null and the title is
        // not set.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the detached fragment keeps no reference to its host.
        listener = null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecurityActivateF2ABinding.inflate(inflater, container, false)
       listener?.setTitle("Activar 2FA")

        viewModel.userInfoLiveData.observe(viewLifecycleOwner, FragmentResultHandler(this, 8))
        binding.button.setOnClickListener(SecurityActivateClickListener(this, 0))
        binding.hintView.setOnClickListener(SecurityActivateClickListener(this, 1))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released with it.
        _binding = null
    }

    /**
     * Sets both enabled and clickable, with alpha as the visual cue. Error paths pass 1f and true
     * so the user can retry.
     */
    internal fun setButtonState(alpha: Float, enabled: Boolean) {
        binding.button.isEnabled = enabled
        binding.button.isClickable = enabled
        binding.button.alpha = alpha
    }

    // Requests 2FA activation (or, with false, deactivation) in the background; UI updates go back
    // to the main thread
    internal fun activatemfa(enabled: Boolean = true){
        // The request runs off the main thread. Because it is tied to lifecycleScope, it is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val response = activate2faUseCase.activate2fa(UserUpdateEnabledRequestTO(enabled))
            when{
                // A null response counts as a failure.
                response == null -> {
                    withContext(Dispatchers.Main) {
                        setButtonState(
                            1f,
                            true
                        )
                        showSnackbar(
                            this@SecurityActivateF2AFragment,
                            "Error al activar 2fa"
                        )
                    }
                }
                // code 5004 is handled the same way as a successful response
                response.code == 0 || response.code ==  5004 -> {
                    (response.payload as Boolean)?.let { activated ->
                        if(!activated){
                            // A success code with a false payload is still a failure.
                            withContext(Dispatchers.Main) {
                                setButtonState(
                                    1f,
                                    true
                                )
                                showSnackbar(
                                    this@SecurityActivateF2AFragment,
                                    "Error al activar 2FA"
                                )
                            }
                        }else
                            withContext(Dispatchers.Main) {
                                activity?.supportFragmentManager?.popBackStack()
                                val snackbar = Snackbar.make(binding.root, "2FA activado", Snackbar.LENGTH_SHORT)
                                snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, 2131099694))
                                snackbar.setTextColor(ContextCompat.getColor(binding.root.context, 2131100479))
                                snackbar.show()
                            }
                    }

                }
                else -> {
                    // Any other code is a failure.
                    withContext(Dispatchers.Main) {
                        setButtonState(
                            1f,
                            true
                        )
                        showSnackbar(
                            this@SecurityActivateF2AFragment,
                            "Error al activar 2FA"
                        )
                    }
                }
            }
        }
    }
    companion object {
        /**
         * Lets Java call this as a static method.
         */
        @JvmStatic
        fun showSnackbar(
            fragment: SecurityActivateF2AFragment,
            message: String
        ) {
            // Needs the fragment's view to exist, because it reads binding.
            val snackbar = Snackbar.make(fragment.binding.root, message, Snackbar.LENGTH_SHORT)
            snackbar.setBackgroundTint(ContextCompat.getColor(fragment.binding.root.context, 2131099688))
            snackbar.setTextColor(ContextCompat.getColor(fragment.binding.root.context, 2131100479))
            snackbar.show()
        }
    }
}
