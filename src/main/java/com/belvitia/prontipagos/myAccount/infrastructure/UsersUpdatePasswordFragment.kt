/*
 * Lets the user set a new password for the user selected in the activity-shared UsersViewModel,
 * checking five password rules live as they type before sending a reset request. Text watchers on
 * both fields update the check icons, keep the count of met rules in passedChecks and set
 * fieldValidator.isValid, which updateButtonState turns into the button's look and enabled state.
 * The click handler hides the keyboard, checks the user and its id, then calls updatePassword.
 * That method runs the use case off the main thread and switches back for every UI change. On
 * success it pops the back stack; otherwise it shows an error and turns the button back on.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentUsersUpdatePasswordBinding
import com.belvitia.prontipagos.myAccount.application.UserPreregistrationResetPasswordUseCase
import com.belvitia.prontipagos.myAccount.domain.ResetPasswordRequestTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class UsersUpdatePasswordFragment : Hilt_UsersUpdatePasswordFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access here needs the view
     * to exist at that moment.
     */
    internal var binding: FragmentUsersUpdatePasswordBinding? = null

    //Operations
    @Inject
    lateinit var userPreregistrationResetPasswordUseCase: UserPreregistrationResetPasswordUseCase

    //User current
    internal var user: UserTO? = null

    //ViewModels
    private val viewModel: UsersViewModel by activityViewModels()

    /**
     * Shared validity flag: both text watchers write it and updateButtonState reads it.
     */
    private val fieldValidator = SecurityUpdatePasswordFragment.RegisterFieldValidator()
    /**
     * Number of rules, from 0 to 5, that the new password met on its last edit; the confirm
     * watcher reads it instead of running the checks again.
     */
    private var passedChecks = 0

    private var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements FragmentListener gets title updates; otherwise listener
        // stays null and the setTitle call below is skipped.
        if (context is FragmentListener)
            listener = context

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentUsersUpdatePasswordBinding.inflate(inflater, container, false)

        listener?.setTitle("Actualizar Contraseña")

        //Get Data Of the Selected User
        viewModel.selectedUser.observe(viewLifecycleOwner, { user ->
            this.user = user
        })

        //RealTime Validations
        binding!!.newPasswordEditText.doAfterTextChanged {
            if (it != null) {
                var passwordValidationCount = 0
                // Length rule is 7 to 50 characters inclusive, so a 6-character entry fails and a
                // 7-character one passes.
                if (it.length in 7..50) {
                    passwordValidationCount += 1
                    binding!!.lengthCheckImageView.setImageResource(R.drawable.baseline_done_30)
                } else {
                    binding!!.lengthCheckImageView.setImageResource(R.drawable.baseline_cancel_30)
                }

                // Each rule adds one to the count and switches its own icon between the done and
                // cancel drawables.
                if ("\\d".toRegex().containsMatchIn(it)) {
                    passwordValidationCount += 1
                    binding!!.digitCheckImageView.setImageResource(R.drawable.baseline_done_30)
                } else {
                    binding!!.digitCheckImageView.setImageResource(R.drawable.baseline_cancel_30)
                }

                if ("[a-z]".toRegex().containsMatchIn(it)) {
                    passwordValidationCount += 1
                    binding!!.lowercaseCheckImageView.setImageResource(R.drawable.baseline_done_30)
                } else {
                    binding!!.lowercaseCheckImageView.setImageResource(R.drawable.baseline_cancel_30)
                }

                if ("[A-Z]".toRegex().containsMatchIn(it)) {
                    passwordValidationCount += 1
                    binding!!.uppercaseCheckImageView.setImageResource(R.drawable.baseline_done_30)
                } else {
                    binding!!.uppercaseCheckImageView.setImageResource(R.drawable.baseline_cancel_30)
                }

                // The backslash escapes make '-', '[', ']' and '\' literal members of this
                // character class.
                if ("[¿?¡!,\".\$%^&*()#';:<>@_/\\-\\[\\]=+{}\\\\]".toRegex()
                        .containsMatchIn(it)
                ) {
                    passwordValidationCount += 1
                    binding!!.specialCharacterCheckImageView.setImageResource(R.drawable.baseline_done_30)
                } else {
                    binding!!.specialCharacterCheckImageView.setImageResource(R.drawable.baseline_cancel_30)
                }

                // Valid only when all five rules pass and both fields match; for example
                // "Abc1234!" in both fields gives a count of 5 and a match, which enables the
                // button.
                if (it.toString() == "${binding!!.confirmPasswordEditText.text}" && it.isNotEmpty() && passwordValidationCount == 5) {
                    fieldValidator.isValid = true
                } else {
                    fieldValidator.isValid = false
                }
                // Saved on every edit so the confirm watcher compares against the latest count.
                passedChecks = passwordValidationCount

                updateButtonState()
            }
        }

        binding!!.confirmPasswordEditText.doAfterTextChanged {
            if (it != null) {
                // Uses the same test from the confirm side, so the button turns on whichever field
                // is edited last.
                fieldValidator.isValid = (it.toString() == "${binding!!.newPasswordEditText.text}" && it.isNotEmpty() && passedChecks == 5)
                updateButtonState()
            }
        }

        binding!!.updateButton.setOnClickListener {
            // The keyboard is hidden only when some view has focus, because
            // hideSoftInputFromWindow needs that view's window token.
            val windowView = activity?.currentFocus
            if (windowView != null) {
                val imm: InputMethodManager? =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(windowView.windowToken, 0)
            }
            binding!!.progressIndicator.visibility = View.VISIBLE
            // Disables the button before the request so repeat taps cannot start a second call;
            // each failure path below turns it back on.
            setButtonState(0.5f, false)
            val newPassword: String = binding!!.newPasswordEditText.text.toString()
            val user = user
            if (user == null) {
                showSnackbar("Error al recuperar usuario")
                binding!!.progressIndicator.visibility = View.GONE
                setButtonState(1f, true)
                return@setOnClickListener
            }
            if (user.id == null) {
                showSnackbar("Error al recuperar usuario")
                binding!!.progressIndicator.visibility = View.GONE
                setButtonState(1f, true)
                return@setOnClickListener
            }
            // The id was checked for null just above; the password is whatever text the
            // new-password field holds.
            updatePassword(ResetPasswordRequestTO(newPassword, user.id!!))
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    internal fun updatePassword(data: ResetPasswordRequestTO) {
        // Runs in the view lifecycle scope, so the job is cancelled when the view is destroyed;
        // the network call stays on IO and each UI step moves to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val response = userPreregistrationResetPasswordUseCase.resetPassword(data)

            if (response == null) {
                withContext(Dispatchers.Main) {
                    showSnackbar("Error al actualizar la contraseña")
                    binding!!.progressIndicator.visibility = View.GONE
                    setButtonState(1f, true)
                }
                return@launch
            }

            // Only codes 0 and 5004 go on to read the payload as a Boolean. True means success.
            // False, any other code or a null response all show the same error.
            if (response.code == 0 || response.code == 5004) {
                if (response.payload as Boolean) {
                    withContext(Dispatchers.Main) {
                        Snackbar.make(
                            binding!!.root,
                            "Contraseña Actualizada",
                            Snackbar.LENGTH_LONG
                        )
                            .setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.violet))
                            .setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white)).show()
                    }

                    withContext(Dispatchers.Main) {
                        // The progress indicator and button are not reset on success because the
                        // fragment leaves the back stack.
                        activity?.supportFragmentManager?.popBackStack()
                    }
                } else
                    withContext(Dispatchers.Main) {
                        showSnackbar("Error al actualizar la contraseña")
                        binding!!.progressIndicator.visibility = View.GONE
                        setButtonState(1f, true)
                    }

            } else {
                withContext(Dispatchers.Main) {
                    showSnackbar("Error al actualizar la contraseña")
                    binding!!.progressIndicator.visibility = View.GONE
                    setButtonState(1f, true)
                }
            }
        }
    }

    /**
     * showSnackbar method displays the given message in a Snackbar over the fragment's root view.
     */
    internal fun showSnackbar(message: String) {
        // Error messages use the snackbar_background tint, while the success message in
        // updatePassword uses violet.
        Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.snackbar_background))
            .setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white)).show()
    }

    //================================================================
    //===============REALTIME VALIDATION=============================
    /**
     * updateButtonState method changes the active state of the update button. If the registration form is not valid, the update button will appear inactive. Conversely, the update button will be displayed as an active button.
     */
    private fun updateButtonState() {
        // Called after every edit in either password field.
        if (fieldValidator.isValid) {
            binding!!.updateButton.alpha = 1.0f
            binding!!.updateButton.isEnabled = true
        } else {
            binding!!.updateButton.alpha = 0.5f
            binding!!.updateButton.isEnabled = false
        }
    }

    /**
     * setButtonState method manages the state of the button. It takes two parameters.
     */
    internal fun setButtonState(alpha: Float, isEnabled: Boolean) {
        // Unlike updateButtonState, this also sets isClickable; the request flow uses 0.5 and
        // false while busy and 1 and true to restore.
        binding!!.updateButton.isEnabled = isEnabled
        binding!!.updateButton.isClickable = isEnabled
        binding!!.updateButton.alpha = alpha
    }
}
