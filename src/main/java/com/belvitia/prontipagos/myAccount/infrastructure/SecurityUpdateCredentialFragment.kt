/*
 * Shows a form for replacing one account credential (email, phone number or node name), chosen by
 * the credential held in the activity-scoped MyAccountViewModel. Each user-info emission calls
 * configureInputForState, which sets the input type, the labels with the current value
 * highlighted, and a save click listener. A text watcher strips disallowed characters while
 * typing, and validateCredentials checks the final text against the same character set. The
 * suspend send methods call the update use cases. Email and phone successes store a (reference,
 * payload) pair in the view model and open the MFA fragment, node success closes this screen, and
 * each failure hides the loader, shows a red snackbar and re-enables save.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSecurityUpdateCredentialBinding
import com.belvitia.prontipagos.myAccount.application.UpdateCredentialUseCase
import com.belvitia.prontipagos.myAccount.application.UpdateNodeNameUseCase
import com.belvitia.prontipagos.myAccount.domain.CredentialEnum
import com.belvitia.prontipagos.myAccount.domain.UpdateNodeNameRequestTO
import com.belvitia.prontipagos.myAccount.domain.UpdateSecurityCredentialRequestTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SecurityUpdateCredentialFragment : Hilt_SecurityUpdateCredentialFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses !!, so no method
     * that touches the views may run outside that window.
     */
    var binding: FragmentSecurityUpdateCredentialBinding? = null
    /**
     * Scoped to the activity, so values written here, such as pair, outlive this fragment and can
     * be read by other fragments of the same activity.
     */
    private val viewModel: MyAccountViewModel by activityViewModels()

    @Inject
    lateinit var updateCredentialUseCase: UpdateCredentialUseCase

    @Inject
    lateinit var updateNodeNameUseCase: UpdateNodeNameUseCase

    /**
     * Latest user from the LiveData. While it is null, each previous value falls back to an empty
     * string.
     */
    var user: UserTO? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecurityUpdateCredentialBinding.inflate(inflater, container, false)

        // Tied to viewLifecycleOwner, so emissions stop after onDestroyView. Each emission re-runs
        // the configuration, replacing the labels and the click listener.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { userTO ->
            user = userTO
            if (binding != null) {
                configureInputForState()
            }
        }

        // Configures at once so the labels and listener exist before the first emission, when user
        // may still be null.
        if (binding != null) configureInputForState()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any call that dereferences binding with !! must not happen.
        binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restricción de caracteres permitidos
        binding!!.tieValue.addTextChangedListener(object : TextWatcher {
            // Matches exactly one character: any Unicode letter or digit, a space, or one of the
            // listed symbols. ${'$'} puts a literal dollar sign into the raw string.
            private val allowedCharactersRegex = Regex("""[\p{L}\p{N} ¿?~¡!,".${'$'}%^&*()#';:<>@_/\\\-\[\]=+{} ]""")
            // delete() on the Editable fires afterTextChanged again synchronously. This flag makes
            // that nested call return at once instead of rescanning.
            private var isFormatting: Boolean = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isFormatting) return
                isFormatting = true

                s?.run {
                    var index = 0
                    // The index advances only when a character is kept, because a deletion shifts
                    // the next character into the same slot. For "a|b": 'a' is kept (index 1), '|'
                    // is deleted giving "ab", then 'b' at index 1 is kept and the loop ends at
                    // length 2.
                    while (index < length) {
                        if (!get(index).toString().matches(allowedCharactersRegex)) {
                            delete(index, index + 1)
                        } else {
                            index++
                        }
                    }
                }

                isFormatting = false
            }
        })
    }

    fun configureInputForState() {
        // The credential is read from the shared view model, so whichever value was set before
        // this screen opened selects the branch.
        when (viewModel.credential) {
            CredentialEnum.EMAIL -> {
                // Configurar para ingreso de correo electrónico
                binding!!.tieValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                val title = getString(R.string.tv_new_email)
                val subtitle = getString(R.string.tv_you_are_going_to)
                val message = getString(R.string.tv_increase_safety)
                val actionText = getString(R.string.tv_save_change_2)
                val previousValue: String = user?.userName ?: ""

                showLabels(title, subtitle, message, actionText, previousValue)

                // Each branch passes a different integer to the click listener: 0 here, 1 for
                // number, 2 for node.
                binding!!.btSave.setOnClickListener(SecurityUpdateCredentialClickListener(this, 0))

                hideKeyboard()

            }

            CredentialEnum.NUMBER -> {
                // Configurar para ingreso de número de celular
                binding!!.tieValue.inputType = InputType.TYPE_CLASS_NUMBER
                // Assigning filters replaces any previously set on the field and caps input at 10
                // characters. The text watcher is a separate listener and stays active.
                binding!!.tieValue.filters = arrayOf(InputFilter.LengthFilter(10))

                val title = getString(R.string.tv_new_number)
                val subtitle = getString(R.string.tv_you_are_going_to_2)
                val message = getString(R.string.tv_increase_safety_2)
                val actionText = getString(R.string.tv_save_change_3)
                // msisdn is turned into text with toString; a null user or msisdn shows as "".
                val previousValue: String = (user?.msisdn ?: "").toString()

                showLabels(title, subtitle, message, actionText, previousValue)

                binding!!.btSave.setOnClickListener(SecurityUpdateCredentialClickListener(this, 1))

            }

            CredentialEnum.NODE -> {
                // Configurar para ingreso de nodo
                binding!!.tieValue.inputType = InputType.TYPE_CLASS_TEXT

                val title = getString(R.string.tv_new_node)
                val subtitle = getString(R.string.tv_you_are_going_to_3)
                val message = getString(R.string.tv_increase_safety_3)
                val actionText = getString(R.string.tv_save_change_1)
                // The node name comes from the nested nodeTO; a null at any level shows as "".
                val previousValue: String = user?.nodeTO?.name ?: ""

                showLabels(title, subtitle, message, actionText, previousValue)

                binding!!.btSave.setOnClickListener(SecurityUpdateCredentialClickListener(this, 2))

            }

            // Sin configuración para las demás credenciales
            else -> {}
        }
    }

    private fun showLabels(
        title: String,
        subtitle: String,
        message: String,
        actionText: String,
        previousValue: String
    ) {
        binding!!.tvTitle.text = title

        // The highlight covers the last previousValue.length characters. With "abc" and "xyz",
        // fullText is "abc xyz" (length 7), so the spans run from 4 to 7. An empty previous value
        // gives a zero-length span and nothing is highlighted.
        val fullText = "$subtitle $previousValue"
        val spannableString = SpannableStringBuilder(fullText)
        // Colours come from the subtitle view's context so they resolve against its theme.
        val highlightColor = ContextCompat.getColor(binding!!.tvSubtitle.context, R.color.orange_1)
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            fullText.length - previousValue.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            fullText.length - previousValue.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.tvSubtitle.text = spannableString

        binding!!.tvMessage.text = message
        binding!!.tvSaveChange.text = actionText
    }

    private fun navigateToMfaFragment() {
        // If the fragment is detached, activity is null and nothing happens. addToBackStack lets
        // back navigation or popBackStack return to this screen.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setReorderingAllowed(true)
            addToBackStack(null)
            setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out
            )
            // The MFA fragment is created by the fragment manager from its class, with no
            // arguments, inside the R.id.main container.
            replace(R.id.main, SecurityUpdateCredentialMfaFragment::class.java, null)
            commit()
        }
    }

    fun hideKeyboard() {
        // Works only when some view holds focus, since its window token is needed to dismiss the
        // soft keyboard.
        activity?.currentFocus?.let { view ->
            val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Every failure path, and the node success path, call this with 1F and true to make the button
     * usable again.
     */
    fun setSaveButtonState (alpha: Float, isEnabled: Boolean) {
        binding!!.btSave.isEnabled = isEnabled
        binding!!.btSave.isClickable = isEnabled
        binding!!.btSave.alpha = alpha
    }

    private fun showSnackbar(message: String) {
        val snackBar = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        snackBar.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.red_1))
        snackBar.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
        snackBar.show()
    }

    /**
     * Three checks lead to the error path in order: a null response, a non-zero code, and a blank
     * or empty payload. A null payload passes all three, because a null ?. result is not equal to
     * true.
     */
    suspend fun sendEmail(updateSecurityCredentialRequestTo: UpdateSecurityCredentialRequestTO) {
        val updateSecurityCredentialResponseTo = updateCredentialUseCase.updateCredential(updateSecurityCredentialRequestTo)

        if (updateSecurityCredentialResponseTo == null) {
            // UI changes are switched to the main dispatcher because this suspend function may be
            // resumed on another thread.
            withContext(Dispatchers.Main) {
                binding!!.liLoadView.visibility = View.GONE
                showSnackbar("Error al actualizar email")
                setSaveButtonState(1F, true)
            }
            return
        }

        if (updateSecurityCredentialResponseTo.code != 0) {
            withContext(Dispatchers.Main) {
                binding!!.liLoadView.visibility = View.GONE
                showSnackbar("Error al actualizar email")
                setSaveButtonState(1F, true)
            }
            return
        }

        if (updateSecurityCredentialResponseTo.payload?.isBlank() == true || updateSecurityCredentialResponseTo.payload?.isEmpty() == true){
            withContext(Dispatchers.Main) {
                showSnackbar("Error al actualizar email")
                binding!!.liLoadView.visibility = View.GONE
                setSaveButtonState(1F, true)
            }
            return
        }

        // The request reference and response payload are saved in the shared view model before
        // navigation.
        viewModel.pair = Pair(updateSecurityCredentialRequestTo.reference, updateSecurityCredentialResponseTo.payload)
        navigateToMfaFragment()
    }

    /**
     * Same flow as sendEmail, differing only in the error text.
     */
    suspend fun sendPhone(updateSecurityCredentialRequestTo: UpdateSecurityCredentialRequestTO) {
        val updateSecurityCredentialResponseTo = updateCredentialUseCase.updateCredential(updateSecurityCredentialRequestTo)

        if (updateSecurityCredentialResponseTo == null) {
            withContext(Dispatchers.Main) {
                binding!!.liLoadView.visibility = View.GONE
                showSnackbar("Error al actualizar el telefono")
                setSaveButtonState(1F, true)
            }
            return
        }

        if (updateSecurityCredentialResponseTo.code != 0) {
            withContext(Dispatchers.Main) {
                binding!!.liLoadView.visibility = View.GONE
                showSnackbar("Error al actualizar telefono")
                setSaveButtonState(1F, true)
            }
            return
        }

        if (updateSecurityCredentialResponseTo.payload?.isBlank() == true || updateSecurityCredentialResponseTo.payload?.isEmpty() == true){
            withContext(Dispatchers.Main) {
                showSnackbar("Error al actualizar telefono")
                binding!!.liLoadView.visibility = View.GONE
                setSaveButtonState(1F, true)
            }
            return
        }

        viewModel.pair = Pair(updateSecurityCredentialRequestTo.reference, updateSecurityCredentialResponseTo.payload)
        navigateToMfaFragment()
    }

    /**
     * The use case returns a nullable response with a Boolean payload.
     */
    suspend fun sendNode(updateNodeNameRequestTO: UpdateNodeNameRequestTO) {
        val updateNodeNameResponseTO = updateNodeNameUseCase.updateNodeName(updateNodeNameRequestTO)

        if (updateNodeNameResponseTO == null) {
            withContext(Dispatchers.Main) {
                binding!!.liLoadView.visibility = View.GONE
                showSnackbar("Error al actualizar nodo")
                setSaveButtonState(1F, true)
            }
            return
        }

        if (updateNodeNameResponseTO.code != 0) {
            withContext(Dispatchers.Main) {
                binding!!.liLoadView.visibility = View.GONE
                showSnackbar("Error al actualizar nodo")
                setSaveButtonState(1F, true)
            }
            return
        }

        // Only an explicit false fails here, so a null payload is treated as success.
        if (updateNodeNameResponseTO.payload == false){
            withContext(Dispatchers.Main) {
                showSnackbar("Error al actualizar nodo")
                binding!!.liLoadView.visibility = View.GONE
                setSaveButtonState(1F, true)
            }
            return
        }

        // On success the loader is hidden and the button re-enabled before the confirmation
        // snackbar.
        withContext(Dispatchers.Main) {
            binding!!.liLoadView.visibility = View.GONE
            setSaveButtonState(1F, true)
        }

        val snackBar = Snackbar.make(binding!!.root, "Nodo Actualizado", Snackbar.LENGTH_LONG)
        snackBar.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.green_1))
        snackBar.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
        snackBar.show()

        // Popping the back stack returns to the previous entry and closes this form.
        withContext(Dispatchers.Main) {
            activity?.supportFragmentManager?.run {
                popBackStack()
            }
        }
    }

    /**
     * Uses the same character set as the text watcher, but anchored with + so the whole text must
     * match and it must not be empty.
     */
    fun validateCredentials(): Boolean {
        val pattern = """^[\p{L}\p{N} ¿?~¡!,".${'$'}%^&*()#';:<>@_/\\\-\[\]=+{} ]+$""".toRegex()

        // Whitespace-only text such as "   " passes isNullOrEmpty but fails isBlank, so it also
        // gets the error.
        return if (binding!!.tieValue.text.isNullOrEmpty() || binding!!.tieValue.text!!.isBlank()) {
            binding!!.tieValue.requestFocus()
            binding!!.tieValue.error = "Inserte sus credenciales"

            false
        } else if (!binding!!.tieValue.text.toString().matches(pattern)) {
            binding!!.tieValue.requestFocus()
            binding!!.tieValue.error = "Caracter inválidado"

            false
        } else {
            true
        }
    }
}
