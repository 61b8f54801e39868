/*
 * Handles the result of the phone-call permission request for three screens. actionId picks the
 * host: 0 means LoginActivity, 1 means LoginUserActivity and any other value means MfaActivity.
 * The activity is cast to that type, so a mismatched pairing throws ClassCastException when the
 * result arrives. On a grant the fixed number is dialed with ACTION_CALL; on a denial a long
 * Snackbar on that screen's root layout says so.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar

class CallPermissionResultCallback(
    val activity: AppCompatActivity,
    val actionId: Int,
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(value: Boolean) {
        // The three branches differ only in the cast, which is needed to reach each screen's own
        // binding for the Snackbar.
        when (actionId) {
            0 -> {
                val it = activity as LoginActivity
                // The result is a Boolean, so this callback only fits a launcher that yields
                // a single granted flag.
                val isGranted = value
                if (isGranted) {
                    // ACTION_CALL places the call without a dialer confirmation, which is why it
                    // runs only on the granted path.
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:5550100200")
                    it.startActivity(callIntent)
                } else {
                    Snackbar.make(it.binding.rootLayout, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
            }

            1 -> {
                val it = activity as LoginUserActivity
                val isGranted = value
                if (isGranted) {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:5550100200")
                    it.startActivity(callIntent)
                } else {
                    Snackbar.make(it.binding.rootLayout, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
            }
            else -> {
                val it = activity as MfaActivity
                val isGranted = value
                if (isGranted) {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:5550100200")
                    it.startActivity(callIntent)
                } else {
                    Snackbar.make(it.binding.rootLayout, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }


}
