/*
 * Copies the stored "nodeId" string preference into fragment.pos. When the entry is absent, pos
 * becomes the text "null".
 */
package com.belvitia.prontipagos.sells.infrastructure

import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun readPreference(fragment: SellProductFragment) {
    val preferences = fragment.readPreferenceUseCase.repository.observeAll()
    fragment.pos = preferences[stringPreferencesKey("nodeId")].toString()
}
