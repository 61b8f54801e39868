/*
 * Runs the device-validation screen of the account section. Once the shared view model's
 * devicesLiveData reports Success(true), it wires the six one-digit code fields, shows the masked
 * phone number and asks for a code. A submitted code is checked through InternalCheckCodeUseCase.
 * Network work runs in coroutines on the IO dispatcher, tied to the view lifecycle, and view
 * updates from those coroutines switch back to the main thread. The binding, countdown timer, view
 * model and use cases are read directly by the watchers, PhoneLoader and ResendCodeAction. A
 * broadcast receiver, active between onResume and onPause, passes a code carried in its intent to
 * redeemCode, and a verified code replaces the screen with SecurityAndPasswordFragment.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyAccountMfaBinding
import com.belvitia.prontipagos.login.domain.CheckCodeTO
import com.belvitia.prontipagos.myAccount.application.InternalCheckCodeUseCase
import com.belvitia.prontipagos.myAccount.application.internalResendCodeUseCase
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.sc.UiState
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyAccountMfaFragment : Hilt_MyAccountMfaFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The watchers, PhoneLoader,
     * ResendCodeAction and the countdown all dereference it with !!, so they must not run outside
     * that window.
     */
    internal var binding: FragmentMyAccountMfaBinding? = null
    /**
     * Scoped to the activity, so selectedId, devicesLiveData and companyLiveData are shared with
     * any other fragment that takes the activity's MyAccountViewModel.
     */
    internal val viewModelLazy: Lazy<MyAccountViewModel> = activityViewModels()

    /**
     * Replaced by ResendCodeAction each time a code is sent. It is cancelled when the view goes
     * away and finished early on a devicesLiveData error.
     */
    internal var clockTimer: CountDownTimer? = null
    private var smsReceiver: BroadcastReceiver? = null

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var internalResendCodeUseCase: internalResendCodeUseCase

    @Inject
    lateinit var internalCheckCodeUseCase: InternalCheckCodeUseCase


    /**
     * Set only when the host activity implements FragmentListener; while it is null, the title
     * update in onCreateView is skipped.
     */
    var listener: FragmentListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_account_mfa, container, false)
        binding = FragmentMyAccountMfaBinding.bind(view)

        listener?.setTitle("Validar Dispositivo")
        // Both buttons get the same listener class; only the second argument differs.
        binding!!.btnReenviar.setOnClickListener(MfaClickListener(this, 0))
        binding!!.btnSiguiente.setOnClickListener(MfaClickListener(this, 1))

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // start again for a recreated view.
        viewModelLazy.value.devicesLiveData.observe(viewLifecycleOwner,  ::onDevicesLiveDataStateChanged)

        // Configurar el nuevo listener:
        val smsRetrieverClient = SmsRetriever.getClient(requireContext())
        val task: Task<Void> = smsRetrieverClient.startSmsRetriever()

        // Definir la acción del Broadcast
        val smsBroadcastAction = "com.example.SMS_CODE_ACTION"
        val intentFilter = IntentFilter(smsBroadcastAction)

        task.addOnSuccessListener {
        }

        task.addOnFailureListener {
        }

        // Iniciar el listener del SMS
        smsReceiver = object : BroadcastReceiver() {
            // Intents whose action is not in the filter, and intents without the extra, are
            // ignored. Otherwise the extra's text goes straight to redeemCode as the code.
            override fun onReceive(context: Context, intent: Intent) {
                if (intentFilter.hasAction(intent.action)) {
                    val emailMessage = intent.getStringExtra("com.example.EXTRA_SMS_CODE")
                    if (emailMessage != null) {
                        redeemCode(emailMessage)
                    }
                }
            }
        }

        // Registered (not exported) in onResume and unregistered in onPause.

        return binding!!.root
    }

    private fun onDevicesLiveDataStateChanged(state: UiState<Boolean>) {
        when (state) {
            is UiState.Error -> {
                // onFinish is called by hand to put the countdown's end state on screen (00:00:00,
                // resend on, next off) before cancel stops further ticks. With no timer yet, both
                // calls are skipped.
                clockTimer?.onFinish()
                clockTimer?.cancel()
            }

            is UiState.Loading, UiState.idle -> {
            }

            is UiState.Success<Boolean> -> {
                // A Success carrying false leaves the screen untouched: no watchers, no phone
                // number and no code request.
                if (state.data) {

                    initializeFields()

                    initializePhone()

                    // Sends the first code as the screen opens; the countdown it starts then
                    // governs which button is enabled.
                    resendCode()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared, because each tick and onFinish write through
        // binding!!, which would throw once it is null.
        clockTimer?.cancel()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        smsReceiver?.let { requireActivity().unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter("com.example.SMS_CODE_ACTION")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            requireContext(),
            smsReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    // Cada campo del código avanza o retrocede el foco al campo vecino
    private fun initializeFields() {
        // Watcher n goes on field n. The key listeners start at the second field with index 0, so
        // each index is the field number minus two.
        binding!!.let { safeBinding ->
            safeBinding.editTextText.addTextChangedListener(CodeFieldWatcher1(this))
            safeBinding.editTextText2.addTextChangedListener(CodeFieldWatcher2(this))
            safeBinding.editTextText3.addTextChangedListener(CodeFieldWatcher3(this))
            safeBinding.editTextText4.addTextChangedListener(CodeFieldWatcher4(this))
            safeBinding.editTextText5.addTextChangedListener(CodeFieldWatcher5(this))
            safeBinding.editTextText6.addTextChangedListener(CodeFieldWatcher6(this))
            // Delete on an empty field goes back to the one before it.
            safeBinding.editTextText2.setOnKeyListener(MfaKeyListener(this, 0))
            safeBinding.editTextText3.setOnKeyListener(MfaKeyListener(this, 1))
            safeBinding.editTextText4.setOnKeyListener(MfaKeyListener(this, 2))
            safeBinding.editTextText5.setOnKeyListener(MfaKeyListener(this, 3))
            safeBinding.editTextText6.setOnKeyListener(MfaKeyListener(this, 4))
        }
    }

    private fun initializePhone() {
        // The preference read happens on the IO dispatcher; PhoneLoader switches to the main
        // thread itself before touching views.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            PhoneLoader(this@MyAccountMfaFragment).load()
        }
    }


    /**
     * ResendCodeAction handles success, failure and the countdown. This method only starts it
     * inside the view's lifecycle scope, so leaving the screen cancels it.
     */
    internal fun resendCode() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            ResendCodeAction(this@MyAccountMfaFragment).resend()
        }
    }

    /**
     * Called after a failed send or check and after every code-0 check, turning both buttons back
     * on at full opacity.
     */
    internal fun enableButtons() {
        binding!!.let { safeBinding ->
            safeBinding.btnReenviar.isEnabled = true // Habilitar el botón Reenviar
            safeBinding.btnReenviar.isClickable = true // Habilitar el listener del botón Reenviar
            safeBinding.btnReenviar.alpha = 1.0f // Restaurar la apariencia normal del botón Reenviar

            safeBinding.btnSiguiente.isEnabled = true // Habilitar el botón Siguiente
            safeBinding.btnSiguiente.isClickable = true // Habilitar el listener del botón Siguiente
            safeBinding.btnSiguiente.alpha = 1.0f // Restaurar la apariencia normal del botón Siguiente
        }
    }

    internal fun redeemCode(codeSMS:  String) {
        // Ocultar el teclado
        val view: View? = activity?.currentFocus
        // The keyboard is hidden only when some view in the activity has focus, since the window
        // token comes from that view.
        if (view != null) {
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // The same selectedId is sent as trackingId when ResendCodeAction requests the code.
        val inputValue = viewModelLazy.value.selectedId
        val deviceId = ""
        val deviceModel = ""
        val description = ""
        val deviceToken = ""

        val checkCodeTO = CheckCodeTO(accessToken = deviceToken, username = deviceModel, password = description, deviceId = deviceId, code = codeSMS, trackingId = inputValue)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // null shows "Error al enviar código", a non-zero code shows "Código invalido", and
            // code 0 reads the payload as a Boolean.
            val userInfo = internalCheckCodeUseCase.checkCode(checkCodeTO)
            if (userInfo == null) {
                // Forzar la ejecución en el hilo principal
                withContext(Dispatchers.Main) {
                    enableButtons()
                    showSnackbar("Error al enviar código")
                }
            } else if (userInfo.code != 0) {
                // Forzar la ejecución en el hilo principal
                withContext(Dispatchers.Main) {
                    enableButtons()
                    showSnackbar("Código invalido")
                }
            } else {
                if (userInfo.payload as Boolean) {
                    // postValue is used because this runs on an IO thread; the navigation below
                    // has to switch to Main.
                    viewModelLazy.value.companyLiveData.postValue(true)

                    // Retornar al fragmento anterior
                    withContext(Dispatchers.Main) {
                    // Popping inclusively removes the existing menuFragmentB entry and everything
                    // above it, so after the commit re-adds that name the back stack holds one
                    // such entry.
                    activity?.supportFragmentManager?.popBackStack("menuFragmentB", FragmentManager.POP_BACK_STACK_INCLUSIVE)

                    activity?.supportFragmentManager?.commit {
                        setReorderingAllowed(true)

                        addToBackStack("menuFragmentB")

                        // Animaciones de la transacción
                        setCustomAnimations(
                            R.anim.slide_in_left,        // Animación de Entrada
                            R.anim.slide_out_right,      // Animación de Salida
                            R.anim.slide_in_right,    // animación de entrada del pop
                            R.anim.slide_out_left  // animación de salida del pop
                        )

                        // Replace whatever is in the fragment_container view with this fragment
                        replace<SecurityAndPasswordFragment>(R.id.main, args = null)
                    }
                    }
                }

                // Forzar la ejecución en el hilo principal
                withContext(Dispatchers.Main) {
                    // Runs for every code-0 response, whether the payload was true or false.
                    enableButtons()

                }
            }
        }
    }

    /**
     * Muestra un mensaje de alerta en la parte inferior de la pantalla.
     *
     * @param title Mensaje de alerta.
     */
    internal fun showSnackbar(title: String) {
        // Needs a live view. In this code it is called from coroutines only inside
        // withContext(Dispatchers.Main).
        binding!!.let { safeBinding ->
            val snackbar: Snackbar = Snackbar.make(safeBinding.root, title, Snackbar.LENGTH_SHORT)
            snackbar.setBackgroundTint(ContextCompat.getColor(safeBinding.root.context, R.color.button_color))
            snackbar.setTextColor(ContextCompat.getColor(safeBinding.root.context, R.color.white))
            snackbar.show()
        }
    }

}
