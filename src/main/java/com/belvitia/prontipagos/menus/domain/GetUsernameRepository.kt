/*
 * Supplies a masked form of the signed-in username and caches it in preferences. getMaskedUsername
 * reads all preferences on the IO dispatcher. If a masked value is already stored, it is returned
 * as is. Otherwise savePreference takes the preferred_username claim from the stored access token,
 * masks it, saves it under maskedUsernamekey and returns it.
 */
package com.belvitia.prontipagos.menus.domain

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.auth0.jwt.JWT
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUsernameRepository @Inject constructor(
    private val readPreferenceUseCase: ReadPreferenceUseCase,
    private val savePreferenceUseCase: SavePreferenceUseCase
) {

    private suspend fun getPreference(): String{
        val preferences = readPreferenceUseCase.repository.observeAll()
        // A blank or missing cached value leads to masking the name again, so an empty result is
        // never cached and the next call tries once more.
        return preferences[stringPreferencesKey("maskedUsernamekey")].orEmpty().ifBlank { savePreference(preferences) }
    }

    suspend fun getMaskedUsername(): String = withContext(Dispatchers.IO){
        getPreference()
    }

    private suspend fun savePreference(preferences: Preferences): String{
        val accessToken = preferences[stringPreferencesKey("accessToken")].orEmpty()
        // With no access token there is nothing to mask, so an empty string is returned and
        // nothing is stored.
        return if(accessToken.isBlank()){ "" }else{
            var maskedString: String =  JWT.decode(accessToken).getClaim("preferred_username").asString()
            val uLength: Int = maskedString.length
            // Usernames of up to two characters are kept as they are
            if (uLength > 2) {
                // For example, bob becomes bo*, john becomes jo** and alice becomes al******e,
                // since longer names always get six stars.
                maskedString =
                    if (uLength <= 3) maskedString.take(2).plus("*") else
                        if (uLength <= 4) maskedString.take(2).plus("*".repeat(2)) else {
                            val firestChars = maskedString.take(2)
                            val lastChar = maskedString.takeLast(1)
                            firestChars.plus("*".repeat(6)).plus(lastChar)
                        }
            }
            val preference = Preference(maskedString,"maskedUsernamekey")
            savePreferenceUseCase.saveStringValue(preference)
            maskedString
        }
    }
}
