/*
 * Chooses where the splash screen goes from a Preference whose value must be a Boolean. True opens
 * the login screen. False starts observeSplashState on the IO dispatcher and then opens the
 * welcome screen. Because the class is a function type, it can be passed wherever a (Preference)
 * -> Unit callback is expected.
 */
package com.belvitia.prontipagos.splash.infrastructure

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.welcome.infrastructure.WelcomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreferenceRouter(private val activity: SplashScreenActivity) : (Preference) -> Unit {
    override fun invoke(pref: Preference) {
        // The cast throws ClassCastException when the value is not a Boolean, so the caller must
        // pass a boolean preference.
        val hasSession = pref.value as Boolean
        if (hasSession) {
            activity.navigateSafely(destination = Intent(activity, LoginActivity::class.java))
        } else {
            // The coroutine is launched but not awaited, so navigation below runs at once. The
            // coroutine is tied to the activity's lifecycleScope and is cancelled when that
            // activity is destroyed.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.observeSplashState()
            }
            activity.navigateSafely(destination = Intent(activity, WelcomeActivity::class.java))
        }
    }
}
