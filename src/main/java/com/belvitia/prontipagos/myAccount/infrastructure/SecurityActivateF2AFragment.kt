/*
 * Shows the user's two-factor authentication state and sends requests to turn it on or off.
 * onCreateView inflates the layout, sets the host's title and observes the activity-scoped
 * MyAccountViewModel. Each user emission goes through showSecurityState, which switches between
 * the activate and deactivate buttons and renders a coloured status word. Clicks go to
 * SecurityActivateClickListener instances that hold this fragment, and activatemfa calls
 * Activate2faUseCase on the IO dispatcher, then moves to the main thread for all UI work. The view
 * binding exists only between onCreateView and onDestroyView, and every UI path, including the
 * companion's showSnackbar, depends on it.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSecurityActivateF2ABinding
import com.belvitia.prontipagos.myAccount.application.Activate2faUseCase
import com.belvitia.prontipagos.myAccount.domain.UserUpdateEnabledRequestTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SecurityActivateF2AFragment :  Hilt_SecurityActivateF2AFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var _binding: FragmentSecurityActivateF2ABinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime, so setButtonState and
     * showSnackbar may only run while the view exists.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so the user info it holds is the same data that other
     * fragments of that activity observe.
     */
    private val viewModel: MyAccountViewModel by activityViewModels()

    /**
     * Held only while attached, and stays null when the host does not implement FragmentListener.
     */
    private var listener: FragmentListener? = null
    @Inject lateinit var activate2faUseCase : Activate2faUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a FragmentListener is accepted without error, and the title call in
        // onCreateView is then skipped through the ?. operator.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the host, so a detached fragment keeps no activity reachable.
        listener = null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecurityActivateF2ABinding.inflate(inflater, container, false)
       // Runs on every view creation, so returning from the back stack sets the title again.
       listener?.setTitle("Activar 2FA")

        // Tied to viewLifecycleOwner, so the observer is removed with the view and is never called
        // after the binding is cleared; each new value redraws the whole state.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { showSecurityState(it) }
        // showSecurityState replaces this listener on button whenever the state is inactive.
        binding.button.setOnClickListener(SecurityActivateClickListener(this, 0))
        binding.hintView.setOnClickListener(SecurityActivateClickListener(this, 1))

        return binding.root
    }

    /**
     * The result handler's 2FA branch, built here: the user's 2FA state with the button that
     * changes it.
     */
    private fun showSecurityState(value: Any?) {
        val userTO = value as UserTO?
        binding?.let { bd->
            val state = if(userTO !=null) userTO.security2FA else true
            // A null user counts as 2FA active, so the deactivate button is shown.
            if(state) {
                bd.deactivateButton.setVisibility(View.VISIBLE)
                bd.button.setVisibility(View.GONE)

                // Asignar el listener para el botón visible
                bd.deactivateButton.setOnClickListener(
                    SecurityActivateClickListener(
                        fragment = this@SecurityActivateF2AFragment,
                        boolean =  true
                    )
                )
            }else{
                bd.deactivateButton.setVisibility(View.GONE)
                bd.button.setVisibility(View.VISIBLE)
                // Only the inactive branch hides infoView and hintView and changes the title; the
                // active branch leaves them as the layout or an earlier call set them.
                bd.infoView.setVisibility(View.GONE)
                bd.hintView.setVisibility(View.GONE)
                bd.titleText.text = ContextCompat.getString(bd.root.context, R.string.activate_security)

                // Asignar el listener para el botón visible
                bd.button.setOnClickListener(
                    SecurityActivateClickListener(
                        fragment = this@SecurityActivateF2AFragment,
                        boolean =  false
                    )
                )
            }
            val textView = bd.statusText
            // The status word is placed last so that the spans below can measure their range from
            // the end of the string.
            val status = ContextCompat.getString(bd.root.context, R.string.status)+" "+if (state) "Activo" else "Inactivo"
            // Crear el contenido del texto con SpannableStringBuilder
            val spannableBuilder = SpannableStringBuilder(status)

            // Establecer el color y negrita solo para la palabra del estado
            val color = if(state) ContextCompat.getColor(bd.root.context,R.color.ok_dark_green) else ContextCompat.getColor(bd.root.context,R.color.error_dark_red)
            // The span covers only the trailing word: with state true it starts at status.length -
            // 6 (the length of "Activo"), with false at status.length - 8 (the length of
            // "Inactivo"), and it ends at status.length in both cases.
            spannableBuilder.setSpan(
                ForegroundColorSpan(color),
                status.length - (if(state) "Activo" else "Inactivo").length,
                status.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Uses the same range as the colour span, so the status word is both coloured and bold
            // while the prefix keeps the TextView's own style.
            spannableBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                status.length - (if(state) "Activo" else "Inactivo").length,
                status.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Establecer el texto en el TextView
            textView.text = spannableBuilder

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to keep the
        // destroyed views from being held.
        _binding = null
    }

    internal fun setButtonState(alpha: Float, enabled: Boolean) {
        // Both buttons are updated even though showSecurityState leaves only one visible, so the
        // hidden one matches when it is shown again.
        for (button in listOf(binding.button, binding.deactivateButton)) {
            button.isEnabled = enabled
            button.isClickable = enabled
            button.alpha = alpha
        }
    }

    // Requests 2FA activation (or, with false, deactivation) in the background; UI updates go back
    // to the main thread
    internal fun activatemfa(enabled: Boolean = true){
        // The request runs off the main thread. Because it is tied to the view's lifecycleScope,
        // it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, and the response may be null, which the first branch
            // treats as an error.
            val response = activate2faUseCase.activate2fa(UserUpdateEnabledRequestTO(enabled))
            when{
                // Each failure path restores full opacity, enables both buttons again and then
                // shows the error snackbar.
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
                    ((response.payload as? Boolean) ?: false).let { activated ->
                        if(!activated){
                            // A payload that is missing or is not a Boolean counts as false and
                            // reaches this error path, the same as an explicit false.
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
                                // On success the screen is left by popping the activity's back
                                // stack, and a snackbar is then shown on this fragment's root
                                // view.
                                activity?.supportFragmentManager?.popBackStack()
                                val snackbar = Snackbar.make(binding.root, "2FA activado", Snackbar.LENGTH_SHORT)
                                // Uses a different background colour resource from showSnackbar,
                                // while the text colour resource is the same.
                                snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, 2131099694))
                                snackbar.setTextColor(ContextCompat.getColor(binding.root.context, 2131100479))
                                snackbar.show()
                            }
                    }

                }
                else -> {
                    // Any code other than 0 or 5004 ends here, with the same recovery as a null
                    // response.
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
        @JvmStatic
        fun showSnackbar(
            fragment: SecurityActivateF2AFragment,
            message: String
        ) {
            // Reads fragment.binding, so it must run on the main thread while the fragment's view
            // exists; activatemfa meets this by calling it inside withContext(Dispatchers.Main).
            val snackbar = Snackbar.make(fragment.binding.root, message, Snackbar.LENGTH_SHORT)
            snackbar.setBackgroundTint(ContextCompat.getColor(fragment.binding.root.context, 2131099688))
            snackbar.setTextColor(ContextCompat.getColor(fragment.binding.root.context, 2131100479))
            snackbar.show()
        }
    }
}
