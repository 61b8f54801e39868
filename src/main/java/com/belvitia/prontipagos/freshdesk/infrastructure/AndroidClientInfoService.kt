package com.belvitia.prontipagos.freshdesk.infrastructure

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Facts about the signed-in client that a support ticket carries.
 */
object AndroidClientInfoService {

    /** The email sign-in stored under "emailKey"; empty when none is stored. */
    @JvmStatic
    fun getEmail(context: Context): String = runBlocking {
        context.dataStore.data.first()[stringPreferencesKey("emailKey")].orEmpty()
    }
}
