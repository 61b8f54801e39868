/*
 * Re-checks the user's password and then starts a multi-factor code step. The login button
 * disables itself, shows a progress indicator and calls doLogin. doLogin runs on an IO coroutine:
 * it reads the stored deviceId, builds a login request from the app's version name and the
 * password, and calls the protected login use case. A null response or a non-zero code re-enables
 * the button and shows a snackbar. Success passes on to startMfaFlow, which requests a code, saves
 * its tracking id in the activity-scoped view model and replaces the main container with
 * MyAccountMfaFragment.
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
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentInternalAccountAuthBinding
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.SendCodeResponseTO
import com.belvitia.prontipagos.login.domain.SendCodeTO
import com.belvitia.prontipagos.myAccount.application.InternalSendCodeMfaUseCase
import com.belvitia.prontipagos.myAccount.application.ProtectedLoginUseCase
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.sc.UiState
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class InternalAccountAuthFragment : Hilt_InternalAccountAuthFragment() {

    @Inject
    lateinit var protectedLoginUseCase : ProtectedLoginUseCase

    @Inject
    lateinit var internalSendCodeMfaUseCase : InternalSendCodeMfaUseCase

    @Inject
    lateinit var readPreferenceUseCase : ReadPreferenceUseCase

    /**
     * Set in onCreateView and cleared in onDestroyView, so the helpers below that use binding!!
     * rely on the view still existing when they run.
     */
    internal var binding: FragmentInternalAccountAuthBinding? = null
    /**
     * Stays null unless the host activity implements FragmentListener, and then the title call is
     * skipped.
     */
    private var listener: FragmentListener? = null
    /**
     * Scoped to the host activity, so other fragments in the same activity see the selectedId and
     * devicesLiveData written in startMfaFlow.
     */
    private val viewModel: MyAccountViewModel by activityViewModels()
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FragmentListener){
                listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        listener?.setTitle("Autenticación")

        val authBinding = FragmentInternalAccountAuthBinding.inflate(inflater, container, false)
        binding = authBinding

        // The button is dimmed to half alpha and disabled before the request, so repeated taps are
        // ignored until a result path calls setLoadingState(1f, true).
        binding?.loginButton?.setOnClickListener {
            setLoadingState(0.5f, false)
            binding!!.progressIndicator.visibility = View.VISIBLE
            doLogin(binding!!.passwordInput.text.toString())
        }

        return authBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val passwordEditText = binding!!.passwordInput
        // Only characters matching this pattern are kept in the input
        val allowedPattern = """[\p{L}\p{N} ¿?~¡!,".\${'$'}%^&*()#';:<>@_/\\\-\[\]=+{} ]""".toRegex()
        passwordEditText.addTextChangedListener(object : TextWatcher {
            // Removing characters inside afterTextChanged fires this watcher again, and this flag
            // makes that nested call return at once.
            private var isUpdating: Boolean = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating) return // Skip if update is already in progress

                isUpdating = true // Set flag to prevent recursive calls

                s?.let { editable ->
                    // Iterate from the end to avoid index shifts
                    for (i in editable.length - 1 downTo 0) {
                        // Each character is tested alone against the one-character class, so
                        // pasted text such as "ab<tab>c" is walked from index 3 down to 0, loses
                        // only the tab at index 2, and ends as "abc".
                        val char = editable.substring(i, i + 1)
                        if (!char.matches(allowedPattern)) {
                            editable.replace(i, i + 1, "") // Remove the character
                        }
                    }
                }

                isUpdating = false // Reset flag to allow further updates
            }
        })
    }

    internal fun doLogin(password: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // deviceId is null if it was never stored, and that null goes into the request
            // unchanged.
            val dataStore = readPreferenceUseCase.repository.observeAll()
            val deviceId = dataStore[stringPreferencesKey("deviceId")]
            // The installed version name is sent with every login request, read here from the
            // package manager.
            val versionName = this@InternalAccountAuthFragment.requireActivity().packageManager.getPackageInfo(
                this@InternalAccountAuthFragment.requireActivity().packageName, 0).versionName.toString()
            val loginRequestTO = LoginRequestTO("com.belvitia.prontipagos", versionName, null, password, deviceId, null)

            val loginResponse = protectedLoginUseCase.login(loginRequestTO)

            // A null result is treated as a failed call and gets a fixed error message, with the
            // button restored.
            if (loginResponse == null){
                withContext(Dispatchers.Main){
                    setLoadingState(1f, true)
                    this@InternalAccountAuthFragment.showSnackbar("Error al Autenticar")
                    binding!!.progressIndicator.visibility = View.GONE

                }
                return@launch
            }

            // Only code 0 counts as success; any other code shows the message that came back with
            // the response.
            if (loginResponse.code != 0){
                withContext(Dispatchers.Main){
                    setLoadingState(1f, true)
                    this@InternalAccountAuthFragment.showSnackbar(loginResponse.message)
                    binding!!.progressIndicator.visibility = View.GONE
                }
                return@launch
            }

            // Runs on the same IO coroutine, and a missing deviceId becomes an empty string for
            // the code request.
            startMfaFlow(deviceId ?: "")

        }
    }

    /**
     * Called only after a successful login, and switches to Main for every view change because the
     * caller runs on IO.
     */
    private suspend fun startMfaFlow(deviceId: String){
        val sendCodeTO = SendCodeTO(deviceId = deviceId)
        val sendCode = internalSendCodeMfaUseCase.sendCodeMfa(sendCodeTO)

        if (sendCode == null){
            withContext(Dispatchers.Main){
                setLoadingState(1f, true)
                this@InternalAccountAuthFragment.showSnackbar("Error al Autenticar")
                binding!!.progressIndicator.visibility = View.GONE

            }
            return
        }

        // Unlike the login failure, a rejected code request shows the fixed message rather than
        // the response message.
        if (sendCode.code != 0){
            withContext(Dispatchers.Main){
                setLoadingState(1f, true)
                this@InternalAccountAuthFragment.showSnackbar("Error al Autenticar")
                binding!!.progressIndicator.visibility = View.GONE

            }
            return
        }
        // The payload is cast without a check, so any payload that is not SendCodeResponseTO
        // throws here.
        val payload = sendCode.payload as SendCodeResponseTO

        withContext(Dispatchers.Main){
            setLoadingState(1f, true)
            binding!!.progressIndicator.visibility = View.GONE
        }
        // The tracking id is saved before the success state is posted, so a LiveData observer
        // already finds selectedId set. postValue is used because this code runs off the main
        // thread.
        viewModel.selectedId = payload.trackingId
        viewModel.devicesLiveData.postValue(UiState.Success(true))
        // The transaction is committed on the main thread once the screen is started, so a code
        // sent while the app is in the background opens the next screen when the user is back.
        withStarted { this@InternalAccountAuthFragment.activity?.let {
            val transaction : FragmentTransaction = it.supportFragmentManager.beginTransaction()

            transaction.setReorderingAllowed(true)
            // Adding to the back stack lets Back return to this password screen after the MFA
            // screen opens.
            transaction.addToBackStack("menuFragment")
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.fade_out)
            transaction.replace(R.id.main, MyAccountMfaFragment::class.java, null)

            transaction.commit()
        } }

    }

    /**
     * Shows a long snackbar in the app's secondary and text colors, anchored to this fragment's
     * root view.
     */
    internal fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.secondaryColor))
        snackbar.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.textColor))
        snackbar.show()
    }

    /**
     * Both clickable and enabled are set, and alpha gives the visual cue: 0.5 while busy, 1 when
     * ready.
     */
    internal fun setLoadingState(alpha: Float, isEnabled: Boolean){
        binding!!.loginButton.isClickable = isEnabled
        binding!!.loginButton.isEnabled = isEnabled
        binding!!.loginButton.alpha = alpha
    }

}
