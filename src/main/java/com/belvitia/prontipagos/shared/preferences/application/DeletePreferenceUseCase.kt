/*
 * Forwards removals to the injected PreferencesRepository. It clears either one string entry by
 * key or the repository's single boolean entry, which takes no key.
 */
package com.belvitia.prontipagos.shared.preferences.application

import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository

class DeletePreferenceUseCase(
    private val splashRepository: PreferencesRepository
) {
    suspend fun deletePreference(key: String) =
        splashRepository.clearString(key)

    suspend fun deleteBoolean() =
        splashRepository.clearBoolean()
}
