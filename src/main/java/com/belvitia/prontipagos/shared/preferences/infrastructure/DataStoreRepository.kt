/*
 * Implements PreferencesRepository on the app's Preferences DataStore, reached through
 * context.dataStore. Each write or removal runs as one atomic edit transaction, and a read returns
 * a single snapshot of the store.
 */
package com.belvitia.prontipagos.shared.preferences.infrastructure

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.belvitia.prontipagos.dataStore
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository

import kotlinx.coroutines.flow.first

class DataStoreRepository(
    private val context: Context
) : PreferencesRepository {

    override suspend fun clearAll() {
        context.dataStore.edit {
            it.clear()
        }
    }

    override suspend fun clearString(key: String) {
        context.dataStore.edit {
            it.remove(stringPreferencesKey(key))
        }
    }

    /**
     * Takes no key and always removes the same fixed boolean entry. If that entry is absent, the
     * store stays unchanged.
     */
    override suspend fun clearBoolean() {
        context.dataStore.edit {
            it.remove(booleanPreferencesKey("https://www.youtube.com/watch?v=8orNTHQkT04"))
        }
    }

    override suspend fun saveBoolean(property: Preference) {
        context.dataStore.edit {
            // The "as Boolean" cast throws ClassCastException for any other value type. The edit
            // then fails, the exception propagates and nothing is written. saveString below
            // behaves the same way for String.
            it[booleanPreferencesKey(property.key)] = property.value as Boolean
        }
    }

    override suspend fun saveString(property: Preference) {
        context.dataStore.edit {
            it[stringPreferencesKey(property.key)] = property.value as String
        }
    }

    /**
     * first() suspends until the store yields its current contents and returns that one snapshot.
     * Changes made later are not seen by this result.
     */
    override suspend fun observeAll(): Preferences {
        return context.dataStore.data.first()
    }
}
