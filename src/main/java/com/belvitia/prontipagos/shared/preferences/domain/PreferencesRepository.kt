/*
 * Contract for key-value storage of strings and booleans: write a Preference, read one snapshot of
 * all entries, or clear a string by key, the boolean entry, or everything.
 */
package com.belvitia.prontipagos.shared.preferences.domain

import androidx.datastore.preferences.core.Preferences

interface PreferencesRepository {

    suspend fun saveBoolean(
        property: Preference
    )

    suspend fun saveString(
        property: Preference
    )

    suspend fun observeAll(): Preferences

    suspend fun clearAll()

    suspend fun clearString(key: String)

    suspend fun clearBoolean()
}
