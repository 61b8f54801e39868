/*
 * Adds one shared preferences DataStore, file "settings", reachable from any Context.
 */
package com.belvitia.prontipagos

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore by preferencesDataStore(name = "settings")
