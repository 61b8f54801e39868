/*
 * Reads the stored preferences, looks up the saved user and decides which first-run dialogs the
 * home screen shows. If the initial-dialog flag is unset, the result of changePreference records
 * whether the video dialog is due. When strong biometrics can be used, the biometric offer is
 * shown first and the video dialog follows after it closes. Otherwise the video dialog path runs
 * at once. Both paths run on the main thread.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.util.Log
import androidx.biometric.BiometricManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlternativeFlowsCoroutine(val homeFragment: HomeFragment) {
    suspend operator fun invoke() {
        val preferences = homeFragment.readPreferenceUseCase.repository.observeAll()

        Log.d("pref", preferences.toString())
        val showInitialDialog: Boolean =
            preferences[booleanPreferencesKey("showInitialDialog")] ?: false
        val username: String = preferences[stringPreferencesKey("username")] ?: ""
        // If the DAO finds no user, the method returns before any dialog logic runs.
        val user =
            homeFragment.userDao.getUserByUsername(username) ?: return

        // This starts false, so when showInitialDialog is already true no video dialog follows on
        // either path.
        val dialogShown = Ref.BooleanRef()
        if (!showInitialDialog) {
            dialogShown.element = homeFragment.changePreference()
        }

        val biometricManager = BiometricManager.from(homeFragment.requireContext())
        val canAuthenticate = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
        // The biometric dialog needs strong biometrics available, the user's
        // showBiometricDialog flag, and unsaved fragment state.
        val canUseBiometricToActivate = canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS &&
                user.showBiometricDialog &&
                !homeFragment.childFragmentManager.isStateSaved

        val dialogFragment = if (canUseBiometricToActivate) {
            BiometricActivationDialogFragment()
        } else {
            null
        }

        if (dialogFragment != null) {
            // Showing fragments and dialogs has to happen on the main thread, so the work switches
            // there from the caller's dispatcher.
            withContext(Dispatchers.Main) {
                AlternativeFlowsShowDialog(
                    dialogFragment = dialogFragment,
                    homeFragment = homeFragment,
                    dialogShown = dialogShown
                ).invoke()
            }
        } else {
            withContext(Dispatchers.Main) {
                AlternativeFlowsHideDialog(
                    dialogShown = dialogShown,
                    homeFragment = homeFragment
                ).invoke()
            }
        }
    }
}
