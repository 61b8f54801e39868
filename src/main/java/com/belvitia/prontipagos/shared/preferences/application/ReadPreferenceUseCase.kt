package com.belvitia.prontipagos.shared.preferences.application

import androidx.datastore.preferences.core.Preferences
import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository

class ReadPreferenceUseCase(
    private val splashRepository: PreferencesRepository
) {
    suspend fun readPreferences(): Preferences = splashRepository.observeAll()
}
