/*
 * Prepares the data the splash screen decides on. onCreate runs one coroutine that first makes
 * sure a device id is stored, then reads the "first_time" flag and posts it to preferenceLiveData.
 * Both steps run one after the other in the same coroutine, so the flag is read only after any new
 * device id has been saved. Observers receive a single Preference keyed "first_time".
 */
package com.belvitia.prontipagos.splash.infrastructure

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val readPreferenceUseCase: ReadPreferenceUseCase,
    private val savePreferenceUseCase: SavePreferenceUseCase,
) : ViewModel() {

    /**
     * postValue is used because the value is set from a coroutine. Observers get only the latest
     * value if several are posted before delivery.
     */
    val preferenceLiveData = MutableLiveData<Preference>()

    /**
     * Verifica si existe un deviceId persistido. Si no existe, genera uno nuevo (UUID)
     * y lo guarda en DataStore.
     */
    suspend fun deviceIdPreference() {
        val prefs = readPreferenceUseCase.repository.observeAll()
        val existingDeviceId = prefs[stringPreferencesKey("deviceId")]
        // A missing key yields null. A stored value made only of whitespace also counts as missing
        // and is replaced.
        val isMissing = existingDeviceId.isNullOrBlank()

        if (isMissing) {
            // randomUUID gives a random 36-character id, so every new install or data wipe gets a
            // new id.
            val newDeviceId = UUID.randomUUID().toString()
            // Persistir usando DataStore Preferences con el key "deviceId"
            val pref = Preference(newDeviceId, "deviceId")
            savePreferenceUseCase.saveString(pref)
        }
    }

    fun onCreate() {
        viewModelScope.launch {
            deviceIdPreference()
            // The preferences are read again, separately from the read inside deviceIdPreference.
            val prefs = readPreferenceUseCase.repository.observeAll()
            val firstTime = prefs[booleanPreferencesKey("first_time")]
            // An absent flag defaults to false, so a fresh install posts Preference(false,
            // "first_time").
            preferenceLiveData.postValue(Preference(firstTime ?: false, "first_time"))
        }
    }
}
