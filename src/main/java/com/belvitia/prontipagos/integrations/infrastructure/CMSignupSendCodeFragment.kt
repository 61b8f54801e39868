/*
 * Runs a code-entry screen of six one-character boxes that moves the activity-scoped view model
 * from the e-mail code step to the SMS code step and then to the business-info screen. Two
 * collectors react to the view model's send and validate flows. A sent code starts a countdown
 * that, when it ends, disables Send and enables Resend. An accepted code advances currentStep and
 * either resets the states so the SMS code is sent, or replaces this fragment. Text watchers and
 * key listeners move focus between the boxes as characters are typed, pasted or deleted, while a
 * host that implements CmFragmentListener receives progress, busy/done signals and messages.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentCMSignupSendCodeBinding
import com.belvitia.prontipagos.integrations.domain.CMIntegrationSteps
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.belvitia.prontipagos.shared.sc.UiState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class CMSignupSendCodeFragment : Fragment() {
    /**
     * Holds the view binding only from onCreateView until onDestroyView, where it is set back to
     * null so the destroyed view is not kept alive.
     */
    private var _binding: FragmentCMSignupSendCodeBinding? = null
    /**
     * Throws whenever _binding is null, so every use must happen while the view exists; the timer
     * and the collectors are stopped before that point.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the host activity, so currentStep, userDataForm and the code states outlive this
     * fragment and survive its replacement and re-creation.
     */
    val viewModel: CMIntegrationViewModel by activityViewModels()
    /**
     * At most one countdown is kept; each new code cancels the previous timer before building the
     * next one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Stays null unless the host activity implements CmFragmentListener; every call goes through
     * ?. so such a host just gets no callbacks.
     */
    var listener: CmFragmentListener? = null

    // Resend asks for a new code; send checks the six boxes and validates the code.
    private val sendCodeClickListener = SendCodeClickListener(this, 1)

    /**
     * Attached to buttonSend below, while the instance built with 1 is attached to buttonResend.
     */
    private val validateCodeClickListener = SendCodeClickListener(this, 0)

    /**
     * Assigned in onCreateView before any key can be handled; the key listeners remove and re-add
     * these same instances, so they have to be kept in fields.
     */
    private lateinit var textWatcherCode1: TextWatcher
    private lateinit var textWatcherCode2: TextWatcher
    private lateinit var textWatcherCode3: TextWatcher
    private lateinit var textWatcherCode4: TextWatcher
    private lateinit var textWatcherCode5: TextWatcher
    private lateinit var textWatcherCode6: TextWatcher

    /**
     * Numbered one lower than the box they sit on: onKeyCode1 is set on code2 and clears code1, up
     * to onKeyCode5 on code6 clearing code5.
     */
    private var onKeyCode1: View.OnKeyListener? = null
    private var onKeyCode2: View.OnKeyListener? = null
    private var onKeyCode3: View.OnKeyListener? = null
    private var onKeyCode4: View.OnKeyListener? = null
    private var onKeyCode5: View.OnKeyListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null rather than failing.
        if(context is CmFragmentListener){
            this.listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so no reference to the departed activity is kept.
        this.listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_c_m_signup_send_code, container, false)

        _binding = FragmentCMSignupSendCodeBinding.bind(rootView).apply {
            // Tied to the view lifecycle, which is destroyed before onDestroyView runs, so
            // collection ends before the binding is dropped.
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs only once the view is STARTED, after onCreateView has set _binding.
                // Collection stops below STARTED and starts again on each return, so whatever the
                // flows deliver on re-subscription is handled again, including a Success
                // restarting the timer.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // Send-code states drive the busy signal, the countdown and, in the SMS
                        // step, the reset of the boxes.
                        viewModel.sendCodeFlow.collect { state ->
                            when (state) {
                                is UiState.Loading -> {
                                    // Every Loading is paired with onCmStepDone in both Success
                                    // and Error.
                                    listener?.onStepStarted()
                                }
                                is UiState.Success -> {
                                    // Send is enabled for the new code; Resend keeps whatever
                                    // state it had.
                                    listener?.onCmStepDone()
                                    binding.buttonSend.isClickable = true
                                    binding.buttonSend.isEnabled = true
                                    binding.buttonSend.alpha = 1.0f
                                    // Treats ttl as seconds: a ttl of 300 gives 300000 ms. Throws
                                    // if a Success carries null data.
                                    val ttl = state.data!!.ttl * 1000L
                                    // Cancelling first keeps an older countdown from still writing
                                    // the label or flipping the buttons after a resend.
                                    timer?.cancel()
                                    timer = object : CountDownTimer(ttl, 1000) {
                                        override fun onTick(millisUntilFinished: Long) {
                                            // Example: 299998 ms left gives toHours 0, toMinutes 4
                                            // % 60 = 4 and toSeconds 299 % 60 = 59, shown as
                                            // 00:04:59; the divisions truncate, so whole seconds
                                            // are rounded down.
                                            val remainingTime = String.format(
                                                "%02d:%02d:%02d",
                                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                                            )
                                            binding.remainingTime.text = remainingTime
                                        }

                                        // Once the time runs out, Send is dimmed and disabled and
                                        // only Resend stays usable.
                                        override fun onFinish() {
                                            binding.remainingTime.text = "00:00:00"
                                            binding.buttonSend.isEnabled = false
                                            binding.buttonSend.isClickable = false
                                            binding.buttonSend.alpha = 0.5f

                                            binding.buttonResend.isEnabled = true
                                            binding.buttonResend.isClickable = true
                                            binding.buttonResend.alpha = 1f
                                        }
                                    }
                                    timer?.start()
                                }
                                is UiState.Error -> {
                                    // Ends the busy signal and shows the message; neither button
                                    // is changed here.
                                    listener?.onCmStepDone()
                                    listener?.showMessage(state.message)
                                }
                                is UiState.idle -> {
                                    // Only the SMS step reacts to idle. After the move to
                                    // FINALSTEP the same reset finds another step and does
                                    // nothing, so no further code is sent.
                                    if(viewModel.currentStep == CMIntegrationSteps.SENDSMS){
                                        val animOut = AnimationUtils.loadAnimation(
                                            requireContext(),
                                            R.anim.slide_out_right
                                        )
                                        val animIn =
                                            AnimationUtils.loadAnimation(
                                                requireContext(),
                                                R.anim.slide_in_left
                                            )

                                        val layout = binding.wrapper

                                        // Attaching the listener just after starting still works,
                                        // because onAnimationEnd is delivered later on the main
                                        // thread.
                                        layout.startAnimation(animOut)
                                        animOut.setAnimationListener(object : Animation.AnimationListener {
                                            override fun onAnimationStart(animation: Animation?) {}
                                            override fun onAnimationRepeat(animation: Animation?) {}
                                            // The wrapper slides out, then slides back in, marking
                                            // the switch from the e-mail code to the SMS code.
                                            override fun onAnimationEnd(animation: Animation?) {
                                                binding.wrapper.startAnimation(animIn)
                                            }
                                        })
                                        // Clearing a non-empty box runs its watcher's empty
                                        // branch, which moves focus back one box.
                                        binding.code1.setText("")
                                        binding.code2.setText("")
                                        binding.code3.setText("")
                                        binding.code4.setText("")
                                        binding.code5.setText("")
                                        binding.code6.setText("")
                                        // In the SMS step this sets the phone label and progress
                                        // 60, and it also issues a new sendCode request.
                                        updateStepLabel()
                                    }
                                }
                            }
                        }
                    }

                    launch {
                        // Validation states gate both buttons and decide whether the flow moves to
                        // the next step.
                        viewModel.validateCodeFlow.collect { result ->
                            when (result) {
                                is UiState.Success -> {
                                    // Both buttons come back before the result is checked, so a
                                    // rejected code can be retried or resent.
                                    binding.buttonSend.isEnabled = true
                                    binding.buttonSend.isClickable = true
                                    binding.buttonSend.alpha = 1.0f
                                    binding.buttonResend.isEnabled = true
                                    binding.buttonResend.isClickable = true
                                    binding.buttonResend.alpha = 1.0f
                                    listener?.onCmStepDone()
                                    // A rejected code still arrives as Success with success false.
                                    // Throws if data is null.
                                    if(result.data!!.success){
                                        when(viewModel.currentStep){
                                            CMIntegrationSteps.SENDSMS -> {
                                                // currentStep changes before the states are reset,
                                                // so the idle branch above reads FINALSTEP and
                                                // neither clears the boxes nor resends.
                                                viewModel.currentStep = CMIntegrationSteps.FINALSTEP
                                                viewModel.sendCodeState.value = UiState.idle
                                                viewModel.validateCodeState.value = UiState.idle

                                                val signupInfoFragment = CMBusinessInfoFragment()

                                                // If the fragment is no longer attached, nothing
                                                // navigates, although the step and states have
                                                // already changed.
                                                activity?.supportFragmentManager?.let {
                                                    val transaction = it.beginTransaction()
                                                    transaction.setReorderingAllowed(true)
                                                    // Kept on the back stack, so Back returns here. The
                                                    // new view's updateStepLabel then finds FINALSTEP,
                                                    // sets progress 0 and sends no code.
                                                    transaction.addToBackStack(null)
                                                    // Order is enter, exit, popEnter, popExit: the new
                                                    // screen slides in from the left and the reverse
                                                    // slides are used on Back.
                                                    transaction.setCustomAnimations(R.anim.slide_in_left,
                                                                R.anim.slide_out_right,
                                                                R.anim.slide_in_right,
                                                                R.anim.slide_out_left)
                                                    transaction.replace(R.id.fragmentContainerView, signupInfoFragment)
                                                    transaction.commit()
                                                }

                                            }
                                            CMIntegrationSteps.SENDEMAIL -> {
                                                // After the email code (SENDEMAIL) is accepted, the
                                                // flow moves to the SMS step. Setting both states to
                                                // idle lets the idle branch above clear the boxes
                                                // and send the SMS code through updateStepLabel.
                                                viewModel.currentStep = CMIntegrationSteps.SENDSMS
                                                viewModel.sendCodeState.value = UiState.idle
                                                viewModel.validateCodeState.value = UiState.idle
                                            }
                                            else -> {}
                                        }
                                    } else {
                                        // The step stays as it is; the user can correct the boxes
                                        // and send again.
                                        listener?.showMessage("Código Inválido")
                                    }
                                }
                                is UiState.Error -> {
                                    // Unlike a send-code Error, a validation Error restores both
                                    // buttons.
                                    binding.buttonSend.isEnabled = true
                                    binding.buttonSend.isClickable = true
                                    binding.buttonSend.alpha = 1.0f
                                    binding.buttonResend.isEnabled = true
                                    binding.buttonResend.isClickable = true
                                    binding.buttonResend.alpha = 1.0f
                                    listener?.onCmStepDone()
                                    listener?.showMessage(result.message)
                                }

                                is UiState.Loading -> {
                                    // Same effect as setButtonsEnabled(0.5f, false): both buttons
                                    // stay dimmed until Success or Error.
                                    binding.buttonSend.isEnabled = false
                                    binding.buttonSend.isClickable = false
                                    binding.buttonSend.alpha = 0.5f
                                    binding.buttonResend.isEnabled = false
                                    binding.buttonResend.isClickable = false
                                    binding.buttonResend.alpha = 0.5f
                                    listener?.onStepStarted()
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        // Inicialización de la UI
        updateStepLabel()

        binding.buttonSend.setOnClickListener(validateCodeClickListener)
        binding.buttonResend.setOnClickListener(sendCodeClickListener)

        // The six watchers share one rule: empty text moves focus to the previous box, text longer
        // than one character is cut to one, and any text moves focus to the next box.
        textWatcherCode1 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Box 1 has no previous box, so clearing it leaves focus where it is.
                if (s.isNullOrEmpty()) {
                    return
                }
                //Si la caja tiene mas de 1 caracter (factible por el uso del portapapeles) dejamos solo uno
                if (s.length > 1) {
                    // The kept character is the one just typed. With "5" in the box, typing "7"
                    // before it gives "75" at start 0 and keeps "7"; typing "8" after "3" gives
                    // "38" at start 1 and keeps "8"; pasting "123456" into an empty box keeps "1".
                    if (start == 0) {
                        // setText calls this watcher again with one character; that inner call
                        // already moves focus to code2 before this one does the same.
                        binding.code1.setText(s[0].toString())
                    } else {
                        binding.code1.setText(s[s.length - 1].toString())
                    }

                    binding.code1.text?.let {
                        // Keeps the cursor after the single character so the next key appends
                        // rather than inserts.
                        binding.code1.setSelection(it.length)
                    }
                }
                // Reached for a single typed character too, so each entry moves straight on to the
                // next box.
                binding.code2.requestFocus()
            }
        }
        textWatcherCode2 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.isNullOrEmpty()) {
                    // Deleting the character in box 2 sends the cursor back to box 1.
                    binding.code1.requestFocus()
                    return
                }

                if (s.length > 1) {
                    if (start == 0) {
                        binding.code2.setText(s[0].toString())
                    } else {
                        binding.code2.setText(s[s.length - 1].toString())
                    }

                    binding.code2.text?.let {
                        binding.code2.setSelection(it.length)
                    }
                }
                binding.code3.requestFocus()
            }
        }
        textWatcherCode3 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.isNullOrEmpty()) {
                    binding.code2.requestFocus()

                    return
                }

                if (s.length > 1) {
                    if (start == 0) {
                        binding.code3.setText(s[0].toString())
                    } else {
                        binding.code3.setText(s[s.length - 1].toString())
                    }

                    binding.code3.text?.let {
                        binding.code3.setSelection(it.length)
                    }
                }
                binding.code4.requestFocus()
            }
        }

        textWatcherCode4 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.isNullOrEmpty()) {
                    binding.code3.requestFocus()
                    return
                }

                if (s.length > 1) {
                    if (start == 0) {
                        binding.code4.setText(s[0].toString())
                    } else {
                        binding.code4.setText(s[s.length - 1].toString())
                    }

                    binding.code4.text?.let {
                        binding.code4.setSelection(it.length)
                    }
                }
                binding.code5.requestFocus()
            }
        }

        textWatcherCode5 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.isNullOrEmpty()) {
                    binding.code4.requestFocus()
                    return
                }

                if (s.length > 1) {
                    if (start == 0) {
                        binding.code5.setText(s[0].toString())
                    } else {
                        binding.code5.setText(s[s.length - 1].toString())
                    }

                    binding.code5.text?.let {
                        binding.code5.setSelection(it.length)
                    }
                }
                binding.code6.requestFocus()
            }
        }
        textWatcherCode6 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // As the last box, code6 never moves focus forward; it only steps back when emptied.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.isNullOrEmpty()) {
                    binding.code5.requestFocus()
                    return
                }

                if (s.length > 1) {
                    if (start == 0) {
                        binding.code6.setText(s[0].toString())
                    } else {
                        binding.code6.setText(s[s.length - 1].toString())
                    }

                    binding.code6.text?.let {
                        binding.code6.setSelection(it.length)
                    }
                }
            }
        }

        // Each box gets its own watcher, and the key listeners below briefly detach and re-attach
        // the same instance.
        binding.code1.addTextChangedListener(textWatcherCode1)
        binding.code2.addTextChangedListener(textWatcherCode2)
        binding.code3.addTextChangedListener(textWatcherCode3)
        binding.code4.addTextChangedListener(textWatcherCode4)
        binding.code5.addTextChangedListener(textWatcherCode5)
        binding.code6.addTextChangedListener(textWatcherCode6)

        onKeyCode1 = object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                when (keyCode) {
                    // Only backspace is handled; every other key passes through untouched.
                    KeyEvent.KEYCODE_DEL -> {
                        val text = binding.code2.text
                        // Acts only when code2 is already empty, which makes backspace in an empty
                        // box erase the previous one. Checking ACTION_DOWN makes one press act
                        // once and not again on key up.
                        if (text.isNullOrEmpty() && event?.action == KeyEvent.ACTION_DOWN) {

                            // With watcher 1 detached, clearing code1 cannot trigger its own focus
                            // handling.
                            binding.code1.removeTextChangedListener(textWatcherCode1)

                            binding.code1.setText("")
                            binding.code1.addTextChangedListener(textWatcherCode1)
                            binding.code1.requestFocus()
                            // Returning false leaves the key event unconsumed, so the box still
                            // gets its default handling.
                            return false
                        }
                    }
                }
                return false
            }
        }
        onKeyCode2 = object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        val text = binding.code3.text
                        if (text.isNullOrEmpty() && event?.action == KeyEvent.ACTION_DOWN) {
                            // Without detaching, clearing code2 would run its empty branch and
                            // jump focus to code1; detaching keeps focus on code2, where the next
                            // character belongs.
                            binding.code2.removeTextChangedListener(textWatcherCode2)
                            binding.code2.setText("")
                            binding.code2.addTextChangedListener(textWatcherCode2)
                            binding.code2.requestFocus()
                            return false
                        }
                    }
                }
                return false
            }
        }
        onKeyCode3 = object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        val text = binding.code4.text
                        if (text.isNullOrEmpty() && event?.action == KeyEvent.ACTION_DOWN) {
                            binding.code3.removeTextChangedListener(textWatcherCode3)
                            binding.code3.setText("")
                            binding.code3.addTextChangedListener(textWatcherCode3)
                            binding.code3.requestFocus()
                            return false
                        }
                    }
                }
                return false
            }
        }
        onKeyCode4 = object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        val text = binding.code5.text
                        if (text.isNullOrEmpty() && event?.action == KeyEvent.ACTION_DOWN) {
                            binding.code4.removeTextChangedListener(textWatcherCode4)
                            binding.code4.setText("")
                            binding.code4.addTextChangedListener(textWatcherCode4)
                            binding.code4.requestFocus()
                            return false
                        }
                    }
                }
                return false
            }
        }
        onKeyCode5 = object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        val text = binding.code6.text
                        if (text.isNullOrEmpty() && event?.action == KeyEvent.ACTION_DOWN) {
                            binding.code5.removeTextChangedListener(textWatcherCode5)
                            binding.code5.setText("")
                            binding.code5.addTextChangedListener(textWatcherCode5)
                            binding.code5.requestFocus()
                            return false
                        }
                    }
                }
                return false
            }
        }

        // Each listener goes on the box after the one it clears.
        binding.code2.setOnKeyListener(this.onKeyCode1)
        binding.code3.setOnKeyListener(this.onKeyCode2)
        binding.code4.setOnKeyListener(this.onKeyCode3)
        binding.code5.setOnKeyListener(this.onKeyCode4)
        binding.code6.setOnKeyListener(this.onKeyCode5)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is dropped, because onTick and onFinish write through
        // binding and would throw afterwards.
        timer?.cancel()
        _binding = null
    }

    /**
     * Besides setting the label, this sends a code for the SMS and e-mail steps, so each call
     * triggers a new sendCode request.
     */
    private fun updateStepLabel() {
        // Progress is 40 for the e-mail step and 60 for the SMS step.
        when (viewModel.currentStep) {
            CMIntegrationSteps.SENDSMS -> {
                // A null userDataForm or phone leaves only the label text and a trailing space.
                binding.info.text = "${ContextCompat.getString(requireContext(), R.string.otp_code_to)} ${viewModel.userDataForm?.phone ?: ""}"
                listener?.setStepProgress(60)
                viewModel.sendCode()
            }
            CMIntegrationSteps.SENDEMAIL -> {
                binding.info.text = "${ContextCompat.getString(requireContext(), R.string.email_code_info)} ${viewModel.userDataForm?.email ?: ""}"
                listener?.setStepProgress(40)
                viewModel.sendCode()
            }
            else -> {
                // Any other step, FINALSTEP included, sets progress 0, keeps the current label and
                // sends no code.
                listener?.setStepProgress(0)
            }
        }
    }

    /** Dims and disables (or restores) both buttons while a code request runs. */
    fun setButtonsEnabled(alpha: Float, enabled: Boolean) {
        // Send and Resend always get the same alpha and enabled state, so the two cannot be
        // toggled apart through this method.
        binding.buttonSend.apply {
            isClickable = enabled
            isEnabled = enabled
            this.alpha = alpha
        }
        binding.buttonResend.apply {
            isClickable = enabled
            isEnabled = enabled
            this.alpha = alpha
        }
    }
}
