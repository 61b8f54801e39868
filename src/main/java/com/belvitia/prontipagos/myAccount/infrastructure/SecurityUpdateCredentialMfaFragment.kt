/*
 * Runs a six-digit one-time code screen that confirms a credential change. The code is either
 * typed into six single-character fields or delivered by an SMS broadcast, and both paths end in
 * checkCode, which sends it with the token held in the shared view model's pair. A 60-second
 * CountDownTimer, kept in resendTimer, rewrites the resend button's label every second and
 * re-enables buttons when it ends. Pressing resend disables both buttons, restarts the countdown
 * and sends a resend request on a background coroutine. The view binding exists only between
 * onCreateView and onDestroyView, and the SMS receiver is registered only between onResume and
 * onPause. The companion helpers, given the fragment, write a new username or email to the stored
 * user record and preferences, then ask for a token refresh.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSecurityUpdateCredentialMfaBinding
import com.belvitia.prontipagos.login.application.RefreshTokenUseCase
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.myAccount.application.UpdateCredentialCheckCodeUseCase
import com.belvitia.prontipagos.myAccount.application.UpdateCredentialResendCodeUseCase
import com.belvitia.prontipagos.myAccount.domain.CheckCodeSecurityRequestTO
import com.belvitia.prontipagos.myAccount.domain.SecurityResendCodeRequestTO
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.utils.SecurityUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SecurityUpdateCredentialMfaFragment : Hilt_SecurityUpdateCredentialMfaFragment() {

    /**
     * Scoped to the host activity, so the pair read here is the one set by other screens of that
     * activity. Its second element is the token sent in both the check request and the resend
     * request; an unset pair becomes an empty token on check.
     */
    val viewModel: MyAccountViewModel by activityViewModels()

    @Inject
    lateinit var checkCodeUseCase: UpdateCredentialCheckCodeUseCase

    @Inject
    lateinit var resendCodeUseCase: UpdateCredentialResendCodeUseCase

    @Inject
    lateinit var savePreferenceUseCase: SavePreferenceUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var refreshTokenUseCase: RefreshTokenUseCase

    /**
     * Non-null only between onCreateView and onDestroyView. Timer and listener callbacks use safe
     * calls, so they do nothing after the view is gone. disableActions, enableActions and
     * showSnackbar dereference it with !!, so call them only while the view exists.
     */
    var binding: FragmentSecurityUpdateCredentialMfaBinding? = null

    /**
     * One reference is shared by the initial countdown and the resend countdown. Each start
     * cancels the previous timer first, so two timers never write the label at once.
     */
    internal var resendTimer: CountDownTimer? = null

    /**
     * Created in onCreateView, registered in onResume and unregistered in onPause.
     */
    private var smsReceiver: BroadcastReceiver? = null

    /**
     * Both the accept button and the SMS receiver end here, so a code from either source is
     * handled the same way.
     */
    internal fun checkCode(code: String) {
        hideKeyboard()
        val checkCodeSecurityRequestTO =
            CheckCodeSecurityRequestTO(
                code,
                viewModel.pair?.second ?: ""
            )
        // The view's lifecycle scope cancels the coroutine if the view is destroyed first.
        // checkCodeRoutine runs on the IO dispatcher, so any view change made after it needs the
        // main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            checkCodeRoutine(checkCodeSecurityRequestTO)
        }
    }

    /**
     * The resend action's request: on success the countdown restarts and the pending value takes
     * the new reference.
     */
    internal suspend fun resendCode(request: SecurityResendCodeRequestTO) = resendCodeCoroutine(this, request)

    /**
     * Greys out both buttons at half alpha and blocks clicks; enableActions is the exact reverse.
     */
    internal fun disableActions() {
        binding!!.btnAccept.isEnabled = false
        binding!!.btnAccept.isClickable = false
        binding!!.btnAccept.alpha = .5f
        binding!!.btnCheckOtp.isEnabled = false
        binding!!.btnCheckOtp.isClickable = false
        binding!!.btnCheckOtp.alpha = .5f
    }

    internal fun enableActions() {
        binding!!.btnAccept.isEnabled = true
        binding!!.btnAccept.isClickable = true
        binding!!.btnAccept.alpha = 1f
        binding!!.btnCheckOtp.isEnabled = true
        binding!!.btnCheckOtp.isClickable = true
        binding!!.btnCheckOtp.alpha = 1f
    }

    /**
     * Takes the window token from the activity's focused view; when nothing has focus, the
     * keyboard is left as it is.
     */
    internal fun hideKeyboard() {
        val view = activity?.currentFocus
        if (view != null) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_security_update_credential_mfa, container, false)
        // The binding is set before the listeners below read it.
        binding = FragmentSecurityUpdateCredentialMfaBinding.bind(view)

        // Setup OTP field listeners
        binding!!.txtOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Focus moves forward as soon as a field holds exactly one character. For example,
                // typing "7" in the first field gives length 1, so the second field takes focus. A
                // paste of several characters leaves focus where it was.
                if (s?.length == 1) {
                    binding?.txtOtp2?.requestFocus()
                }
            }
        })
        binding!!.txtOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) {
                    binding?.txtOtp3?.requestFocus()
                }
            }
        })
        binding!!.txtOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) {
                    binding?.txtOtp4?.requestFocus()
                }
            }
        })
        binding!!.txtOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) {
                    binding?.txtOtp5?.requestFocus()
                }
            }
        })
        binding!!.txtOtp5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) {
                    binding?.txtOtp6?.requestFocus()
                }
            }
        })
        binding!!.txtOtp6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The last field has no next field, so filling it only hides the keyboard; the
                // code is not sent until accept is pressed.
                if (s?.length == 1) {
                    hideKeyboard()
                }
            }
        })

        // Setup key listeners for backspace navigation
        binding!!.txtOtp2.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Backspace on an already empty field moves focus back to the previous field with
                // its text selected, so the next key replaces that digit. Returning true consumes
                // the key; otherwise false lets the field delete its own character as usual.
                if (binding?.txtOtp2?.text.isNullOrEmpty()) {
                    binding?.txtOtp1?.selectAll()
                    binding?.txtOtp1?.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding!!.txtOtp3.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding?.txtOtp3?.text.isNullOrEmpty()) {
                    binding?.txtOtp2?.selectAll()
                    binding?.txtOtp2?.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding!!.txtOtp4.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding?.txtOtp4?.text.isNullOrEmpty()) {
                    binding?.txtOtp3?.selectAll()
                    binding?.txtOtp3?.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding!!.txtOtp5.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding?.txtOtp5?.text.isNullOrEmpty()) {
                    binding?.txtOtp4?.selectAll()
                    binding?.txtOtp4?.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding!!.txtOtp6.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding?.txtOtp6?.text.isNullOrEmpty()) {
                    binding?.txtOtp5?.selectAll()
                    binding?.txtOtp5?.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }

        // Setup accept button with OTP code
        binding!!.btnAccept.setOnClickListener {
            // Joins the six fields in order, and an empty field adds nothing. With the third field
            // blank, "1", "2", "", "4", "5", "6" becomes the five-character "12456"; the length is
            // not checked here.
            val otpCode = (binding?.txtOtp1?.text?.toString() ?: "") +
                    (binding?.txtOtp2?.text?.toString() ?: "") +
                    (binding?.txtOtp3?.text?.toString() ?: "") +
                    (binding?.txtOtp4?.text?.toString() ?: "") +
                    (binding?.txtOtp5?.text?.toString() ?: "") +
                    (binding?.txtOtp6?.text?.toString() ?: "")
            checkCode(otpCode)
        }

        // Setup resend OTP button
        binding!!.btnCheckOtp.setOnClickListener {
            hideKeyboard()
            // When the pair is set, the countdown started below re-enables both buttons in its
            // onFinish.
            disableActions()
            if (viewModel.pair != null) {
                // Stops the running countdown before replacing it, so the old timer's onFinish
                // cannot re-enable the buttons early.
                resendTimer?.cancel()
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    val token = viewModel.pair?.second ?: ""
                    // The same token fills both constructor arguments of the resend request.
                    resendCode(SecurityResendCodeRequestTO(token, token))
                }
                // The countdown starts at once and runs alongside the request; it does not wait
                // for the request's result.
                resendTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Turns the remaining milliseconds into seconds rounded up, so the label
                        // never shows 0 while time remains. For example, 1500 ms gives 1.5, shown
                        // as 2.
                        val seconds = BigDecimal(millisUntilFinished.toDouble() * 0.001)
                        binding?.btnCheckOtp?.text = "REENVIAR EN  ${seconds.setScale(0, RoundingMode.UP).toString()} SEGUNDOS"
                    }

                    override fun onFinish() {
                        // Unlike the initial countdown, this one also re-enables accept, undoing
                        // disableActions.
                        binding?.btnAccept?.isEnabled = true
                        binding?.btnAccept?.isClickable = true
                        binding?.btnAccept?.alpha = 1f
                        binding?.btnCheckOtp?.isEnabled = true
                        binding?.btnCheckOtp?.isClickable = true
                        binding?.btnCheckOtp?.alpha = 1f
                        binding?.btnCheckOtp?.text = "CÓDIGO INCORRECTO? REENVIAR CÓDIGO"
                    }
                }.start()
            }
        }

        // Start resend timer
        resendTimer?.cancel()
        // Starts the first countdown each time the view is created. Its onFinish re-enables only
        // the resend button, since this path never disabled accept.
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = BigDecimal(millisUntilFinished.toDouble() * 0.001)
                binding?.btnCheckOtp?.text = "REENVIAR EN  ${seconds.setScale(0, RoundingMode.UP).toString()} SEGUNDOS"
            }

            override fun onFinish() {
                binding?.btnCheckOtp?.isEnabled = true
                binding?.btnCheckOtp?.isClickable = true
                binding?.btnCheckOtp?.alpha = 1f
                binding?.btnCheckOtp?.text = "CÓDIGO INCORRECTO? REENVIAR CÓDIGO"
            }
        }.start()

        // Request SMS code
        val client = SmsRetriever.getClient(requireContext())
        // Both listeners are empty, so a failure to start the retriever is ignored and the code
        // can still be typed.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { }

        // Register receiver for the code read from the SMS
        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Intents without a "code" extra are ignored. Otherwise the code is checked at
                // once, without pressing accept.
                val code = intent?.getStringExtra("code") ?: return
                checkCode(code)
            }
        }
        // Registered (not exported) in onResume and unregistered in onPause.

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops further ticks once the view is gone. Any callback that still runs finds
        // binding null and skips its view updates.
        resendTimer?.cancel()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. Unregistering a receiver that is not registered
        // throws, so the two calls must stay balanced.
        smsReceiver?.let { requireActivity().unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter("com.example.SMS_CODE_ACTION")
        // Not exported, so only broadcasts from inside this app reach the receiver, and their
        // action must equal this filter's action.
        ContextCompat.registerReceiver(
            requireContext(),
            smsReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Exchanges the stored refresh token for new tokens after a credential change. A missing
     * refresh token is sent as an empty string.
     */
    private suspend fun saveNewToken() {
        val refreshToken =
            readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("refreshToken")] ?: ""
        val loginRequestTO = LoginRequestTO("com.belvitia.prontipagos", "1", "", "", "", refreshToken)

        // The device's HTTP user agent is passed along with the refresh request.
        val userAgent = System.getProperty("http.agent")
        val response = refreshTokenUseCase.refreshToken(loginRequestTO, userAgent!!)
        if (response != null) {
            // New tokens are stored only when the response code is 0. A null response or any other
            // code keeps the old ones. The access token is saved before the refresh token.
            if (response.code == 0) {
                savePreferenceUseCase.saveStringValue(
                    Preference(
                        (response.payload as LoginResponseTO).accessToken
                            ?: "", "accessToken"
                    )
                )
                savePreferenceUseCase.saveStringValue(
                    Preference(
                        (response.payload as LoginResponseTO).refreshToken
                            ?: "", "refreshToken"
                    )
                )
            }
        }
    }

    companion object {
        /**
         * The context parameter is the fragment itself; only its injected dependencies and
         * saveNewToken are used.
         */
        internal suspend fun updateUsernamePreference(context: SecurityUpdateCredentialMfaFragment, loginValue: String) {
            val usernamePreference =
                context.readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("username")]
            // The user is looked up by the username stored before the change; if that preference
            // is absent, the !! throws.
            var userEntity = context.userDao.getUserByUsername(usernamePreference!!)
            if (userEntity != null) {
                val pattern = "^\\d{1,10}$".toRegex()
                if (userEntity.username.matches(pattern)) {
                    userEntity = userEntity.copy(username = loginValue)
                    context.userDao.insertUser(userEntity)
                } else {
                    userEntity = userEntity.copy(secondaryUsername = loginValue)
                    context.userDao.insertUser(userEntity)
                }
            }
            // The preference is written even when no user row was found, and then tokens are
            // refreshed.
            context.savePreferenceUseCase.saveStringValue(
                Preference(
                    loginValue,
                    "username"
                )
            )
            context.saveNewToken()
        }

        internal suspend fun updateEmailPreference(context: SecurityUpdateCredentialMfaFragment, loginValue: String) {
            val emailPreference =
                context.readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("emailKey")]
            val secretListKey = SecurityUtils.secretKey
            // Mirrors updateUsernamePreference, but the stored email is the lookup key and the
            // digit rule is reversed.
            var userEntity = context.userDao.getUserByUsername(emailPreference!!)
            if (userEntity != null) {
                val pattern = "^\\d{1,10}$".toRegex()
                if (userEntity.username.matches(pattern)) {
                    userEntity = userEntity.copy(secondaryUsername = loginValue.trim().lowercase(Locale.ROOT))
                    context.userDao.insertUser(userEntity)
                } else {
                    // A non-digit username is replaced by the normalized email.
                    userEntity = userEntity.copy(username = loginValue.trim().lowercase(Locale.ROOT))
                    context.userDao.insertUser(userEntity)
                    // The renamed user is found by its new name.
                    context.savePreferenceUseCase.saveStringValue(Preference(userEntity.username, "username"))
                }
            }
            // The emailKey preference keeps loginValue as given, not the trimmed, lower-cased form
            // stored on the entity.
            context.savePreferenceUseCase.saveStringValue(Preference(loginValue, "emailKey"))
            context.saveNewToken()
        }

        internal fun showSnackbar(context: SecurityUpdateCredentialMfaFragment, message: String) {
            // The snackbar is anchored to the binding's root with a long duration; the two color
            // calls below restyle it before it shows.
            val snackbar = Snackbar.make(context.binding!!.root, message, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(
                ContextCompat.getColor(
                    context.binding!!.root.context,
                    R.color.clickable_element_color
                )
            )
            snackbar.setTextColor(
                ContextCompat.getColor(
                    context.binding!!.root.context,
                    R.color.white
                )
            )
            snackbar.show()
        }
    }

}
