/*
 * Holds a PreferencesRepository for callers to read through directly, and adds no methods of its
 * own.
 */
package com.belvitia.prontipagos.shared.preferences.application

import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository

class ReadPreferenceUseCase(
    val repository: PreferencesRepository
)
