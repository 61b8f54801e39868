package com.belvitia.prontipagos.splash.infrastructure

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.databinding.ActivitySplashScreenBinding
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.login.domain.CheckVersionRequestTO
import com.belvitia.prontipagos.login.domain.CheckVersionResponseTO
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.updateDialog.UpdateDialogBottomSheet
import com.belvitia.prontipagos.shared.updateDialog.UpdateDialogCallback
import com.belvitia.prontipagos.splash.application.CheckVersionUseCase
import com.hubspot.mobilesdk.HubspotManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity(), UpdateDialogCallback {

    companion object {
        /**
         * Waits 300 ms, then opens the target and finishes the splash. The coroutine runs in the
         * activity's lifecycleScope, so it is cancelled if the activity is destroyed first.
         */
        fun navigateSafely(activity: SplashScreenActivity, intent: Intent) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Keeps the update dialog from being shown twice, and tells onResume to move on.
     */
    private var updateDialogShown = false

    @Inject
    lateinit var savePreference: SavePreferenceUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var checkVersionUseCase: CheckVersionUseCase

    private val splashViewModel: SplashViewModel by viewModels()

    private val playStoreUrl =
        "https://play.google.com/store/apps/details?id=com.belvitia.prontipagos"
    /**
     * Stays empty until a mandatory update supplies a URL; onUpdate falls back to the store URL.
     */
    private var updateUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        val splash = installSplashScreen()
        setContentView(binding.root)

        // A constant false dismisses the system splash at once, so it never waits for the version
        // check.
        splash.setKeepOnScreenCondition { false }

        lifecycleScope.launch(Dispatchers.Main) {
            val response =
                checkVersionUseCase.loginApiService.checkVersion(CheckVersionRequestTO())
            // A null response or any non-zero code lets the user into the app, so a failed check
            // never blocks entry.
            if (response == null || response.code != 0) {
                proceedWithApp()
                return@launch
            }

            val payload = response.payload as CheckVersionResponseTO
            if (payload.mandatoryUpdate) {
                updateUrl = payload.appTO.url
                if (!updateDialogShown) {
                    updateDialogShown = true
                    UpdateDialogBottomSheet()
                        .show(supportFragmentManager, "Update dialog")
                }
            } else {
                proceedWithApp()
            }
        }

        HubspotManager.getInstance(this).apply {
            configure()
            Log.d("HubspotChat", "Chat URL: ${this.chatURL()}")
        }
    }

    override fun onUpdate() {
        val url = updateUrl.ifEmpty { playStoreUrl }
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Once the dialog has been shown, coming back here, for example from the update link, proceeds
     * into the app.
     */
    override fun onResume() {
        super.onResume()
        if (updateDialogShown)
            proceedWithApp()
    }

    private fun proceedWithApp() {
        lifecycleScope.launch(Dispatchers.IO) {
            val prefs = readPreferenceUseCase.repository
                .readAll()

            val accessToken = prefs[PreferencesKeys.stringKey("accessToken")]
            val refreshToken = prefs[PreferencesKeys.stringKey("refreshToken")]

            // A missing or blank token counts as no session, so the first-time flow runs instead
            // of going home.
            if (accessToken.isNullOrBlank() || refreshToken.isNullOrBlank()) {
                splashViewModel.onCreate()

                lifecycleScope.launch(Dispatchers.Main) {
                    // LiveData.observe must be called on the main thread. Each emission saves the
                    // first_time flag.
                    splashViewModel.preferenceLiveData
                        .observe(this@SplashScreenActivity) {
                            lifecycleScope.launch {
                                saveFirstTimePreference()
                            }
                        }
                }


                return@launch
            }

            withContext(Dispatchers.Main) {
                // Clearing the task keeps back navigation from returning to the splash.
                intent = Intent(this@SplashScreenActivity, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                navigateSafely(this@SplashScreenActivity, intent)
            }
        }
    }

    private suspend fun saveFirstTimePreference() {
        val firstTimePreference = Preference(true, "first_time")
        savePreference.saveBoolean(firstTimePreference)
    }
}
