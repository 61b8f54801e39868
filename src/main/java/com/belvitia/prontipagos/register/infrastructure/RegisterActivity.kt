/*
 * Runs the registration screen. On each edit, a watcher deletes disallowed characters from six
 * inputs, a second watcher writes one field's result into the shared fieldValidator flags, and
 * populatedToggleButton then enables the register button only when all five flags hold. Clicks go
 * to RegisterClickListener with an integer code. A result with request code 100 is read as a
 * Google sign-in, which fills and locks fields, and every other result goes to the Facebook
 * callbackManager. doRegister sends the request through the use case, moves to the main dispatcher
 * for each UI update and then routes to one of three screens or a snackbar, depending on the
 * response.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityRegisterBinding
import com.belvitia.prontipagos.register.application.RegisterUserUseCase
import com.belvitia.prontipagos.register.domain.RegisterFieldValidator
import com.belvitia.prontipagos.register.domain.TrackingUserRegisterTO
import com.belvitia.prontipagos.register.domain.UserRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so every watcher and callback below
     * can use it. Reading it before onCreate throws.
     */
    lateinit var binding: ActivityRegisterBinding
    /**
     * All five flags start false. Each watcher overwrites one flag (validPhone is written by two
     * watchers), and populatedToggleButton reads all five.
     */
    private val fieldValidator =
        RegisterFieldValidator(false, false, false, false, false)

    @Inject
    lateinit var registerUserUseCase: RegisterUserUseCase

    /**
     * Built in onCreate from gso. onActivityResult uses it only to sign out after the account
     * fields have been read.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created in onCreate and receives every activity result whose request code is not 100.
     */
    private lateinit var callbackManager: CallbackManager

    companion object {

        /**
         * doRegister treats only this response code as success. Any other code, apart from 8072,
         * shows the server message.
         */
        private const val defaultCode = 0x0

        /**
         * Takes the activity as a parameter because the companion has no instance of its own. With
         * all five flags true the button is opaque and enabled; otherwise it is half transparent
         * and disabled.
         */
        private val populatedToggleButton: (RegisterActivity) -> Unit = { registerActivity ->
            with(registerActivity) {
                if (fieldValidator.validName &&
                    fieldValidator.validLastName &&
                    fieldValidator.validPhone &&
                    fieldValidator.validEmail &&
                    fieldValidator.validPassword
                ) {
                    binding.registerButton.alpha = 1f
                    binding.registerButton.isEnabled = true
                } else {
                    binding.registerButton.alpha = 0.5f
                    binding.registerButton.isEnabled = false
                }
            }
        }

        /**
         * Each character is tested on its own against a single-character class, so the watcher
         * deletes only the offending characters and keeps the rest of the text.
         */
        private val applyAllowedCharactersFilter: (TextView) -> Unit = { editText ->
            val allowedCharactersRegex =
                Regex("[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")
            editText.addTextChangedListener(object : TextWatcher {
                // text.delete fires every watcher again, this one included, from inside this call.
                // The flag makes the nested call return at once, so deletions do not recurse.
                private var isFiltering = false
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (isFiltering) return
                    isFiltering = true

                    editable?.let { text ->
                        var i = 0
                        // i moves forward only when a character is kept, because a deletion shifts
                        // the next character into position i. For example, with "a\tb", i=0 keeps
                        // 'a', the tab at i=1 is deleted, 'b' moves to i=1 and is kept, and the
                        // loop stops at i=2.
                        while (i < text.length) {
                            val char = text[i].toString()
                            if (!char.matches(allowedCharactersRegex)) {
                                text.delete(i, i + 1)
                            } else {
                                i++
                            }
                        }
                    }

                    isFiltering = false
                }
            })
        }

        /**
         * The lower bound is exclusive because the range starts at min + 1. So (1, 50) accepts 2
         * to 50 characters, (9, 10) accepts exactly 10 and (6, 50) accepts 7 to 50. Null gives
         * false.
         */
        private val isLengthInRange: (editable: Editable?, min: Int, max: Int) -> Boolean =
            { editable, min, max ->
                editable != null && editable.length in min + 1..max
            }
    }

    @SuppressLint("InflateParams", "UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // These filter watchers are added before the validation watchers, so they run first on
        // each edit, and the validators read the same Editable after disallowed characters have
        // been removed.
        applyAllowedCharactersFilter(binding.nameInput)
        applyAllowedCharactersFilter(binding.lastNameInput)
        applyAllowedCharactersFilter(binding.phoneInput)
        applyAllowedCharactersFilter(binding.confirmPhoneInput)
        applyAllowedCharactersFilter(binding.emailInput)
        applyAllowedCharactersFilter(binding.passwordInput)

        // help center

        binding.helpCenter.sectionOne.setOnClickListener(
            RegisterClickListener(
                this,
                4
            )
        )
        // As with the other sections, the integer passed to RegisterClickListener selects what the
        // click does. The value is interpreted there.
        binding.helpCenter.sectionTwo.setOnClickListener(
            RegisterClickListener(
                this,
                5
            )
        )
        binding.helpCenter.sectionThree.setOnClickListener(
            RegisterClickListener(
                this,
                6
            )
        )
        binding.helpCenter.sectionFour.setOnClickListener(
            RegisterClickListener(
                this,
                1
            )
        )


        // This pattern only decides whether the error text is shown. validEmail is set from length
        // alone.
        val regexEmail = Regex("^[\\w.+-]+@([\\w-]+\\.)+[\\w-]{2,}$")
        // The character set is the same as the filter's but anchored and with +, so an empty field
        // also fails and shows the error.
        val regexTypingCharacterValidator =
            Regex("""^[\p{L}\p{N} ¿?~¡!,".\$%^&*()#';:<>@_/\\\-\[\]=+{} ]+$""")
        // Accepts one or more ASCII digits. An empty field fails and shows the error.
        val regexNumeric = Regex("^[0-9]+$")

        // Code 0 is passed for the register button. The submit handling sits in
        // RegisterClickListener.
        binding.registerButton.setOnClickListener(
            RegisterClickListener(
                this,
                0
            )
        )

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The error is set on a failed match, but nothing in this watcher clears it on a
                // later valid edit.
                if (!s.toString().matches(regexTypingCharacterValidator)) {
                    binding.nameInput.error = "Carácter inválido"
                }

                // The flag comes from length only, here 2 to 50 characters, independent of the
                // character check above.
                fieldValidator.validName = isLengthInRange(s, 1, 50)
                populatedToggleButton(this@RegisterActivity)
            }
        })

        binding.lastNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().matches(regexTypingCharacterValidator)) {
                    binding.lastNameInput.error = "Carácter inválido"
                }

                fieldValidator.validLastName = isLengthInRange(s, 1, 50)
                populatedToggleButton(this@RegisterActivity)
            }
        })

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().matches(regexNumeric)) {
                    binding.phoneInput.error = "Carácter inválido"
                }

                // True only when the phone has exactly 10 characters and equals the confirmation
                // text. Editing the confirmation field recomputes the same flag.
                fieldValidator.validPhone = isLengthInRange(s, 9, 10) &&
                    s.toString() == binding.confirmPhoneInput.text.toString()
                populatedToggleButton(this@RegisterActivity)
            }
        })

        binding.confirmPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().matches(regexNumeric)) {
                    binding.confirmPhoneInput.error = "Carácter inválido"
                }

                // This writes the same validPhone flag as the phone watcher, so whichever of the
                // two fields was edited last decides the flag. Here it is true only when both
                // texts are equal and the phone passes its length check.
                fieldValidator.validPhone = isLengthInRange(binding.phoneInput.text, 9, 10) &&
                    binding.phoneInput.text.toString() == binding.confirmPhoneInput.text.toString()
                populatedToggleButton(this@RegisterActivity)
            }
        })

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().matches(regexEmail)) {
                    binding.emailInput.error = "Carácter inválido"
                }

                // Needs 2 to 50 characters. For example, "ab" passes the flag even though it fails
                // regexEmail.
                fieldValidator.validEmail = isLengthInRange(s, 1, 50)
                populatedToggleButton(this@RegisterActivity)
            }
        })

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().matches(regexTypingCharacterValidator)) {
                    binding.passwordInput.error = "Carácter inválido"
                }

                // value counts the satisfied rules, and each rule also sets its policy icon. For
                // example, "Abcdef1!" has 8 characters, a digit, a lowercase and an uppercase
                // letter and '!', which gives 5 and a true flag. "Abc1!" fails the 7-character
                // minimum, which gives 4 and false.
                var value = 0

                // With null text the flag is false and the icons keep their previous images.
                fieldValidator.validPassword = if (s != null) {
                    if (isLengthInRange(s, 6, 50)) {
                        value++
                        binding.lengthPolicyIcon.setImageResource(R.drawable.policity_icon_accept)
                    } else {
                        binding.lengthPolicyIcon.setImageResource(R.drawable.policity_icon_fail)
                    }
                    // CharSequence.contains with a Regex searches anywhere in the text, so a
                    // single matching character satisfies the rule.
                    if (s.contains(Regex("\\d"))) {
                        value++
                        binding.digitPolicyIcon.setImageResource(R.drawable.policity_icon_accept)
                    } else {
                        binding.digitPolicyIcon.setImageResource(R.drawable.policity_icon_fail)
                    }
                    if (s.contains(Regex("[a-z]"))) {
                        value++
                        binding.lowercasePolicyIcon.setImageResource(R.drawable.policity_icon_accept)
                    } else {
                        binding.lowercasePolicyIcon.setImageResource(R.drawable.policity_icon_fail)
                    }
                    if (s.contains(Regex("[A-Z]"))) {
                        value++
                        binding.uppercasePolicyIcon.setImageResource(R.drawable.policity_icon_accept)
                    } else {
                        binding.uppercasePolicyIcon.setImageResource(R.drawable.policity_icon_fail)
                    }
                    // Space, letters and digits are not in this class, so a password needs one of
                    // the listed punctuation marks to reach 5.
                    if (s.contains(Regex("[¿?~¡!,\".\$%^&*()#';:<>@_/\\-\\[\\]=+{}\\\\]"))) {
                        value++
                        binding.specialCharacterPolicyIcon.setImageResource(R.drawable.policity_icon_accept)
                    } else {
                        binding.specialCharacterPolicyIcon.setImageResource(R.drawable.policity_icon_fail)
                    }
                    // All five rules must hold. Meeting four of the five still leaves the button
                    // disabled.
                    value == 5
                } else {
                    false
                }
                populatedToggleButton(this@RegisterActivity)
            }
        })

        // Code 2 for the Google button and code 3 for the Facebook button below, both handled in
        // RegisterClickListener.
        binding.googleButton.setOnClickListener(
            RegisterClickListener(
                this,
                2
            )
        )
        binding.facebookButton.setOnClickListener(
            RegisterClickListener(
                this,
                3
            )
        )

        // GOOGLE
        FirebaseAuth.getInstance()

        // Email and profile scopes supply the givenName, familyName and email read back in
        // onActivityResult.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // FACEBOOK
        callbackManager = CallbackManager.Factory.create()

        // Asks Facebook login for the email and public profile permissions.
        binding.facebookLoginButton.setReadPermissions("email", "public_profile")

        // All three callbacks are empty, so a Facebook login result changes nothing on this
        // screen. It is only routed here through callbackManager.
        binding.facebookLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }
        })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 100 is handled as Google sign-in. Every other request code is forwarded to
        // Facebook in the else branch.
        if (requestCode == 100) {
            try {
                // getResult throws ApiException when sign-in failed. The catch below hides the
                // progress indicator and shows a snackbar.
                val user = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(
                    ApiException::class.java
                )

                // setText fires the watchers above, so the filter cleans the account values and
                // the name, last name and email flags are recomputed. A null givenName leaves the
                // field empty.
                binding.nameInput.setText(user.givenName)
                binding.lastNameInput.setText(user.familyName)
                binding.emailInput.setText(user.email)

                // isNullOrBlank already covers the empty case. Each field holding non-blank text
                // is disabled so the filled value cannot be edited, and this includes phone fields
                // the user typed before signing in.
                if (!binding.nameInput.text.isNullOrEmpty() && !binding.nameInput.text.isNullOrBlank()) {
                    binding.nameInput.isEnabled = false
                    binding.nameInput.isClickable = false
                }
                if (!binding.lastNameInput.text.isNullOrEmpty() && !binding.lastNameInput.text.isNullOrBlank()) {
                    binding.lastNameInput.isEnabled = false
                    binding.lastNameInput.isClickable = false
                }
                if (!binding.phoneInput.text.isNullOrEmpty() && !binding.phoneInput.text.isNullOrBlank()) {
                    binding.phoneInput.isEnabled = false
                    binding.phoneInput.isClickable = false
                }
                if (!binding.confirmPhoneInput.text.isNullOrEmpty() && !binding.confirmPhoneInput.text.isNullOrBlank()) {
                    binding.confirmPhoneInput.isEnabled = false
                    binding.confirmPhoneInput.isClickable = false
                }
                if (!binding.emailInput.text.isNullOrEmpty() && !binding.emailInput.text.isNullOrBlank()) {
                    binding.emailInput.isEnabled = false
                    binding.emailInput.isClickable = false
                }

                // The Google client is signed out once the fields are read, and the completion
                // listener does nothing.
                binding.progressIndicator.visibility = View.GONE
                googleSignInClient.signOut().addOnCompleteListener {
                }

            } catch (e: Exception) {
                binding.progressIndicator.visibility = View.GONE
                showSnackbar("No se ha podido conectar con su cuenta de google")
            }
        } else {
            // Lets the Facebook SDK process its own login results.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as registerForActivityResult requires. Its callback ignores the permission result.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    /**
     * Registered at construction like permissionLauncher, and its result callback is empty.
     */
    private val registerForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        }

    /**
     * Shows a long snackbar with the primary color as background and white text.
     */
    fun showSnackbar(message: String) {
        val textSnack = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        textSnack.setBackgroundTint(
            ContextCompat.getColor(
                binding.root.context,
                R.color.primary_color
            )
        )
        textSnack.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.white
            )
        )
        textSnack.show()
    }

    /**
     * Applies the same enabled and clickable state and opacity to the register, Facebook and
     * Google buttons.
     */
    fun setFormEnabled(alpha: Float, isEnable: Boolean) {
        binding.registerButton.isEnabled = isEnable
        binding.registerButton.isClickable = isEnable
        binding.registerButton.alpha = alpha
        binding.facebookButton.isEnabled = isEnable
        binding.facebookButton.isClickable = isEnable
        binding.facebookButton.alpha = alpha
        binding.googleButton.isEnabled = isEnable
        binding.googleButton.isClickable = isEnable
        binding.googleButton.alpha = alpha
    }

    /**
     * Checks are applied in order: a null response shows a generic error, code 8072 opens
     * ErrorRegisterActivity, any other nonzero code shows the server message, and zero opens
     * RedeemCodeActivity. Every branch re-enables the form with (1f, true), which also enables the
     * register button regardless of the fieldValidator flags until the next edit runs
     * populatedToggleButton.
     */
    suspend fun doRegister(userRequestTO: UserRequestTO) {
        val registerResponse: ResponseItem<TrackingUserRegisterTO>? =
            registerUserUseCase.registerUser(userRequestTO)
        if (registerResponse == null) {
            withContext(Dispatchers.Main) {
                setFormEnabled(1f, true)
                showSnackbar("Error al preregistrar")
            }
            return
        }

        if (registerResponse.code == 8072) {
            withContext(Dispatchers.Main) {
                setFormEnabled(1f, true)
                val intent = Intent(this@RegisterActivity, ErrorRegisterActivity::class.java)
                startActivity(intent)
            }
            return
        }

        if (registerResponse.code != defaultCode) {
            withContext(Dispatchers.Main) {
                setFormEnabled(1f, true)
                showSnackbar(registerResponse.message)
            }
            return
        }

        withContext(Dispatchers.Main) {
            setFormEnabled(1f, true)
        }

        // Built and started outside withContext, on the caller's dispatcher. Starting from
        // applicationContext needs NEW_TASK, and CLEAR_TASK removes the existing task, this screen
        // included, from the back stack.
        val intent = Intent(applicationContext, RedeemCodeActivity::class.java)
        // A success code with a null payload throws a NullPointerException here, after the form
        // has already been re-enabled.
        intent.putExtra("token", registerResponse.payload!!.token)
        // The phone text is passed as the username.
        intent.putExtra("username", binding.phoneInput.text.toString())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private class ViewClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            val url: String? = null
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            widget.context.startActivity(webIntent)
        }
    }
}
