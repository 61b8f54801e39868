/*
 * Reads the stored nodeId preference and writes it into the home screen's reference field. The
 * view update is switched to the main thread. A missing key passes null on to the field.
 */
package com.belvitia.prontipagos.home.infrastructure

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeReferenceFieldCoroutine(val homeFragment: HomeFragment) {
    suspend operator fun invoke() {
        val preferences = homeFragment.readPreferenceUseCase.repository.observeAll()

        val nodeId = preferences[stringPreferencesKey("nodeId")]

        withContext(Dispatchers.Main) {
            ReferenceFieldUpdater(
                homeFragment = homeFragment,
                nodeId = nodeId
            ).invoke()
        }
    }
}
