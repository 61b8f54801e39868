/*
 * Handles the outcome of the privacy menu's biometric prompt for PrivacyConfigurationMenuFragment.
 * On error or failure it posts false to the view model's companyLiveData, which the fragment
 * mirrors into openSecurityMenu. The one error code the fragment names sends the user to the
 * internal account auth screen. On success it reads the stored device id and username, loads that
 * user's row, decrypts the saved password with its IV, and passes it to the fragment's biometric
 * login.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import androidx.biometric.BiometricPrompt
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.shared.utils.SecurityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivacyConfigurationBiometricCallback(private val fragment: PrivacyConfigurationMenuFragment): BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // The fragment observes this LiveData into openSecurityMenu, so any prompt error clears
        // it.
        fragment.myAccountViewModel.companyLiveData.postValue(false)
        // Only the fragment's negativeButtonErrorCode leads to the fallback screen; other error
        // codes just close the prompt.
        if (errorCode == fragment.negativeButtonErrorCode) {
            fragment.showInternalAccountAuth()
        }
    }

    override fun onAuthenticationFailed() {
        fragment.myAccountViewModel.companyLiveData.postValue(false)
        super.onAuthenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // Tied to the view lifecycle, so the work is cancelled if the view is destroyed; IO suits
        // the DataStore and Room reads.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val savedPreferences = fragment.readPreferenceUseCase.repository.observeAll()
            // Missing preference keys become empty strings rather than nulls.
            val deviceId = savedPreferences[stringPreferencesKey("deviceId")] ?: ""
            val username = savedPreferences[stringPreferencesKey("username")] ?: ""
            val response = fragment.userDao.getUserByUsername(username)

            val secretKey = SecurityUtils.getSecretKey()
            // If there is no matching user or decryption returns null, nothing else happens: no
            // message and no login attempt.
            if (response != null) {
                val savedPassword = SecurityUtils.decrypt(response.password, secretKey, response.passwordIv)
                if (savedPassword != null) {
                    // The decrypted password is passed as the fragment's `user` argument; that
                    // suspend method switches to Main itself for UI work.
                    fragment.startLoginWithBiometric(savedPassword, deviceId)
                }
            }
        }
    }
}
