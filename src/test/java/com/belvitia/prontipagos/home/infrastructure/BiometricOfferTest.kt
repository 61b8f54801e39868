/*
 * Checks that the home's fingerprint offer, reached through a password login, stores the user's
 * choice after the dialog has closed. `offer` logs in and opens the home the login started.
 * `storedAfter` swaps the Architecture Components task executor for `HeldDiskIo`, so Room's disk
 * work is queued, closes the dialog, waits for it to go, and only then lets the queued work run.
 * The stored user is then polled until it has the expected flag. The delegate is reset in
 * `finally`, since the executor instance is shared by every test in the process.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.shared.database.entities.UserEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** After a password login, the first home visit offers the fingerprint login; accepting it, or "Cancelar" with
 * "no volver a preguntar", writes the user's choice even when the dialog is gone before the database works. */
@RunWith(RobolectricTestRunner::class)
class BiometricOfferTest {
    @get:Rule
    val session = AppSession()

    private fun offer(): BiometricActivationDialogFragment {
        // A device that can authenticate is needed for the offer to be shown.
        Shadow.extract<ShadowBiometricManager>(session.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.userInput.setText("sol@example.com")
        login.binding.passwordInput.setText("Secreto123!")
        login.binding.loginButton.performClick()
        // The home is built from the intent the login started, so it opens as after that login.
        val home = Robolectric.buildActivity(HomeActivity::class.java, session.nextStarted()).setup().get()
        AppSession.await { home.supportFragmentManager.findFragmentByTag("first") != null }
        return home.supportFragmentManager.findFragmentByTag("first") as BiometricActivationDialogFragment
    }

    /** Room's work waits on the architecture components' disk executor until the dialog is gone; then the stored user. */
    private fun storedAfter(offer: BiometricActivationDialogFragment, close: () -> Unit, written: (UserEntity) -> Boolean): Boolean {
        // Kept before the dialog closes, because the fragment's own manager reference no longer
        // holds once it is removed.
        val fragments = offer.parentFragmentManager
        val disk = HeldDiskIo()
        ArchTaskExecutor.getInstance().setDelegate(disk)
        try {
            close()
            // Fails unless the dialog is gone while the disk work is still held, so the write must
            // not depend on the dialog being alive.
            AppSession.await { fragments.findFragmentByTag("first") == null }
            assertTrue(fragments.findFragmentByTag("first") == null)
            // Runs the held tasks on the real disk executor; later tasks go there directly.
            disk.release()
            // Reads the only stored user fresh on each call; `single` fails if there is not
            // exactly one.
            val user = { runBlocking { offer.userDao.getAllUsers().single() } }
            AppSession.await { written(user()) }
            return written(user())
        } finally {
            // Resets the shared executor even when an assertion fails.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }

    @Test
    fun cancelWithDontAskAgainClosesAndStopsTheOffer() {
        val offer = offer()
        offer.requireDialog().findViewById<CheckBox>(R.id.dontAskAgainCheck).isChecked = true
        val cancel = offer.requireDialog().findViewById<TextView>(R.id.cancelButton)
        // Cancel with "don't ask again" ticked must store `showBiometricDialog` as false.
        assertTrue(storedAfter(offer, { cancel.performClick() }) { !it.showBiometricDialog })
    }

    @Test
    fun acceptedFingerprintTurnsItOn() {
        val offer = offer()
        offer.requireDialog().findViewById<TextView>(R.id.acceptButton).performClick()
        // Runs the main looper so the biometric prompt is showing before it is authenticated.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(storedAfter(offer, { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }) { it.enableBiometric })
    }

    /**
     * Queues disk tasks while `held` is a list and passes everything else to the default executor.
     * `release` drains the queue and sets `held` to null, so later disk tasks run directly.
     */
    private class HeldDiskIo : TaskExecutor() {
        private val real = DefaultTaskExecutor()
        private var held: MutableList<Runnable>? = mutableListOf()

        /**
         * Synchronized with `release`, so a task is either queued before the drain or, once `held`
         * is null, run directly. None is lost in between.
         */
        @Synchronized
        override fun executeOnDiskIO(runnable: Runnable) {
            // `add` returns a non-null Boolean, so the elvis branch runs only when `held` is null.
            held?.add(runnable) ?: real.executeOnDiskIO(runnable)
        }

        override fun postToMainThread(runnable: Runnable) = real.postToMainThread(runnable)

        override fun isMainThread() = real.isMainThread

        @Synchronized
        fun release() {
            held?.forEach(real::executeOnDiskIO)
            held = null
        }
    }
}
