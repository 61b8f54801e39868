/*
 * Runs the second-factor code screen of login. Six one-character boxes collect a code, which is
 * sent with the stored credentials to redeem the MFA code. On success, the returned tokens are
 * saved and the screen is replaced by the save-device step. The activity-scoped MfaViewModel's
 * loginResult is shared state: it is observed to fill userId, username, email and the label,
 * updated with a new token after a resend, and posted the checked login after redemption. A code
 * can also arrive as a broadcast string extra, handled by a receiver registered in onCreateView
 * and onResume and unregistered in onPause.
 */
package com.belvitia.prontipagos.login.infrastructure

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

import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentRedeemCode2Binding
import com.belvitia.prontipagos.login.application.LoginSingleton
import com.belvitia.prontipagos.login.application.RedeemMfaCodeUseCase
import com.belvitia.prontipagos.login.application.ResendCodeUseCase
import com.belvitia.prontipagos.login.domain.CheckCodeTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.login.domain.ResendCodeTO
import com.belvitia.prontipagos.login.domain.SendCodeResponseTO
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.utils.SecurityUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.crypto.SecretKey
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the lateinit use cases, LoginSingleton and ReadPreferenceUseCase when the fragment
 * attaches, so they are ready by the time onCreateView wires the listeners.
 */
@AndroidEntryPoint
class RedeemCodeFragment : Hilt_RedeemCodeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which also applies to showSnackbar, enableButtons and the timer callbacks.
     */
    private var _binding: FragmentRedeemCode2Binding? = null
    /**
     * Set by initializeClock and cancelled in onDestroyView, because its onTick and onFinish write
     * through binding.
     */
    var timer: CountDownTimer? = null
    @Inject
    lateinit var redeemMfaCodeUseCase: RedeemMfaCodeUseCase
    @Inject
    lateinit var resendCodeUseCase: ResendCodeUseCase
    @Inject
    lateinit var savePreferenceUseCase: SavePreferenceUseCase
    @Inject
    lateinit var loginSingleton: LoginSingleton
    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase
    /**
     * Created once in onCreateView and reused by every onResume registration and onPause
     * unregistration.
     */
    private var smsReceiver: BroadcastReceiver? = null
    /**
     * Scoped to the activity rather than this fragment, so the same loginResult stays reachable
     * after this fragment is replaced by SaveDeviceFragment in mfa_fragment_container.
     */
    private val viewModel: MfaViewModel by activityViewModels()
    private val fosuId: String = ""
    /**
     * Holds the accessToken of the observed login result, or "" when it is absent, and is sent as
     * the first field of both ResendCodeTO and CheckCodeTO.
     */
    var userId: String = ""
    private var username: String = ""
    var email: String = ""
    var phone: String = ""

    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentRedeemCode2Binding.inflate(inflater, container, false)

        // Tied to viewLifecycleOwner, so the observer is dropped with the view; LiveData also
        // delivers the current value at once when one is already set. A successful resend posts a
        // copy with a new accessToken, so the next redeem sends that new token as userId.
        viewModel.loginResult.observe(viewLifecycleOwner) {
            userId = it.accessToken ?: ""
            username = it.username ?: ""
            email = it.email
            binding.label.text = "Hemos enviado un código de " +
                    "verificación al número asociado a la cuenta de " + it.email
        }
        viewModel.loginResult.observe(viewLifecycleOwner, LoginCallbackFunction(this, 2))

        // Sends the six boxes joined in order, code2 through code7, once none is empty.
        binding.submitButton.setOnClickListener(RedeemCodeClickListener(this, 2))

        // The button changes are posted to the main thread, while the request is built and started
        // right away with the current userId. Both buttons drop to alpha 0.5 and ignore clicks
        // until resendCode or the countdown's finish restores them.
        binding.resendButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.resendButton.setEnabled(false)
                binding.resendButton.setClickable(false)
                binding.resendButton.setAlpha(0.5F)
                binding.cancelButton.setEnabled(false)
                binding.cancelButton.setClickable(false)
                binding.cancelButton.setAlpha(0.5F)
                binding.progressBar.visibility = View.VISIBLE
            }
            // Uses the userId taken from the observed login result and a blank device id, so the
            // server keeps the device of the original login.
            val resendCodeTO =
                ResendCodeTO(
                    userId,
                    "",
                    trackingId = 0L
                )
            // loginSingleton.token must be non-null here, since resendCode applies !! to it inside
            // its coroutine.
            resendCode(
                resendCodeTO,
                loginSingleton.token
            )
        }

        binding.cancelButton.setOnClickListener {

            // Finishing the code screen, and with it the login result the activity holds,
            // returns to the login screen that opened this flow.
            requireActivity().finish()
        }

        // Each box keeps one character. For example, typing 7 after a 3 gives s = "37" with start
        // 1, so the box is set to "7"; typing it before the 3 gives "73" with start 0, which also
        // keeps "7". The setText call re-enters this watcher with a single character, so the
        // trimming branch does not loop.
        binding.code2.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // This branch runs only when a box holds more than one character: the box keeps
                // the one just typed, the first when typed at the start, else the last. Afterwards
                // the cursor is moved to the end of the text.
                if (s != null && s.isNotEmpty() && s.length > 1) {

                    if (start == 0) {
                        binding.code2.setText(s.subSequence(0, 1))
                    } else {
                        binding.code2.setText(s.subSequence(s.length - 1, s.length))
                    }
                    binding.code2.text?.let {
                        binding.code2.setSelection(it.length)
                    }
                }
                // code2 is the first box, so it only moves forward and has no backward step.
                if (!s.isNullOrEmpty()) {
                    binding.code3.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same one-character trimming as code2. In addition, a box emptied by deletion sends focus
        // back to code2, while a filled box moves it on to code4.
        binding.code3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty() && s.length > 1) {

                    if (start == 0)
                        binding.code3.setText(s.subSequence(0, 1))
                    else
                        binding.code3.setText(s.subSequence(s.length - 1, s.length))
                    binding.code3.text?.let {
                        binding.code3.setSelection(it.length)
                    }
                }
                // Emptiness is checked on the text after the change, so deleting the only
                // character counts as empty.
                if (s.isNullOrEmpty()) {
                    binding.code2.requestFocus()
                } else {
                    binding.code4.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same trimming; when empty, focus goes back to code3, otherwise forward to code5.
        binding.code4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null && s.isNotEmpty() && s.length > 1) {

                    if (start == 0)
                        binding.code4.setText(s.subSequence(0, 1))
                    else
                        binding.code4.setText(s.subSequence(s.length - 1, s.length))
                    binding.code4.text?.let {
                        binding.code4.setSelection(it.length)
                    }
                }
                if (s.isNullOrEmpty()) {
                    binding.code3.requestFocus()
                } else {
                    binding.code5.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same trimming; when empty, focus goes back to code4, otherwise forward to code6.
        binding.code5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null && s.isNotEmpty() && s.length > 1) {

                    if (start == 0)
                        binding.code5.setText(s.subSequence(0, 1))
                    else
                        binding.code5.setText(s.subSequence(s.length - 1, s.length))
                    binding.code5.text?.let {
                        binding.code5.setSelection(it.length)
                    }

                }
                if (s.isNullOrEmpty()) {
                    binding.code4.requestFocus()
                } else {
                    binding.code6.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same trimming; when empty, focus goes back to code5, otherwise forward to code7.
        binding.code6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null && s.isNotEmpty() && s.length > 1) {

                    if (start == 0)
                        binding.code6.setText(s.subSequence(0, 1))
                    else
                        binding.code6.setText(s.subSequence(s.length - 1, s.length))
                    binding.code6.text?.let {
                        binding.code6.setSelection(it.length)
                    }
                }
                if (s.isNullOrEmpty()) {
                    binding.code5.requestFocus()
                } else {
                    binding.code7.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // code7 is the last box: a filled box keeps focus, and only an emptied one sends it back
        // to code6.
        binding.code7.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null && s.isNotEmpty() && s.length > 1) {

                    if (start == 0)
                        binding.code7.setText(s.subSequence(0, 1))
                    else
                        binding.code7.setText(s.subSequence(s.length - 1, s.length))
                    binding.code7.text?.let {
                        binding.code7.setSelection(it.length)
                    }
                }
                if (s.isNullOrEmpty()) {
                    binding.code6.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Deleting in a box that is already empty changes no text, so no TextWatcher fires. This
        // key listener covers that case by moving focus back. Checking ACTION_DOWN handles each
        // press once rather than also on key-up, and returning true consumes the event.
        binding.code3.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && binding.code3.text.isNullOrEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                binding.code2.requestFocus()
                true
            } else {
                false
            }
        }

        // Same as code3's handler, stepping back to code3.
        binding.code4.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && binding.code4.text.isNullOrEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                binding.code3.requestFocus()
                true
            } else {
                false
            }
        }

        // Same as code3's handler, stepping back to code4.
        binding.code5.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && binding.code5.text.isNullOrEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                binding.code4.requestFocus()
                true
            } else {
                false
            }
        }

        // Same as code3's handler, stepping back to code5.
        binding.code6.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && binding.code6.text.isNullOrEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                binding.code5.requestFocus()
                true
            } else {
                false
            }
        }

        // Same as code3's handler, stepping back to code6.
        binding.code7.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && binding.code7.text.isNullOrEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                binding.code6.requestFocus()
                true
            } else {
                false
            }
        }

        // Starts the Play services SMS Retriever. The result of the start task is not acted on, so
        // a code reaches this screen only through the broadcast receiver below.
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()

        task.addOnSuccessListener {
        }

        task.addOnFailureListener {
            // Failed to start retriever, inspect Exception for more details
        }

        // Acts only on the SMS_CODE_ACTION intent with a non-null string extra, passing it
        // straight to redeemCode without going through the six boxes.
        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if ("com.example.SMS_CODE_ACTION".equals(intent.action)) {
                    val smsCode = intent.getStringExtra("com.example.EXTRA_SMS_CODE")
                    if (smsCode != null) {
                        redeemCode(smsCode)
                    }
                }
            }
        }

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        ContextCompat.registerReceiver(
            requireContext(),
            smsReceiver,
            IntentFilter("com.example.SMS_CODE_ACTION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        return binding.root
    }

    /**
     * The timer is cancelled before _binding is cleared, because its callbacks dereference
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        _binding = null
    }

    /**
     * Unregisters the receiver that onResume registers, pairing the two calls across each pause
     * and resume.
     */
    override fun onPause() {
        super.onPause()
        smsReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }

    }

    /**
     * Registers the same receiver object with the same filter and flag as onCreateView, so codes
     * are received again after a pause.
     */
    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(
            requireContext(),
            smsReceiver,
            IntentFilter("com.example.SMS_CODE_ACTION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

    }

    /**
     * Needs both loginSingleton.credentials and loginSingleton.token; if either is missing, or the
     * stored password cannot be decrypted, it shows the restart message and sends nothing.
     * Otherwise the request runs on Dispatchers.IO, and the result is reported by a snackbar or by
     * moving on to the save-device step.
     */
    fun redeemCode(smsCode: String) {

        val credentials = loginSingleton.credentials
        if (credentials == null) {
            showSnackbar("Porfavor reinicie el flujo")
            return
        }
        val userToken = loginSingleton.token
        if (userToken == null) {
            showSnackbar("Porfavor reinicie el flujo")
            return
        }
        // credentials.second is decrypted with the SecurityUtils key and the session token; a null
        // result aborts with the same restart message.
        val key: SecretKey = SecurityUtils.getSecretKey()
        val password = SecurityUtils.decrypt(credentials.second, key, userToken)

        if (password == null) {
            showSnackbar("Porfavor reinicie el flujo")
            return
        }

        // http.agent is the JVM's default HTTP user-agent property; its value is what gets passed
        // as accessToken, and the !! below throws if the property is unset.
        val accessToken = System.getProperty("http.agent")

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Reads the deviceId entry from the stored preferences map, falling back to "" when
            // the key is absent.
            val deviceFuid = readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("deviceId")] ?: ""

            // The username is trimmed and lowercased before sending, so " User@X " becomes
            // "user@x"; the trailing 0 fills the last CheckCodeTO field.
            val checkCode = CheckCodeTO(
                userId,
                credentials.first.trim().lowercase(),
                password,
                deviceFuid,
                smsCode,
                0
            )

            // A null response is reported with a generic message, a non-zero code shows the
            // server's message, and only code 0 continues; both failure paths re-enable the
            // buttons on the main thread.
            val response = redeemMfaCodeUseCase.redeemMfaCode(checkCode, accessToken!!)

            if (response == null) {
                withContext(Dispatchers.Main) {
                    enableButtons()
                    showSnackbar("Error al reclamar código")
                }
                return@launch
            }

            if (response.code != 0) {
                withContext(Dispatchers.Main) {
                    enableButtons()
                    showSnackbar(response.message)
                }
                return@launch
            }

            // The credentials and token are cleared once the code is accepted, so a later
            // redeemCode call stops at the null checks with the restart message.
            loginSingleton.credentials = null
            loginSingleton.token = null

            // The payload is cast to LoginResponseTO, which throws if the server returns another
            // type. Each token is saved under its own key, with a null token stored as "".
            val accessTokenPr = (response.payload as LoginResponseTO).accessToken

            val prefAccessToken = Preference(accessTokenPr ?: "", "accessToken")
            savePreferenceUseCase.saveStringValue(prefAccessToken)

            val refreshTokenPr = (response.payload as LoginResponseTO).refreshToken

            val prefRefreshToken = Preference(refreshTokenPr ?: "", "refreshToken")
            savePreferenceUseCase.saveStringValue(prefRefreshToken)

            // nodeId is stored as its string form, under the nodeId key.
            val prefNodeId = Preference((response.payload as LoginResponseTO).nodeId.toString(), "nodeId")
            savePreferenceUseCase.saveStringValue(prefNodeId)

            // The save-device step reads the checked login: the session's token and device.
            viewModel.loginResult.postValue(response.payload as LoginResponseTO)

            // The navigation uses activity?, so nothing happens if the fragment is already
            // detached.
            activity?.supportFragmentManager?.commit {
                setReorderingAllowed(true)
                // enter, exit, popEnter and popExit animations
                setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )
                replace<SaveDeviceFragment>(R.id.mfa_fragment_container)
            }

            // Buttons are re-enabled last, after the tokens are saved and the replace is
            // committed.
            withContext(Dispatchers.Main) { enableButtons() }

        }

    }

    /**
     * Calls the resend use case on Dispatchers.IO, where a null response or a non-zero code
     * restores the buttons, hides the progress bar and shows a message. On success, the new token
     * replaces accessToken in the current login result, and the onCreateView observer copies it
     * into userId.
     */
    fun resendCode(resendCodeTO: ResendCodeTO, userToken: String?) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val response = resendCodeUseCase.resendCode(resendCodeTO, userToken!!)

            if (response == null) {
                withContext(Dispatchers.Main) {
                    enableButtons()
                    binding.progressBar.visibility = View.GONE
                    showSnackbar("Error al reenviar código")
                }
                return@launch
            }

            if (response.code != 0) {
                withContext(Dispatchers.Main) {
                    enableButtons()
                    binding.progressBar.visibility = View.GONE
                    showSnackbar(response.message)
                }
                return@launch
            }

            withContext(Dispatchers.Main) {
                // The payload is cast to SendCodeResponseTO; a different payload type throws here.
                val token = (response.payload as SendCodeResponseTO).token
                val loginResult = viewModel.loginResult
                // Keep the current login result, only with the new token
                val updated = loginResult.value?.copy(accessToken = token)
                // With no login result yet, nothing is posted and the new token is dropped.
                if (updated != null) {
                    loginResult.postValue(updated)
                }
                // After a successful resend, the progress bar stays visible and only cancel is
                // re-enabled; resend stays off until enableButtons or the countdown's onFinish
                // turns it back on.
                binding.progressBar.visibility = View.VISIBLE
                binding.resendButton.setEnabled(false)
                binding.resendButton.setClickable(false)
                binding.resendButton.setAlpha(0.5F)
                binding.cancelButton.setEnabled(true)
                binding.cancelButton.setClickable(true)
                binding.cancelButton.setAlpha(1.0F)
            }
        }

    }

    /**
     * Shows a long-duration snackbar on the fragment root, with background and text colours read
     * from fixed resource ids; it needs a live binding.
     */
    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, 2131099688))
        snackbar.setTextColor(ContextCompat.getColor(binding.root.context, 2131100479)).show()
    }

    /**
     * Restores both buttons to enabled, clickable and full opacity; the progress bar is left as it
     * is.
     */
    fun enableButtons(){
        binding.cancelButton.setEnabled(true)
        binding.cancelButton.setClickable(true)
        binding.cancelButton.setAlpha(1.0F)
        binding.resendButton.setEnabled(true)
        binding.resendButton.setClickable(true)
        binding.resendButton.setAlpha(1.0F)
    }

    /**
     * The mirror of enableButtons: both buttons become disabled, unclickable and half transparent.
     */
    fun disableButtons(){
        binding.cancelButton.setEnabled(false)
        binding.cancelButton.setClickable(false)
        binding.cancelButton.setAlpha(0.5F)
        binding.resendButton.setEnabled(false)
        binding.resendButton.setClickable(false)
        binding.resendButton.setAlpha(0.5F)
    }

    /**
     * Counts down in 1000 ms steps and stores the timer so onDestroyView can cancel it. Each tick
     * shows hours, minutes mod 60 and seconds mod 60: for example, 3,725,000 ms gives 1 h, 62 % 60
     * = 2 min and 3725 % 60 = 5 s, shown as "01:02:05".
     */
    fun initializeClock(millisInFuture: Long) {
        timer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                val now = String.format(
                    "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS
                        .toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                binding.timer.text = now
            }

            // At zero, the display shows "00:00:00", cancel is disabled and resend is enabled, so
            // only a new code can be requested.
            override fun onFinish() {

                binding.timer.text = "00:00:00"
                binding.cancelButton.setEnabled(false)
                binding.cancelButton.setClickable(false)
                binding.cancelButton.setAlpha(0.5F)
                binding.resendButton.setEnabled(true)
                binding.resendButton.setClickable(true)
                binding.resendButton.setAlpha(1.0F)

            }
        }.start()
    }

}
