/*
 * Shows the account's privacy and configuration menu and runs the biometric re-login that leads
 * into MFA. Each menu row gets a PrivacyConfigurationMenuClickListener with its own index, and the
 * stored user's biometric flag is loaded in the background. After a successful biometric prompt,
 * startLoginWithBiometric calls protectedLoginUseCase. A result code of 0 leads to startMfaFlow,
 * which requests a code, stores the trackingId in the activity-scoped MyAccountViewModel and
 * replaces the main container with MyAccountMfaFragment. Failures show an error snackbar and hide
 * the progress bar on the main thread. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentPrivacyConfigurationMenuBinding
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.SendCodeResponseTO
import com.belvitia.prontipagos.login.domain.SendCodeTO
import com.belvitia.prontipagos.myAccount.application.InternalSendCodeMfaUseCase
import com.belvitia.prontipagos.myAccount.application.ProtectedLoginUseCase
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.sc.UiState
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PrivacyConfigurationMenuFragment : Hilt_PrivacyConfigurationMenuFragment() {

    /**
     * The biometric callback compares its error code with this value; a match opens
     * InternalAccountAuthFragment.
     */
    val negativeButtonErrorCode = 13
    /**
     * Set in onCreateView and cleared in onDestroyView; every `binding!!` below throws if it runs
     * outside that window.
     */
    var binding: FragmentPrivacyConfigurationMenuBinding? = null
    /**
     * Scoped to the activity, so the MFA screen and the biometric callback share this instance and
     * its trackingId.
     */
    val myAccountViewModel: MyAccountViewModel by activityViewModels()

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase
    @Inject
    lateinit var userDao: UserDao
    @Inject
    lateinit var protectedLoginUseCase: ProtectedLoginUseCase
    @Inject
    lateinit var internalSendCodeMfaUseCase: InternalSendCodeMfaUseCase

    /**
     * Written from an IO coroutine in onCreateView; it reads false until that load finishes and
     * stays false when no user row exists.
     */
    var biometricEnabled = false
    /** Set once the owner has re-authenticated: the security row then opens its menu directly. */
    var openSecurityMenu = false
    /**
     * Neither lateinit value is assigned in this class; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var executor: Executor
    lateinit var biometricPrompt: BiometricPrompt
    var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing FragmentListener gets the toolbar call; otherwise the listener
        // stays null and the call is skipped.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // `icon!!` below throws if this drawable cannot be loaded.
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.dots_white)
        myAccountViewModel.initAddressAndInfo()
        listener?.showToolbar("Configuración y Privacidad", icon!!)
        binding = FragmentPrivacyConfigurationMenuBinding.inflate(inflater, container, false)

        // Keeps openSecurityMenu in step with the shared LiveData that the biometric callback
        // resets to false.
        myAccountViewModel.companyLiveData.observe(viewLifecycleOwner) { openSecurityMenu = it }

        binding!!.let {
            val root: View = it.root

            // The integer picks the row's action inside the click listener, and each row gets its
            // own listener instance.
            it.modMyEmail.setOnClickListener(PrivacyConfigurationMenuClickListener(this, 2))
            it.modMyPassword.setOnClickListener(PrivacyConfigurationMenuClickListener(this, 3))
            it.modMyNotificationSound.setOnClickListener(PrivacyConfigurationMenuClickListener(this, 4))
            it.modMyPin.setOnClickListener(PrivacyConfigurationMenuClickListener(this, 1))
            it.modMyBiometric.setOnClickListener(PrivacyConfigurationMenuClickListener(this, 5))
            it.cancelUser.setOnClickListener(PrivacyConfigurationMenuClickListener(this, 0))
            // The username comes from DataStore and the flag from Room, both read off the main
            // thread.
            viewLifecycleOwner.lifecycleScope.launch (Dispatchers.IO) {
                val savedPreferences = readPreferenceUseCase.repository.observeAll()
                val username = savedPreferences[stringPreferencesKey("username")] ?: ""

                val userDb = userDao.getUserByUsername(username)
                biometricEnabled = userDb?.enableBiometric ?: false
            }

            return root
        }
    }

    /**
     * Needs a live binding, so callers on IO switch to Main before calling it.
     */
    fun showSnackbar(msg: String) {
        val snack = Snackbar.make(binding!!.root, msg, Snackbar.LENGTH_SHORT)
        snack.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.md_theme_error))
        snack.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
        snack.show()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone at this point; dropping the reference stops the binding outliving it.
        binding = null
    }

    /**
     * Called from the biometric callback on IO. It reads the app version name and sends it with
     * the fixed package id and the passed values in one LoginRequestTO.
     */
    suspend fun startLoginWithBiometric(user: String?, deviceId: String?) {
        val versionName: String = this.requireActivity().packageManager
            .getPackageInfo(this.requireActivity().getPackageName(), 0).versionName.toString()
        val loginRequestTO = LoginRequestTO("com.belvitia.prontipagos", versionName, null, user, deviceId, null)

        val result = protectedLoginUseCase.login(loginRequestTO)
        // A null result is reported as a generic authentication error.
        if (result == null) {
            withContext(Dispatchers.Main) {
                showSnackbar("Error al Autenticar")
                binding!!.progressBar.visibility = View.GONE
            }
        } else {
            // Only code 0 continues to MFA; any other code shows the server's own message.
            when (result.code) {
                0 -> {
                    // A null deviceId is sent as an empty string.
                    startMfaFlow(deviceId.orEmpty())
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        showSnackbar(result.message)
                        binding!!.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Requests an MFA code for this device; every failing branch ends by hiding the progress bar
     * on Main.
     */
    suspend fun startMfaFlow(deviceId: String) {
        val sendCodeTO = SendCodeTO(deviceId = deviceId)
        val sendCodeResponse = internalSendCodeMfaUseCase.sendCodeMfa(sendCodeTO)
        if (sendCodeResponse == null) {
            withContext(Dispatchers.Main) {
                showSnackbar("Error al Autenticar")
                binding!!.progressBar.visibility = View.GONE
            }
            return
        }

        when (sendCodeResponse.code) {
            0 -> {
                withContext(Dispatchers.Main) {
                    binding!!.progressBar.visibility = View.GONE
                }

                // The cast throws ClassCastException if a code-0 response carries some other
                // payload type.
                val sendCodeResponseTO = sendCodeResponse.payload as SendCodeResponseTO
                val trackingId = sendCodeResponseTO.trackingId
                // Stored on the shared view model so MyAccountMfaFragment can read the trackingId
                // after the replace.
                myAccountViewModel.selectedId = trackingId

                // postValue is used because this still runs on the IO dispatcher.
                myAccountViewModel.devicesLiveData.postValue(UiState.Success(true))
                activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    // The back stack entry lets Back return from the MFA screen to this menu.
                    addToBackStack("menuFragment")
                    setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.fade_out)
                    replace<MyAccountMfaFragment>(R.id.main)
                }
            }
            else -> {
                withContext(Dispatchers.Main) {
                    showSnackbar("Error al Autenticar")
                    binding!!.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called by the biometric callback when the prompt ends with negativeButtonErrorCode, as the
     * fallback to the biometric prompt.
     */
    fun showInternalAccountAuth() {
        activity?.supportFragmentManager?.commit {
            setReorderingAllowed(true)
            // Uses a separate back stack name from the MFA transition.
            addToBackStack("menuFragmentB")
            setCustomAnimations(
                R.anim.fade_in,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.fade_out)
            replace<InternalAccountAuthFragment>(R.id.main)
        }
    }
}
