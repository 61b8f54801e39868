/*
 * A password-change screen: the user types the current password, a new one and a confirmation, and
 * the server is asked to make the change. Each field gets two text watchers. One strips characters
 * outside an allowed set. For the new and confirm fields, the other checks five strength rules and
 * stores the combined result in fieldValidator, which updateButtonState reads to enable the
 * button. On click, submitPasswordChange checks the fields again and then runs updatePassword on
 * the IO dispatcher. On success it shows a message, re-encrypts the new password into the locally
 * stored user row through saveUserCredentials, and leaves the screen.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSecurityUpdatePasswordBinding
import com.belvitia.prontipagos.myAccount.application.UpdatePasswordUseCase
import com.belvitia.prontipagos.myAccount.domain.UpdatePasswordRequestTO
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.utils.SecurityUtils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SecurityUpdatePasswordFragment : Hilt_SecurityUpdatePasswordFragment() {

    /**
     * Hilt injects this; updatePassword uses it for the server request.
     */
    @Inject
    lateinit var updatePasswordUseCase: UpdatePasswordUseCase

    /**
     * Used only by saveUserCredentials, to read the stored user row by user name and write it
     * back.
     */
    @Inject
    lateinit var userDao:UserDao

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws, including from a coroutine that finishes after the view is gone.
     */
    private var _binding: FragmentSecurityUpdatePasswordBinding? = null
    internal val binding get() = _binding!!
    /**
     * Set only when the host activity implements FragmentListener; here it is used only to set the
     * screen title.
     */
    private var listener: FragmentListener? = null
    /**
     * activityViewModels gives the instance owned by the host activity, so user info loaded by
     * other screens of that activity is visible here.
     */
    private val viewModel: MyAccountViewModel by activityViewModels()
    /**
     * Stays null until the observer sees a non-null user. While it is null, a successful change
     * skips the local credential save.
     */
    var userId: String? = null

    /**
     * Holds the single flag that the new and confirm watchers compute together, so
     * updateButtonState can read it without re-running the rules.
     */
    class RegisterFieldValidator {
        var isValid = false
    }
    /**
     * Both the new and confirm watchers recompute it from both fields on every edit, so it
     * reflects the current pair whichever field was typed in last.
     */
    val fieldValidator = RegisterFieldValidator()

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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecurityUpdatePasswordBinding.inflate(inflater, container, false)
        listener?.setTitle("Actualizar Contraseña")

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed in
        // onDestroyView and never writes after the binding is cleared.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { userTO ->
            if (userTO != null) {
                // The stored user's key is the login name, set only when a user arrived.
                userId = userTO.userName
            }
        }


        // This watcher only re-evaluates the button. The current password takes no part in
        // fieldValidator; updateButtonState checks it separately for non-blank text.
        binding.currentPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateButtonState(this@SecurityUpdatePasswordFragment)
            }

        })
        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                s?.let {

                    val digitRegex = Regex("\\d")          // Al menos un dígito
                    val lowerRegex = Regex("[a-z]")        // Al menos una minúscula
                    val upperRegex = Regex("[A-Z]")        // Al menos una mayúscula
                    val specialRegex = Regex("[¿?~¡!,\".\$%^&*()#';:<>@_/\\-\\[\\]=+{}\\\\]") // Al menos un carácter especial
                    // Counts rules that are met, not errors. It reaches 5 only when all five
                    // checks below pass.
                    var totalErrors = 0


                    // Validar longitud (entre 7 y 50 caracteres)
                    if (it.length in 7..50) {
                        totalErrors += 1
                        // Only the new-password watcher updates the check icons; the confirm
                        // watcher applies the same rules without touching them.
                        binding.lengthCheckIcon.setImageResource(R.drawable.valid_password)
                    } else {
                        binding.lengthCheckIcon.setImageResource(R.drawable.invalid_password)
                    }

                    // Validar dígitos
                    if (digitRegex.containsMatchIn(it)) {
                        totalErrors += 1
                        binding.digitCheckIcon.setImageResource(R.drawable.valid_password)
                    } else {
                        binding.digitCheckIcon.setImageResource(R.drawable.invalid_password)
                    }

                    // Validar letras minúsculas
                    if (lowerRegex.containsMatchIn(it)) {
                        totalErrors += 1
                        binding.lowercaseCheckIcon.setImageResource(R.drawable.valid_password)
                    } else {
                        binding.lowercaseCheckIcon.setImageResource(R.drawable.invalid_password)
                    }

                    // Validar letras mayúsculas
                    if (upperRegex.containsMatchIn(it)) {
                        totalErrors += 1
                        binding.uppercaseCheckIcon.setImageResource(R.drawable.valid_password)
                    } else {
                        binding.uppercaseCheckIcon.setImageResource(R.drawable.invalid_password)
                    }

                    // Validar caracteres especiales
                    if (specialRegex.containsMatchIn(it)) {
                        totalErrors += 1
                        binding.specialCharCheckIcon.setImageResource(R.drawable.valid_password)
                    } else {
                        binding.specialCharCheckIcon.setImageResource(R.drawable.invalid_password)
                    }
                    // Example: "Abcdef1!" has length 8, digit 1, lowercase b, uppercase A and
                    // special ! for a count of 5, which gives true. "abcdef1!" has no uppercase
                    // letter, so the count is 4 and the result is false.
                    val validTotalErrors = totalErrors == 5
                    val confirmPassword = binding.confirmPasswordInput.text.toString()
                    val newPassword = it.toString()
                    // A mismatch with the confirm field forces false. When the two match, both
                    // must be non-empty and meet every rule; two empty fields match but fail
                    // isNotEmpty.
                    if(newPassword != confirmPassword){
                        fieldValidator.isValid = false
                    } else {
                        fieldValidator.isValid = it.isNotEmpty() && validTotalErrors
                    }

                    updateButtonState(this@SecurityUpdatePasswordFragment)
                }

            }

        })
        // Mirrors the new-password watcher with the roles swapped. It scores the confirm text,
        // which only counts once it equals the new text, so the outcome matches what the other
        // watcher would compute.
        binding.confirmPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                s?.let {

                    val digitRegex = Regex("\\d")          // Al menos un dígito
                    val lowerRegex = Regex("[a-z]")        // Al menos una minúscula
                    val upperRegex = Regex("[A-Z]")        // Al menos una mayúscula
                    val specialRegex = Regex("[¿?~¡!,\".\$%^&*()#';:<>@_/\\-\\[\\]=+{}\\\\]") // Al menos un carácter especial
                    var totalErrors = 0


                    // Validar longitud (entre 7 y 50 caracteres)
                    if (it.length in 7..50) {
                        totalErrors += 1
                    }

                    // Validar dígitos
                    if (digitRegex.containsMatchIn(it)) {
                        totalErrors += 1
                    }

                    // Validar letras minúsculas
                    if (lowerRegex.containsMatchIn(it)) {
                        totalErrors += 1
                    }

                    // Validar letras mayúsculas
                    if (upperRegex.containsMatchIn(it)) {
                        totalErrors += 1
                    }

                    // Validar caracteres especiales
                    if (specialRegex.containsMatchIn(it)) {
                        totalErrors += 1
                    }
                    val validTotalErrors = totalErrors == 5
                    val confirmPassword = it.toString()
                    val newPassword = binding.newPasswordInput.text.toString()

                    // Same decision as the new-password watcher, so the flag does not depend on
                    // which field changed last.
                    if(newPassword != confirmPassword){
                        fieldValidator.isValid = false
                    } else {

                        fieldValidator.isValid = it.isNotEmpty() && validTotalErrors
                    }

                    updateButtonState(this@SecurityUpdatePasswordFragment)
                }

            }

        })

        binding.updateButton.setOnClickListener { submitPasswordChange() }

        return binding.root
    }

    /**
     * These filtering watchers are registered after the validation watchers from onCreateView.
     * When a filter deletes a character, the change re-enters every watcher on that field, so
     * validation also runs again on the shortened text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Eliminar los caracteres no permitidos de cada campo

        val validInitialPattern = Regex("[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")

        binding.currentPasswordInput.addTextChangedListener(object : TextWatcher {

            // Each delete below calls back into this watcher while it is still running; the flag
            // makes that nested call return at once.
            private var isFiltering = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isFiltering) return
                isFiltering = true

                s?.let { str ->
                    var i = 0

                    // i advances only when a character is kept, because a delete shifts the next
                    // character into index i. Example: for "a€b", 'a' is kept at i=0. The '€' at
                    // i=1 is deleted, giving "ab", and i stays 1, so 'b' is then checked and kept.
                    while (i < str.length) {
                        val digit = str[i]
                        val isValid = validInitialPattern.matches(digit.toString())
                        if (!isValid) {
                            str.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }

                isFiltering = false
            }
        })

        // The same character set as the current-password filter, built separately for the
        // new-password field.
        val validateRegex8 =Regex("[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")

        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {

            private var isFiltering = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (isFiltering) return
                isFiltering = true

                s?.let { str ->
                    var i = 0

                    while (i < str.length) {
                        val digit = str[i]

                        val isValid = validateRegex8.matches(digit.toString())
                        if (!isValid) {
                            str.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }

                isFiltering = false
            }
        })

        // The same character set again, applied to the confirmation field.
        val validateRegexCurrentPassword =Regex("[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")

        binding.confirmPasswordInput.addTextChangedListener(object : TextWatcher {

            private var isFiltering = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (isFiltering) return
                isFiltering = true

                s?.let { str ->
                    var i = 0

                    while (i < str.length) {
                        val digit = str[i]

                        val isValid = validateRegexCurrentPassword.matches(digit.toString())
                        if (!isValid) {
                            str.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }

                isFiltering = false
            }
        })
    }

    companion object {

        /**
         * The button is enabled only when the new/confirm pair is valid and the current field
         * holds non-whitespace text. Alpha 0.5 pairs with disabled and 1.0 with enabled. The
         * current-field watcher calls it as well, so clearing the current field disables the
         * button even when the new pair is valid.
         */
        private fun updateButtonState(fragment: SecurityUpdatePasswordFragment) {
            val isVerificationCodeValid = fragment.fieldValidator.isValid &&
                    !fragment.binding.currentPasswordInput.text.isNullOrBlank() &&
                    fragment.binding.currentPasswordInput.text?.isNotEmpty() == true

            if (isVerificationCodeValid) {

                fragment.binding.updateButton.alpha = 1.0f
                fragment.binding.updateButton.isEnabled = true
            } else {

                fragment.binding.updateButton.alpha = 0.5f
                fragment.binding.updateButton.isEnabled = false
            }
        }

        /**
         * Runs inside updatePassword, on the IO dispatcher it was launched on, so the DAO calls
         * stay off the main thread. It writes nothing if there is no secret key, if encryption
         * gives no cipher or IV, or if no row exists for userName.
         */
        private suspend fun saveUserCredentials(fragment: SecurityUpdatePasswordFragment, userName: String, userPassw:String) {

            val (encryptedPassword, passwordIv) = SecurityUtils.getSecretKey()?.let {
                SecurityUtils.encrypt(userPassw, it)
            } ?: Pair(null, null)

            // Convertir cifrado y IV a hexadecimal
            val securedPassw = encryptedPassword?.let { SecurityUtils.bytesToHex(it) }
            // The cipher and IV are stored as hex strings, matching the String fields of the
            // copied entity.
            val securedIV = passwordIv?.let { SecurityUtils.bytesToHex(it) }

            val existingEntity = fragment.userDao.getUserByUsername(userName)

            if(securedPassw != null && securedIV != null && existingEntity !=null){

                // Only the password, its IV and the biometric flag change; the other fields of the
                // stored row are carried over by copy. Biometric login is switched off.
                val updatedEntity = existingEntity.copy(
                    password = securedPassw,
                    passwordIv = securedIV,
                    enableBiometric = false
                )
                fragment.userDao.insertUser(updatedEntity)

            }

        }
    }

    /**
     * Called from submitPasswordChange on Dispatchers.IO. Every UI change inside is wrapped in
     * withContext(Dispatchers.Main). Codes 0 and 5004 let the Boolean payload decide the result.
     * Any other code, or a null response, takes the error branch, which hides the progress
     * indicator and re-enables the button.
     */
    internal suspend fun updatePassword(userData: UpdatePasswordRequestTO,newPassw:String){

        val response: ResponseItem<Boolean?>? = updatePasswordUseCase.updatePassword(userData)

        if (response != null) {
            when (response.code) {
                0,5004 -> {
                    // For these two codes the payload is assumed to be a non-null Boolean; the
                    // cast throws for anything else.
                    val valueReceived = response.payload as Boolean

                    if(valueReceived){

                        withContext(Dispatchers.Main) {
                            Snackbar.make(binding.root, "Contraseña Actualizada", Snackbar.LENGTH_LONG).apply {
                                setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.success))
                                // Color del texto del mensaje
                                setTextColor(ContextCompat.getColor(binding.root.context, R.color.snackbar_text))
                                show()
                            }
                        }

                        // The new plain-text password is stored locally only when the observer has
                        // supplied a user name.
                        if (userId != null) {
                            saveUserCredentials(this@SecurityUpdatePasswordFragment,userId!!,newPassw)
                        }

                        // On success the progress indicator and button are left as they are,
                        // because the screen is popped.
                        withContext(Dispatchers.Main) {
                            // launchWhenResumed holds the pop until the view is resumed, so it
                            // does not run while the fragment is stopped and the fragment manager
                            // may have saved its state.
                            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        }

                    } else {

                        withContext(Dispatchers.Main) {
                            showSnackbar("Error al actualizar la contraseña")
                            binding.progressIndicator.visibility = View.GONE

                            setSubmitEnabled(1.0f, true)
                        }
                    }
                }
                else -> {
                    // Actualizar la UI en el hilo principal

                    withContext(Dispatchers.Main) {
                        showSnackbar("Error al actualizar la contraseña")
                        binding.progressIndicator.visibility = View.GONE

                        setSubmitEnabled(1.0f, true)
                    }
                }
            }
        } else {
            // Actualizar la UI en el hilo principal

            withContext(Dispatchers.Main) {
                showSnackbar("Error al actualizar la contraseña")
                binding.progressIndicator.visibility = View.GONE

                setSubmitEnabled(1.0f, true)
            }
        }

    }

    /**
     * The update button's action: checks the three fields and the new password against the
     * current one, then sends the change.
     */
    private fun submitPasswordChange() {
        // Hides the soft keyboard, if a view has focus, so it does not cover the snackbar or
        // progress indicator.
        val windowView = activity?.currentFocus
        if (windowView != null) {
            val imm: InputMethodManager? =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowView.windowToken, 0)
        }
        // The progress indicator is shown and the button disabled before validation. Every early
        // return below undoes both.
        binding.progressIndicator.visibility = View.VISIBLE
        setSubmitEnabled(0.5f, false)

        // Anchored with ^ and +$, this requires the whole text to be one or more characters from
        // the same set the filters allow. An empty string fails it.
        val specialCharsRegex = "^[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$".toRegex()

        // Fields are checked in order: current, new, then confirm. The first one that fails gets
        // focus and an inline error.
        if (binding.currentPasswordInput.text == null || binding.currentPasswordInput.text?.isBlank() == true) {
            binding.currentPasswordInput.requestFocus()
            binding.currentPasswordInput.error = "Acomplete el campo"
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        if (binding.currentPasswordInput.text?.length == 0) {
            binding.currentPasswordInput.requestFocus()
            binding.currentPasswordInput.error = "Acomplete el campo"
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        // The text was shown non-null by the blank check above, so the !! here cannot see null.
        if (!binding.currentPasswordInput.text?.matches(specialCharsRegex)!!) {
            binding.currentPasswordInput.requestFocus()
            binding.currentPasswordInput.error = "Caracter inválidado"
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        if (binding.newPasswordInput.text == null || binding.newPasswordInput.text?.isBlank() == true) {
            binding.newPasswordInput.requestFocus()
            binding.newPasswordInput.error = "Acomplete el campo"
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        if (binding.newPasswordInput.text?.length == 0) {
            binding.newPasswordInput.requestFocus()
            binding.newPasswordInput.error = "Acomplete el campo"
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        if (!binding.newPasswordInput.text?.matches(specialCharsRegex)!!) {
            binding.newPasswordInput.requestFocus()
            binding.newPasswordInput.error = "Caracter inválidado"
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        if (binding.confirmPasswordInput.text == null || binding.confirmPasswordInput.text?.isBlank() == true) {
            binding.confirmPasswordInput.requestFocus()
            binding.confirmPasswordInput.error = "Acomplete el campo"
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        if (binding.confirmPasswordInput.text?.length == 0) {
            binding.confirmPasswordInput.requestFocus()
            binding.confirmPasswordInput.error = "Acomplete el campo"
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        if (!binding.confirmPasswordInput.text?.matches(specialCharsRegex)!!) {
            binding.confirmPasswordInput.requestFocus()
            binding.confirmPasswordInput.error = "Caracter inválidado"
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        // Whether the new and confirm fields match is not re-checked here; it is enforced only by
        // the button staying disabled until fieldValidator is true.
        val currentPassword = binding.currentPasswordInput.text.toString()
        val newPassword = binding.newPasswordInput.text.toString()
        if (currentPassword == newPassword) {
            showSnackbar("No puede usar tu misma contraseña")
            binding.progressIndicator.visibility = View.GONE
            setSubmitEnabled(1f, true)
            return
        }
        val passwordInfoTO = UpdatePasswordRequestTO(currentPassword, newPassword)
        // The view's lifecycleScope cancels the request when the view is destroyed. The IO
        // dispatcher keeps the network and DAO work off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            updatePassword(passwordInfoTO, newPassword)
        }
    }

    /**
     * Uses the error background colour; the success message in updatePassword builds its own
     * snackbar instead. Call it on the main thread.
     */
    internal fun showSnackbar(message:String){
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.errorMessage))
            // Color del texto del mensaje
            setTextColor(ContextCompat.getColor(binding.root.context, R.color.snackbar_text))
            show()
        }
    }

    /**
     * Sets clickable as well as enabled, with alpha as the visual cue. It ignores fieldValidator,
     * so after an error the button is re-enabled whatever the field state is.
     */
    internal fun setSubmitEnabled(alpha:Float, isEnable:Boolean){

        binding.updateButton.isEnabled = isEnable
        binding.updateButton.isClickable = isEnable
        binding.updateButton.alpha = alpha

    }

}
