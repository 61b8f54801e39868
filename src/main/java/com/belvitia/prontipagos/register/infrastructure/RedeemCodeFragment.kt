/*
 * Collects a five-digit code, validates it with the server, stores the returned tokens and user
 * data, then opens HomeActivity and closes the current activity. onCreateView wires everything: it
 * starts a ClockTimer, registers an SMS broadcast receiver that feeds sendCodeToValidation, adds
 * text watchers that move focus between the five fields, and attaches key and click listeners.
 * resendCode requests a new code and restarts the countdown. Helper classes reach the screen
 * through the public binding, which exists only between onCreateView and onDestroyView.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentRedeemCodeBinding
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase
import com.belvitia.prontipagos.register.application.SendCodeRegisterUseCase
import com.belvitia.prontipagos.register.application.ValidateCodeUseCase
import com.belvitia.prontipagos.register.domain.ConfirmSuscriptonRequestTO
import com.belvitia.prontipagos.register.domain.TrackingTO
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives a five-digit code entry. The code arrives either from an SMS broadcast or from typing into
 * codeInput1 to codeInput5, and is sent for validation. A countdown controls when the two resend
 * buttons are usable.
 */
@AndroidEntryPoint
class RedeemCodeFragment : Hilt_RedeemCodeFragment() {

    /**
     * The view model is scoped to the activity, so its token is shared with the other fragments of
     * that activity. Both network calls here read the token from it.
     */
    private val viewModel by activityViewModels<RedeemCodeViewModel>()

    @Inject
    lateinit var sendCodeUseCase: SendCodeRegisterUseCase

    @Inject
    lateinit var validateCodeUseCase: ValidateCodeUseCase

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var savePreferenceUseCase: SavePreferenceUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var getUserInfoUseCase: GetUserInfoUseCase

    /**
     * This is set in onCreateView and set back to null in onDestroyView. ClockTimer and
     * showSnackbar dereference it with !!, so they throw if they run once the view is gone.
     */
    var binding: FragmentRedeemCodeBinding? = null

    /**
     * Kept so the running countdown can be cancelled before a new one starts, and again when the
     * view is destroyed.
     */
    private var clockTimer : CountDownTimer? = null
    /**
     * Kept in a field so onPause can unregister the same receiver instance and onResume can
     * register it again.
     */
    private var smsReceiver: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedeemCodeBinding.inflate(inflater, container, false)

        // Cancelling any earlier timer first means only one countdown writes to the timer text
        // when the view is recreated.
        clockTimer?.cancel()
        clockTimer = ClockTimer(this@RedeemCodeFragment).start()

        // Results posted to responseLiveData reach RedeemCodeResultHandler only while the view
        // lifecycle is active. The observer is dropped when the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, RedeemCodeResultHandler(this))

        // Registro para escuchar automáticamente el código SMS enviado al mismo celular
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()
        val actionSmsCode = "com.example.SMS_CODE_ACTION"
        val filter = IntentFilter(actionSmsCode)
        task.addOnSuccessListener { }
        task.addOnFailureListener { }

        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only intents carrying this exact action are handled. An intent without the code
                // extra is ignored, so no validation call is made for it.
                if (actionSmsCode == intent.action) {
                    val otp = intent.getStringExtra("com.example.EXTRA_SMS_CODE")
                    if (otp != null) {
                        sendCodeToValidation(otp)
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(requireContext(), smsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // Each of these fields keeps at most one character. Filling one moves focus to the next,
        // in the order codeInput1 to codeInput5.
        binding!!.codeInput1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // A field can briefly hold two characters when one is typed into an already filled
            // field. Only one is kept. Example: the field holds "3" and the user types "7" after
            // it, so s = "37" and start = 1; substring(1, 2) keeps "7". With start = 0 the first
            // character is kept. Any non-empty change then moves focus forward.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) return
                if (s.length > 1){
                    if (start == 0){
                        // setText runs this watcher again with a single character. That nested
                        // call skips the trimming block and only moves focus.
                        binding!!.codeInput1.setText(s.take(1))
                    }else{
                        binding!!.codeInput1.setText(s.substring(start, start + 1))
                    }

                    val t = binding!!.codeInput1.text
                    if (t != null){
                        // Placing the cursor at the end means the next typed character lands at
                        // start = 1, so the else branch keeps the newest character.
                        binding!!.codeInput1.setSelection(t.length)
                    }
                }
                binding!!.codeInput2.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding!!.codeInput2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing a field moves focus back one field. codeInput1 has no earlier field, so
                // its watcher just returns.
                if (s.isNullOrEmpty()){
                    binding!!.codeInput1.requestFocus()
                    return
                }
                if (s.length > 1){
                    if (start == 0){
                        binding!!.codeInput2.setText(s.take(1))
                    }else{
                        binding!!.codeInput2.setText(s.substring(start, start + 1))
                    }

                    val t = binding!!.codeInput2.text
                    if (t != null){
                        binding!!.codeInput2.setSelection(t.length)
                    }
                }
                binding!!.codeInput3.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding!!.codeInput3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding!!.codeInput2.requestFocus()
                    return
                }
                if (s.length > 1){
                    if (start == 0){
                        binding!!.codeInput3.setText(s.take(1))
                    }else{
                        binding!!.codeInput3.setText(s.substring(start, start + 1))
                    }

                    val t = binding!!.codeInput3.text
                    if (t != null){
                        binding!!.codeInput3.setSelection(t.length)
                    }
                }
                binding!!.codeInput4.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding!!.codeInput4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()){
                    binding!!.codeInput3.requestFocus()
                    return
                }
                if (s.length > 1){
                    if (start == 0){
                        binding!!.codeInput4.setText(s.take(1))
                    }else{
                        binding!!.codeInput4.setText(s.substring(start, start + 1))
                    }

                    val t = binding!!.codeInput4.text
                    if (t != null){
                        binding!!.codeInput4.setSelection(t.length)
                    }
                }
                binding!!.codeInput5.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding!!.codeInput5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This is the last field, so there is no next field to focus. The watcher only trims
            // to one character and does not submit the code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()){
                    binding!!.codeInput4.requestFocus()
                    return
                }
                if (s.length > 1){
                    if (start == 0){
                        binding!!.codeInput5.setText(s.take(1))
                    }else{
                        binding!!.codeInput5.setText(s.substring(start, start + 1))
                    }

                    val t = binding!!.codeInput5.text
                    if (t != null){
                        binding!!.codeInput5.setSelection(t.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only codeInput2 to codeInput5 get key listeners, with indexes 0 to 3. codeInput1 has none.
        binding!!.codeInput2.setOnKeyListener(RedeemCodeKeyListener(this, 0))

        binding!!.codeInput3.setOnKeyListener(RedeemCodeKeyListener(this, 1))

        binding!!.codeInput4.setOnKeyListener(RedeemCodeKeyListener(this, 2))

        binding!!.codeInput5.setOnKeyListener(RedeemCodeKeyListener(this, 3))

        // The resend buttons start disabled and are only enabled by ClockTimer.onFinish.
        binding!!.smsButton.isClickable = false
        binding!!.smsButton.isEnabled = false
        binding!!.callButton.isClickable = false
        binding!!.callButton.isEnabled = false

        // All three buttons use the same listener class, told apart by the number passed: 2 for
        // submit, 0 for SMS and 1 for call.
        binding!!.submitButton.setOnClickListener(RedeemCodeFragmentClickListener(this, 2))

        binding!!.smsButton.setOnClickListener(RedeemCodeFragmentClickListener(this, 0))

        binding!!.callButton.setOnClickListener(RedeemCodeFragmentClickListener(this, 1))

        // The link covers the text from the first '.' to the end. The text must contain a '.';
        // otherwise start is -1 and setSpan throws.
        val spannable = SpannableString(binding!!.changePhoneText.text)

        val clickableSpan = object : ClickableSpan(){
            override fun onClick(widget: View) {
                // Swaps in ChangePhoneFragment and adds the transaction to the back stack, so back
                // returns here. The four animations are the enter, exit, pop-enter and pop-exit
                // animations, in that order.
                activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )
                    replace<ChangePhoneFragment>(R.id.fragmentContainer)
                }
            }
        }

        val start = binding!!.changePhoneText.text.toString().indexOf(".")
        val end = binding!!.changePhoneText.text.toString().length

        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the link would not react.
        binding!!.changePhoneText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.changePhoneText.text = spannable

        return binding!!.root
    }

    /**
     * Hides the keyboard, then validates the code off the main thread using the device id and the
     * view model's token. A null response, or any response code other than 0, shows a red snackbar
     * and stops. On success it stores both tokens, fetches the user profile and stores three of
     * its fields. Finally it opens HomeActivity and finishes the current activity.
     */
    fun sendCodeToValidation(code: String){
        activity?.let {
            val view = it.currentFocus
            if (view != null){
                // The safe cast and the ?. call mean that if the service is unavailable, the
                // keyboard is simply left open.
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        // The work runs on the IO dispatcher, and each UI update switches to Main with
        // withContext. The coroutine belongs to the view lifecycle, so it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val deviceId = getDeviceId(this@RedeemCodeFragment)
            val token = viewModel.token
            val request = ConfirmSuscriptonRequestTO(token = token, code = code, deviceId = deviceId)
            val response = validateCodeUseCase.validateCode(request)

            if (response == null){
                withContext(Dispatchers.Main){
                    showSnackbar(this@RedeemCodeFragment, "Error al reclamar el código, intente nuevamente")
                }
                return@launch
            }

            // Only code 0 counts as success. Every other value shows the same message as a missing
            // response.
            if (response.code != 0){
                withContext(Dispatchers.Main){
                    showSnackbar(this@RedeemCodeFragment, "Error al reclamar el código, intente nuevamente")
                }
                return@launch
            }

            // When code is 0, payload is assumed to be present, so payload!! throws if it is not.
            // A null token is stored as an empty string.
            savePreferenceUseCase.saveStringValue(Preference(value = response.payload!!.accessToken ?: "", key = "accessToken"))
            savePreferenceUseCase.saveStringValue(Preference(value = response.payload!!.refreshToken ?: "", key = "refreshToken"))

            val userResponse = getUserInfoUseCase.getUserInfo()

            if (userResponse == null){
                withContext(Dispatchers.Main){
                    showSnackbar(this@RedeemCodeFragment, "Error al redirigir, inicie sesión manualmente")
                }
                return@launch
            }

            if (userResponse.code != 0){
                withContext(Dispatchers.Main){
                    showSnackbar(this@RedeemCodeFragment, "Error al redirigir, inicie sesión manualmente")
                }
                return@launch
            }

            val user = userResponse.payload!!

            savePreferenceUseCase.saveStringValue(Preference(value = user.msisdn.toString(), key= "username"))
            savePreferenceUseCase.saveStringValue(Preference(value = user.userName.toString(), key= "emailKey"))
            // Because of the safe call followed by toString(), a missing nodeTO is stored as the
            // text "null".
            savePreferenceUseCase.saveStringValue(Preference(value = user.nodeTO?.id.toString(), key= "nodeId"))

            // Finishing the activity after starting HomeActivity keeps back navigation from
            // returning to this screen.
            val intent = Intent(requireContext(), HomeActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * The argument is passed to the request as channelId. Failure is a null response, a non-zero
     * code or a false payload, and each one shows the same red snackbar. The payload must be a
     * Boolean, or the cast throws.
     */
    fun resendCode(timeZone: Long){
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val token = viewModel.token
            val request = TrackingTO(token = token, channelId = timeZone)

            val response = sendCodeUseCase.sendCodeRegister(request)

            if (response == null){
                withContext(Dispatchers.Main){
                    showSnackbar(this@RedeemCodeFragment, "Error al reenviar código")
                }
                return@launch
            }

            if (response.code != 0){
                withContext(Dispatchers.Main){
                    showSnackbar(this@RedeemCodeFragment, "Error al reenviar código")
                }
                return@launch
            }

            if (!(response.payload as Boolean)){
                withContext(Dispatchers.Main){
                    showSnackbar(this@RedeemCodeFragment, "Error al reenviar código")
                }
                return@launch
            }

            // On success it shows a green snackbar and restarts the 90-second countdown.
            withContext(Dispatchers.Main){
                val root = binding!!.root
                val snackbar = Snackbar.make(root, "Código reeviado exitosamente", Snackbar.LENGTH_LONG)
                snackbar.setBackgroundTint(ContextCompat.getColor(root.context, R.color.green))
                snackbar.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                snackbar.show()

                // Reinicia el reloj y deshabilita el reenvío hasta que termine
                clockTimer?.cancel()
                clockTimer = ClockTimer(this@RedeemCodeFragment).start()

                // The reverse of ClockTimer.onFinish: the resend buttons are disabled again and submit is enabled
                // until the new countdown ends.
                binding!!.callButton.isEnabled = false
                binding!!.callButton.isClickable = false
                binding!!.callButton.alpha = 0.5F

                binding!!.smsButton.isEnabled = false
                binding!!.smsButton.isClickable = false
                binding!!.smsButton.alpha = 0.5F

                binding!!.submitButton.isEnabled = true
                binding!!.submitButton.isClickable = true
                binding!!.submitButton.alpha = 1F
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before binding is set to null, so no later tick or finish can
        // dereference a null binding.
        clockTimer?.cancel()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        if (smsReceiver != null){
            // Paired with the registration in onResume, so broadcasts are handled only while the
            // fragment is resumed.
            requireActivity().unregisterReceiver(smsReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // This action string must match the one the receiver checks in onCreateView, or every
        // broadcast would be ignored.
        val mFilter = IntentFilter("com.example.SMS_CODE_ACTION")
        ContextCompat.registerReceiver(requireContext(), smsReceiver, mFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Keeps the first two and last two characters with six asterisks between them, whatever
         * the length. "12345" gives "12******45" and "1234" gives "12******34". The code needs at
         * least two characters, or indexing throws.
         */
        fun maskCode(code: String) : String{
            return code[0].toString() + code[1] + "******" + code[code.length - 2] + code[code.length - 1]
        }

        /**
         * Returns the stored deviceId preference if it is non-blank. Otherwise it generates a
         * random UUID, saves it under the same key and returns it, so later calls reuse that id.
         */
        suspend fun getDeviceId(redeemCodeFragment: RedeemCodeFragment): String {
            val deviceIdKey = "deviceId"

            val deviceId = redeemCodeFragment.readPreferenceUseCase.repository.observeAll()[stringPreferencesKey(deviceIdKey)]
            if (!deviceId.isNullOrBlank()) return deviceId

            val uuid = UUID.randomUUID().toString()
            redeemCodeFragment.savePreferenceUseCase.saveString(Preference(value = uuid, key= deviceIdKey))
            return uuid
        }

        /**
         * Shows errors in red, while resendCode builds its green success snackbar inline. It needs
         * a non-null binding, so it must run on the main thread while the view exists.
         */
        fun showSnackbar(redeemCodeFragment: RedeemCodeFragment, message: String){
            val root = redeemCodeFragment.binding!!.root
            val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(ContextCompat.getColor(root.context, R.color.red))
            snackbar.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            snackbar.show()
        }
    }
}
