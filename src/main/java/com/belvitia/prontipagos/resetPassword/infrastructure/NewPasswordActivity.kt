/*
 * Lets a user choose a new password after opening a reset link. onCreate reads email, token and id
 * from the link's query and starts validateToken on an IO coroutine. A token answered with
 * defaultCode reveals the validation layout; other codes or a missing id open
 * ExpiredTokenActivity. Typing in either field refreshes five rule icons and the submit button's
 * state. resetCredential sends the confirmed password and, on success, hands the request and the
 * server payload to RestorePasswordMfaActivity; on failure it re-enables submit and shows a
 * snackbar.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityNewPasswordBinding
import com.belvitia.prontipagos.resetPassword.application.ResetCredentialUseCase
import com.belvitia.prontipagos.resetPassword.application.ValidateTokenUseCase
import com.belvitia.prontipagos.resetPassword.domain.ResetCredentialRequestTO
import com.belvitia.prontipagos.resetPassword.domain.ValidateTokenRequestTO
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class NewPasswordActivity : Hilt_NewPasswordActivity() {

    lateinit var binding: ActivityNewPasswordBinding

    /**
     * Only the new-password watcher writes this, so when the repeat field changes the button uses
     * the result of the last edit to the first field.
     */
    var isPasswordValid = false

    /**
     * validateToken finishes the activity when this is null, before any request is sent.
     */
    private var userId: Long? = null

    @Inject
    lateinit var validateTokenUseCase: ValidateTokenUseCase

    @Inject
    lateinit var resetCredentialUseCase: ResetCredentialUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    /**
     * email and token stay empty unless the link carries them, and are then sent as empty strings
     * in both requests.
     */
    var email: String = ""
    var token: String = ""

    /**
     * These are Intent extra keys for the reset request and the server payload, and
     * RestorePasswordMfaActivity must read them under the same strings.
     */
    private val resetRequestKey = "requestResetCredential"
    private val controlRequestKey = "requestCredentialControl"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewPasswordBinding.inflate(layoutInflater)

        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Each of the five checks adds at most one. For "Abc1234!" all pass and the count
                // reaches 5; for "abc1234" only length, digit and lowercase pass, giving 3.
                var condition = 0

                if (s != null) {
                    // The range is inclusive, so 7 and 50 characters pass while 6 and 51 fail.
                    if (s.length  in 7..50) {
                        binding.lengthIcon.setImageResource(R.drawable.icon_check_on)
                        condition++
                    } else {
                        binding.lengthIcon.setImageResource(R.drawable.icon_check_off)
                    }
                    if (s.contains("\\d".toRegex())) {
                        binding.digitIcon.setImageResource(R.drawable.icon_check_on)
                        condition++
                    } else {
                        binding.digitIcon.setImageResource(R.drawable.icon_check_off)
                    }
                    if (s.contains("[a-z]".toRegex())) {
                        binding.lowercaseIcon.setImageResource(R.drawable.icon_check_on)
                        condition++
                    } else {
                        binding.lowercaseIcon.setImageResource(R.drawable.icon_check_off)
                    }
                    if (s.contains("[A-Z]".toRegex())) {
                        binding.uppercaseIcon.setImageResource(R.drawable.icon_check_on)
                        condition++
                    } else {
                        binding.uppercaseIcon.setImageResource(R.drawable.icon_check_off)
                    }
                    // Only the listed punctuation counts, so a space or a tilde does not satisfy
                    // the symbol rule.
                    if (s.contains(Regex("[¿?¡!,\".\$%^&*()#';:<>@_/\\-\\[\\]=+{}\\\\]"))) {
                        binding.symbolIcon.setImageResource(R.drawable.icon_check_on)
                        condition++
                    } else {
                        binding.symbolIcon.setImageResource(R.drawable.icon_check_off)
                    }
                }

                // All five rules must hold; an empty field never counts as valid
                isPasswordValid = condition == 5

                // The watcher passes the repeat field's current text so the match check covers
                // edits to either field.
                updateSubmitButton(s, binding.repeatPasswordInput.text.toString())
            }
        })

        binding.repeatPasswordInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The arguments are swapped relative to the first watcher, but the equality check
                // is symmetric, so the order does not matter.
                updateSubmitButton(s, binding.newPasswordInput.text.toString())
            }
        })

        // The help sections and the submit button share one listener class and are told apart by
        // the number: 1 to 4 for the sections and 0 for submit.
        binding.helpCenter.sectionOne.setOnClickListener(
            NewPasswordClickListener(this, 1)
        )

        binding.helpCenter.sectionTwo.setOnClickListener(
            NewPasswordClickListener(this, 2)
        )

        binding.helpCenter.sectionThree.setOnClickListener(
            NewPasswordClickListener(this, 3)
        )

        binding.helpCenter.sectionFour.setOnClickListener(
            NewPasswordClickListener(this, 4)
        )

        binding.submitButton.setOnClickListener(
            NewPasswordClickListener(this, 0)
        )

        // Without a data URI no validation runs, the fields stay empty and userId stays null.
        if (intent.data != null) {

            val uri = intent.data
            email = uri?.getQueryParameter("email") ?: ""
            token = uri?.getQueryParameter("token") ?: ""

            // A missing or non-numeric id leaves userId null, which the token check treats as an
            // expired link.
            userId = uri?.getQueryParameter("id")?.toLongOrNull()

            // lifecycleScope cancels this coroutine when the activity is destroyed, and
            // validateToken switches to Main for its UI work.
            lifecycleScope.launch(Dispatchers.IO) {
                validateToken()
            }
        }

        setContentView(binding.root)

    }

    /**
     * The launcher is registered as a property initializer, before onCreate, as the Activity
     * Result API requires, and its callback ignores the result.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
    }

    /**
     * A null Editable leaves the button unchanged. With both fields "Abc1234!" and valid rules,
     * the button becomes opaque and enabled; if the repeat field holds "Abc1234", it drops to half
     * alpha and is disabled.
     */
    private fun updateSubmitButton(s: Editable?, value: String) {
        if (s != null) {
            if ((s.toString() == value) && isPasswordValid) {
                binding.submitButton.alpha = 1f
                binding.submitButton.isEnabled = true
            } else {
                binding.submitButton.alpha = .5f
                binding.submitButton.isEnabled = false
            }
        }
    }

    /**
     * Unlike updateSubmitButton, this also sets isClickable, and resetCredential calls it with
     * (1f, true) after a failed request.
     */
    fun setSubmitState(alpha: Float, enabled: Boolean) {
        binding.submitButton.alpha = alpha
        binding.submitButton.isEnabled = enabled
        binding.submitButton.isClickable = enabled
    }

    private suspend fun validateToken() {
        val prefs = readPreferenceUseCase.repository.observeAll()
        // If no deviceId is stored, an empty string is sent in its place.
        val deviceId = prefs[stringPreferencesKey("deviceId")]

        val id = userId
        // A missing id is handled locally, without a network call.
        if (id == null) {
            withContext(Dispatchers.Main) {
                startActivity(Intent(this@NewPasswordActivity, ExpiredTokenActivity::class.java))
                finish()
            }
            return
        }

        val requestTO = ValidateTokenRequestTO(
            id,
            email,
            token,
            deviceId ?: ""
        )

        // The JVM's http.agent property is sent as the user agent, or an empty string when it is
        // unset.
        val userAgent = System.getProperty("http.agent") ?: ""

        val result = validateTokenUseCase.validateToken(requestTO, userAgent)

        // A null result changes nothing: the layout stays hidden and the activity stays open.
        if (result != null) {
            // Any code other than defaultCode (0) is treated as a rejected link.
            if (result.code != defaultCode) {
                // Token invalido
                startActivity(Intent(this, ExpiredTokenActivity::class.java))
                finish()
            } else {
                withContext(Dispatchers.Main) {
                    // Token valido
                    binding.validationLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    suspend fun resetCredential() {
        val prefs = readPreferenceUseCase.repository.observeAll()
        val deviceId = prefs[stringPreferencesKey("deviceId")]

        // credential comes from the repeat field, which equals the new-password field whenever
        // updateSubmitButton has enabled submit.
        val requestTO = ResetCredentialRequestTO(
            id = userId!!,
            email = email,
            token = token,
            credential = binding.repeatPasswordInput.text.toString(),
            deviceId = deviceId ?: "",
            code = null
        )
        val userAgent = System.getProperty("http.agent") ?: ""
        val result = resetCredentialUseCase.resetCredential(requestTO, userAgent)

        // A null result is reported with a fixed message; a non-null result with another code
        // shows the server's message instead.
        if (result == null) {
            withContext(Dispatchers.Main) {
                // Fallo inesperado
                setSubmitState(1f, true)
                showSnackbar(this@NewPasswordActivity, "Error al actualizar la contraseña")
            }
        } else {
            if (result.code == defaultCode) {

                val intent = Intent(this, RestorePasswordMfaActivity::class.java)
                intent.putExtra(resetRequestKey, requestTO)
                // The payload is cast to Serializable to fit putExtra, so its runtime type must
                // implement Serializable.
                intent.putExtra(controlRequestKey, result.payload as Serializable)
                startActivity(intent)

                finish()

            } else {
                withContext(Dispatchers.Main) {
                    setSubmitState(1f, true)
                    showSnackbar(this@NewPasswordActivity, result.message)
                }
            }
        }
    }

    companion object {

        /**
         * defaultCode is the success code checked by both validateToken and resetCredential.
         */
        val defaultCode = 0

        /**
         * The snackbar is anchored to the activity's root view and uses white text.
         */
        fun showSnackbar(activity: NewPasswordActivity, message: String) {
            val snackbar = Snackbar.make(
                activity.binding.root,
                message,
                Snackbar.LENGTH_LONG
            )

            snackbar.setActionTextColor(
                ContextCompat.getColor(
                    activity.binding.root.context,
                    R.color.vibrant_blue
                )
            )

            snackbar.setTextColor(
                ContextCompat.getColor(
                    activity.binding.root.context,
                    R.color.white
                )
            )

            snackbar.show()
        }
    }
}
