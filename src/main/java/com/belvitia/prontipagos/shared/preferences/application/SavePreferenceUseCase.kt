/*
 * Forwards Preference writes to the repository. A value of the wrong type fails the DataStore
 * implementation's cast, and then nothing is stored.
 */
package com.belvitia.prontipagos.shared.preferences.application

import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository

class SavePreferenceUseCase(
    private val splashRepository: PreferencesRepository
) {
    suspend fun saveBoolean(property: Preference) =
        splashRepository.saveBoolean(property)

    suspend fun saveString(property: Preference) =
        splashRepository.saveString(property)

    /**
     * Calls repository.saveString exactly as saveString does, so the two methods behave
     * identically.
     */
    suspend fun saveStringValue(property: Preference) =
        splashRepository.saveString(property)
}
