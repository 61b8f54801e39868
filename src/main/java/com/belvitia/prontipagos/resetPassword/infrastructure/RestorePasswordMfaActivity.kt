/*
 * Drives the screen where a password reset is confirmed with a six-digit code, taking the pending
 * reset request and its reply from the launching intent. In onCreate, a countdown from the reply's
 * ttl is started, six one-character boxes are wired to move focus in a fixed chain, four help
 * sections are made to toggle, and a broadcast receiver is registered that checks a code delivered
 * by intent. checkCode, resendCode and the receiver each rebuild the request with the stored
 * deviceId and call a use case on a background dispatcher. They return to the main thread to
 * re-enable both buttons and show a red snackbar on failure. On a reply code of 0, the check opens
 * the success screen and finishes this one, and the resend restarts the countdown.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityRestorePasswordMfaBinding
import com.belvitia.prontipagos.resetPassword.application.CheckCodeUseCase
import com.belvitia.prontipagos.resetPassword.application.ResendCodeUseCase
import com.belvitia.prontipagos.resetPassword.domain.ResetCredentialRequestTO
import com.belvitia.prontipagos.resetPassword.domain.ResetCredentialResponseTO
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class RestorePasswordMfaActivity : Hilt_RestorePasswordMfaActivity() {
    /**
     * Inflated in onCreate before any listener is attached; showSnackbar reads its root, so it
     * must be set before any error path runs.
     */
    lateinit var binding: ActivityRestorePasswordMfaBinding
    /**
     * Created once in onCreate and then unregistered in onPause and registered again in onResume,
     * so the same instance is reused across pauses.
     */
    private var smsReceiver: BroadcastReceiver? = null
    /**
     * Tracks whether smsReceiver is currently registered; onResume reads it so that the
     * registration done in onCreate is not repeated on the first resume.
     */
    private var receiverRegistered = false

    /**
     * Intent extra names; the reset request and the countdown reply are read under these keys in
     * onCreate.
     */
    private val resetRequestExtraKey = "requestResetCredential"
    private val responseExtraKey = "requestCredentialControl"

    /**
     * Stays null if the intent carried no request; every later request build then yields null, and
     * that path ends in an error snackbar.
     */
    private var resetRequest: ResetCredentialRequestTO? = null

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var resendCodeUseCase: ResendCodeUseCase

    @Inject
    lateinit var checkCodeUseCase: CheckCodeUseCase

    // Variable para controlar el temporizador
    private var countDownTimer: CountDownTimer? = null

    @SuppressLint("UseKtx")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first because every listener below reads its views; the layout is
        // only set as content at the end of onCreate.
        binding = ActivityRestorePasswordMfaBinding.inflate(layoutInflater)

        // Both extras are optional; without the reply, no countdown starts and destinationText
        // keeps its layout text.
        val request = intent.getSerializableExtra(resetRequestExtraKey)
        if (request != null) resetRequest = request as ResetCredentialRequestTO
        val control = intent.getSerializableExtra(responseExtraKey)
        if (control != null) {
            val response = control as ResetCredentialResponseTO

            // Cancels any earlier timer so that only one countdown ever writes to timerText;
            // resendCode follows the same pattern.
            countDownTimer?.cancel()

            // Inicializar el nuevo temporizador y guardar la referencia
            countDownTimer = object : CountDownTimer(response.ttl * 1000, 1000) {
                // ttl is treated as seconds: it is multiplied by 1000 for the total and ticks
                // every 1000 ms. For ttl 3725, the tick at 3725000 ms gives 1 hour, 62 % 60 = 2
                // minutes and 3725 % 60 = 5 seconds, shown as "01:02:05".
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Convertir milisegundos a horas, minutos y segundos
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    // The modulo keeps minutes and seconds in 0..59 once the larger units are
                    // taken out; hours are not wrapped, so a ttl over 99 hours shows three digits.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                    // Formatear el tiempo como "HH:MM:SS"
                    val timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)

                    // Actualizar el texto en el TextView
                    binding.timerText.text = timeFormatted
                }
                // When the time runs out, submitting is blocked and resending is allowed, the
                // reverse of the state resendCode sets after a successful resend.
                @SuppressLint("SetTextI18n")
                override fun onFinish() {
                    // Actualizar el texto cuando el temporizador termine
                    binding.timerText.text = "00:00:00"
                    binding.submitButton.isEnabled = false
                    binding.submitButton.isClickable = false
                    binding.submitButton.alpha = (0.5).toFloat()

                    binding.resendButton.isEnabled = true
                    binding.resendButton.isClickable = true
                    binding.resendButton.alpha = (1).toFloat()
                }
            }.start()

            // Appends the reply's reference after a space to whatever the label already holds, so
            // a label "X" with reference "Y" becomes "X Y".
            binding.destinationText.text = binding.destinationText.text.toString() + " " + response.reference
        }

        binding.resendButton.setOnClickListener {
            resendCode()
        }

        // Sends the six boxes joined in order, digitOne to digitSix, once none is empty.
        binding.submitButton.setOnClickListener(RestorePasswordMfaClickListener(0, this))

        // Setting a click listener again replaces the earlier one, so a click still runs
        // resendCode once.
        binding.resendButton.setOnClickListener {
            resendCode()
        }

        // Focus moves forward in the chain digitTwo, digitFour, digitSix, digitThree, digitOne,
        // digitFive. Each box then keeps one character, and clearing a box sends focus back one
        // step. digitTwo is the start of the chain, so its watcher has no backward step.
        binding.digitTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!sequence.isNullOrEmpty()) {
                    if (sequence.length > 1) {
                        // Trims a second character down to the new one. If the box holds "3" and
                        // "7" is typed after it, start is 1 and "37" keeps last, "7". If it is
                        // typed before it, start is 0 and "73" keeps first, "7". The setText call
                        // fires this watcher again with one character, which then only moves
                        // focus.
                        if (start == DEFAULT_VALUE) binding.digitTwo.setText(sequence.first().toString())
                        else binding.digitTwo.setText(sequence.last().toString())
                        // Puts the cursor after the single character, so the next keystroke lands
                        // at start 1.
                        binding.digitTwo.text?.length?.let { binding.digitTwo.setSelection(it) }
                    }
                    binding.digitFour.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // Clearing this box sends focus back to digitTwo, the box before it in the chain.
        binding.digitFour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!sequence.isNullOrEmpty()) {
                    if (sequence.length > 1) {
                        if (start == DEFAULT_VALUE) binding.digitFour.setText(sequence.first().toString())
                        else binding.digitFour.setText(sequence.last().toString())
                        binding.digitFour.text?.length?.let { binding.digitFour.setSelection(it) }
                    }
                    binding.digitSix.requestFocus()
                } else binding.digitTwo.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        binding.digitSix.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!sequence.isNullOrEmpty()) {
                    if (sequence.length > 1) {
                        if (start == DEFAULT_VALUE) binding.digitSix.setText(sequence.first().toString())
                        else binding.digitSix.setText(sequence.last().toString())
                        binding.digitSix.text?.length?.let { binding.digitSix.setSelection(it) }
                    }

                    binding.digitThree.requestFocus()
                } else binding.digitFour.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        binding.digitThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!sequence.isNullOrEmpty()) {
                    if (sequence.length > 1) {
                        if (start == DEFAULT_VALUE) binding.digitThree.setText(sequence.first().toString())
                        else binding.digitThree.setText(sequence.last().toString())
                        binding.digitThree.text?.length?.let { binding.digitThree.setSelection(it) }
                    }

                    binding.digitOne.requestFocus()
                } else binding.digitSix.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        binding.digitOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!sequence.isNullOrEmpty()) {
                    if (sequence.length > 1) {
                        if (start == DEFAULT_VALUE) binding.digitOne.setText(sequence.first().toString())
                        else binding.digitOne.setText(sequence.last().toString())
                        binding.digitOne.text?.length?.let { binding.digitOne.setSelection(it) }
                    }

                    binding.digitFive.requestFocus()
                } else binding.digitThree.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // digitFive is the last box, so a filled value moves focus nowhere; only an empty value
        // steps back to digitOne.
        binding.digitFive.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!sequence.isNullOrEmpty()) {
                    if (sequence.length > 1) {
                        if (start == DEFAULT_VALUE) binding.digitFive.setText(sequence.first().toString())
                        else binding.digitFive.setText(sequence.last().toString())
                        binding.digitFive.text?.length?.let { binding.digitFive.setSelection(it) }
                    }
                } else binding.digitOne.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // Mover al campo anterior al borrar (usando onKey)
            binding.digitFour.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Handles delete pressed on an already empty box, where no text change fires
                    // and the watcher cannot step back. In that case, focus goes to the previous
                    // box in the same chain.
                    if ((keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) && binding.digitFour.text.isNullOrEmpty()) {
                        binding.digitFour.clearFocus()
                        binding.digitTwo.requestFocus()
                    }
                }
                // Returning false leaves the key event unconsumed, so the box still performs its
                // normal delete.
                false
            }

            binding.digitSix.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) && binding.digitSix.text.isNullOrEmpty()) {
                        binding.digitSix.clearFocus()
                        binding.digitFour.requestFocus()
                    }
                }
                false
            }

            binding.digitThree.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) && binding.digitThree.text.isNullOrEmpty()) {
                        binding.digitThree.clearFocus()
                        binding.digitSix.requestFocus()
                    }
                }
                false
            }

            binding.digitOne.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) && binding.digitOne.text.isNullOrEmpty()) {
                        binding.digitOne.clearFocus()
                        binding.digitThree.requestFocus()
                    }
                }
                false
            }

            binding.digitFive.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) && binding.digitFive.text.isNullOrEmpty()) {
                        binding.digitFive.clearFocus()
                        binding.digitOne.requestFocus()
                    }
                }
                false
            }

        // Each help header flips its content between GONE and VISIBLE. The icon is set after the
        // flip, so isVisible already reflects the new state: "−" when open and "+" when closed.
        binding.helpCenter.sectionOne.setOnClickListener {
            binding.helpCenter.sectionOneContent.visibility =
                if (binding.helpCenter.sectionOneContent.isVisible) View.GONE else View.VISIBLE
            binding.helpCenter.iconChevron1.text =
                if (binding.helpCenter.sectionOneContent.isVisible) "−" else "+"
        }

        binding.helpCenter.sectionTwo.setOnClickListener {
            binding.helpCenter.sectionTwoContent.visibility =
                if (binding.helpCenter.sectionTwoContent.isVisible) View.GONE else View.VISIBLE
            binding.helpCenter.iconChevron2.text =
                if (binding.helpCenter.sectionTwoContent.isVisible) "−" else "+"
        }

        binding.helpCenter.sectionThree.setOnClickListener {
            binding.helpCenter.sectionThreeContent.visibility =
                if (binding.helpCenter.sectionThreeContent.isVisible) View.GONE else View.VISIBLE
            binding.helpCenter.iconChevron3.text =
                if (binding.helpCenter.sectionThreeContent.isVisible) "−" else "+"
        }

        binding.helpCenter.sectionFour.setOnClickListener {
            binding.helpCenter.sectionFourContent.visibility =
                if (binding.helpCenter.sectionFourContent.isVisible) View.GONE else View.VISIBLE
            binding.helpCenter.iconChevron4.text =
                if (binding.helpCenter.sectionFourContent.isVisible) "−" else "+"
        }

        // Inicialización en onCreate
        val client = SmsRetriever.getClient(this)
        // The outcome of starting the SMS Retriever is ignored by both listeners; the screen works
        // the same whether it starts or not.
        val startTask = client.startSmsRetriever()
        val smsActionName = "com.example.SMS_CODE_ACTION"
        val smsIntentFilter = IntentFilter(smsActionName)

        startTask.addOnSuccessListener {
            // SMS Retriever listening.
        }

        startTask.addOnFailureListener {
            // Failed to start SMS Retriever.
        }

        // Acts only on intents whose action is smsActionName and that carry a non-null string
        // extra. That string is used as the code and checked along the same path as checkCode.
        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (smsActionName == intent.action) {
                    val smsCode = intent.getStringExtra("com.example.EXTRA_SMS_CODE")
                    if (smsCode != null) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Reads the saved preferences on the IO dispatcher; a missing
                            // "deviceId" entry falls back to an empty string in the request.
                            val deviceId = readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("deviceId")]

                            // Copies the intent's request and replaces only deviceId and code; the
                            // result is null when no request came with the intent.
                            val newResetRequest = resetRequest?.let {
                                ResetCredentialRequestTO(
                                    id = it.id,
                                    email = it.email,
                                    credential = it.credential,
                                    token = it.token,
                                    deviceId = deviceId ?: "",
                                    code = smsCode
                                )
                            }

                            val userAgent = System.getProperty("http.agent")

                            // Each failure branch switches to Main before touching views and ends
                            // the coroutine through return@launch. This ensures the reply is never
                            // read after a failure.
                            if (newResetRequest == null) {
                                return@launch withContext(Dispatchers.Main) {
                                    setButtonsState(1.toFloat(), true)
                                    showSnackbar(this@RestorePasswordMfaActivity,  "Error al enviar el código")
                                }
                            }

                            // The use case is given the system "http.agent" property as the user
                            // agent, along with the rebuilt request.
                            val response = checkCodeUseCase.checkCode(newResetRequest, userAgent!!)

                            if (response == null)  return@launch withContext(Dispatchers.Main) {
                                setButtonsState(1.toFloat(), true)
                                showSnackbar(this@RestorePasswordMfaActivity,  "Error al enviar el código")
                            }

                            // A reply code of 0 counts as an accepted code; any other code
                            // re-enables both buttons and shows the error snackbar.
                            if (response.code == 0) {
                                this@RestorePasswordMfaActivity.finish()
                                this@RestorePasswordMfaActivity.startActivity(
                                    Intent(
                                        this@RestorePasswordMfaActivity,
                                        SuccessRestorePasswordActivity::class.java
                                    )
                                )
                            } else {
                                withContext(Dispatchers.Main) {
                                    setButtonsState(1.toFloat(), true)
                                    showSnackbar(this@RestorePasswordMfaActivity,  "Error al enviar el código")
                                }
                            }
                        }

                    }
                }
            }
        }

        // Registrar el BroadcastReceiver
        ContextCompat.registerReceiver(
            this,
            smsReceiver,
            smsIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Marks the registration done here so that the first onResume, which runs right after
        // onCreate, returns without registering again.
        receiverRegistered = true

        setContentView(binding.root)
    }

    /**
     * Initialized as a property so that registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires. Its callback ignores the
     * permission result.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that no tick or finish writes to the views of a destroyed screen.
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Unregisters on every pause, so codes are only received while the screen is in the
        // foreground; the flag lets onResume register again.
        smsReceiver?.let { unregisterReceiver(it) }
        receiverRegistered = false
    }

    override fun onResume() {
        super.onResume()
        // Only re-registers after onPause cleared the flag, which keeps a single registration of
        // the receiver at any time.
        if (receiverRegistered) return
        receiverRegistered = true
        val smsActionName = "com.example.SMS_CODE_ACTION"
        val smsIntentFilter = IntentFilter(smsActionName)
        ContextCompat.registerReceiver(
            this,
            smsReceiver,
            smsIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Checks the typed or received code against the reset request passed in the intent; a right
     * code opens the success screen.
     */
    suspend fun checkCode(code: String) {
        // Runs wherever the caller's coroutine runs; the view updates are wrapped in
        // withContext(Main), and the reply is awaited in between.
        val deviceId = readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("deviceId")]

        val newResetRequest = resetRequest?.let {
            ResetCredentialRequestTO(
                id = it.id,
                email = it.email,
                credential = it.credential,
                token = it.token,
                deviceId = deviceId ?: "",
                code = code
            )
        }

        val userAgent = System.getProperty("http.agent")

        // A missing request from the intent ends the check here with an error snackbar; no call is
        // made to the use case.
        if (newResetRequest == null) {
            return withContext(Dispatchers.Main) {
                setButtonsState(1.toFloat(), true)
                showSnackbar(this@RestorePasswordMfaActivity,  "Error al enviar el código")
            }
        }

        val response = checkCodeUseCase.checkCode(newResetRequest, userAgent!!)

        // A null reply is treated like a rejected code: both buttons return to full opacity and
        // become active.
        if (response == null) return withContext(Dispatchers.Main) {
            setButtonsState(1.toFloat(), true)
            showSnackbar(this@RestorePasswordMfaActivity,  "Error al enviar el código")
        }

        // On code 0, this screen is finished and the success screen is opened; nothing is
        // re-enabled, since this screen is closing.
        if (response.code == 0) {
            this@RestorePasswordMfaActivity.finish()
            this@RestorePasswordMfaActivity.startActivity(
                Intent(
                    this@RestorePasswordMfaActivity,
                    SuccessRestorePasswordActivity::class.java
                )
            )
        } else {
            withContext(Dispatchers.Main) {
                setButtonsState(1.toFloat(), true)
                showSnackbar(this@RestorePasswordMfaActivity,  "Error al enviar el código")
            }
        }
    }

    /**
     * Requests a new code for the same reset request and, on success, restarts the countdown from
     * the ttl in the new reply.
     */
    fun resendCode() {
        // Ocultar el teclado si está visible
        currentFocus?.let { view ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // Both buttons are dimmed and disabled while the request is in flight, so neither can be
        // pressed twice; every failure branch below turns them back on.
        setButtonsState(0.5f, false)

        lifecycleScope.launch(Dispatchers.IO) {
            // Obtener datos necesarios de manera segura
            val deviceId = readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("deviceId")]
            // The code is set to null here; resending sends the request without any typed code.
            val newResetRequest = resetRequest?.let {
                ResetCredentialRequestTO(
                    id = it.id,
                    email = it.email,
                    credential = it.credential,
                    token = it.token,
                    deviceId = deviceId ?: "",
                    code = null
                )
            }

            val userAgent = System.getProperty("http.agent")

            if (newResetRequest == null) return@launch withContext(Dispatchers.Main) {
                setButtonsState(1.toFloat(), true)
                showSnackbar(this@RestorePasswordMfaActivity,  "Error al reenviar el código")
            }

            val response = resendCodeUseCase.resendCode(newResetRequest, userAgent!!)

            if (response == null) return@launch withContext(Dispatchers.Main) {
                setButtonsState(1.toFloat(), true)
                showSnackbar(this@RestorePasswordMfaActivity,  "Error al reenviar el código")
            }

            // A non-zero reply code is handled like a null reply: buttons are restored, a snackbar
            // is shown, and the countdown is left unchanged.
            if (response.code != 0) return@launch withContext(Dispatchers.Main) {
                setButtonsState(1.toFloat(), true)
                showSnackbar(this@RestorePasswordMfaActivity,  "Error al reenviar el código")
            }

            // Cambiar al hilo principal para actualizar la UI
            withContext(Dispatchers.Main) {
                // Deshabilitar el botón de reenvío
                binding.resendButton.isEnabled = false
                binding.resendButton.isClickable = false
                binding.resendButton.alpha = 0.5f

                // After a successful resend, submitting is allowed again and resending is blocked
                // until the new countdown finishes.
                binding.submitButton.isEnabled = true
                binding.submitButton.isClickable = true
                binding.submitButton.alpha = 1f

                // The reply's payload is cast to the same reply type read from the intent, and its
                // ttl is used as seconds for the new countdown.
                val control = response.payload as ResetCredentialResponseTO

                // Configurar y reanudar el CountDownTimer
                countDownTimer?.cancel()

                // Inicializar el nuevo temporizador y guardar la referencia
                countDownTimer = object : CountDownTimer(control.ttl * 1000, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        // Convertir milisegundos a horas, minutos y segundos
                        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                        // Formatear el tiempo como "HH:MM:SS"
                        val timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)

                        // Actualizar el texto en el TextView
                        binding.timerText.text = timeFormatted
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onFinish() {
                        // Actualizar el texto cuando el temporizador termine
                        binding.timerText.text = "00:00:00"

                        binding.submitButton.isEnabled = false
                        binding.submitButton.isClickable = false
                        binding.submitButton.alpha = (0.5).toFloat()

                        // Habilitar nuevamente el botón de reenvío
                        binding.resendButton.isEnabled = true
                        binding.resendButton.isClickable = true
                        binding.resendButton.alpha = (1).toFloat()
                    }
                }.start()

                // Mostrar el aviso de reenvío
                binding.resendNotice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Applies one enabled state and one opacity to both buttons together; callers pass 0.5f with
     * false to block and 1 with true to restore.
     */
    fun setButtonsState(alpha: Float, state: Boolean) {
        binding.resendButton.isEnabled = state
        binding.resendButton.isClickable = state
        binding.resendButton.alpha = alpha

        binding.submitButton.isEnabled = state
        binding.submitButton.isClickable = state
        binding.submitButton.alpha = alpha
    }

    companion object {
        /**
         * Compared with the change start in the digit watchers; a start of 0 means the new
         * character went before the old one.
         */
        private const val DEFAULT_VALUE = 0

        /**
         * Builds a long snackbar on the given activity's root view with red background and white
         * text; the activity's binding must already be inflated.
         */
        fun showSnackbar(activity: RestorePasswordMfaActivity, message: String) {
            val snackbar = Snackbar.make(activity.binding.root, message, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(ContextCompat.getColor(activity.binding.root.context, R.color.red))
            snackbar.setTextColor(ContextCompat.getColor(activity.binding.root.context, R.color.white))
            snackbar.show()
        }
    }
}
