/*
 * Routes two kinds of asynchronous results back into HomeFragment. The mode fixed at construction
 * decides how onActivityResult reads its argument: mode 1 treats it as an ActivityResult from a
 * launched screen, and any other mode as a Boolean permission grant. A granted permission calls
 * fragment.fetchFcmToken. onComplete handles a finished token task and passes any non-null token
 * to fragment.appLoggerCoroutine on an IO coroutine.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentCallbacks(
    val fragment: HomeFragment,
    val mode: Int
) : ActivityResultCallback<Any>, OnCompleteListener<Any> {
    override fun onActivityResult(result: Any) {
        when (mode) {
            1 -> {
                // The cast throws ClassCastException if a mode 1 instance is registered with a
                // contract whose result is not an ActivityResult.
                val data: Intent? = (result as ActivityResult).data
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing extra yields the -1 default, which still counts as an error:
                    // RESULT_OK without "error_code" shows the snackbar. Only an explicit 0 or
                    // null data stays silent.
                    val value = data?.getIntExtra("error_code", -1)
                    if (value != null && value != 0) fragment.showSnackbar("Producto no Asignado")
                }
            }

            else -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    // FCM SDK (and your app) can post notifications.
                    fragment.fetchFcmToken()
                    Log.d("TAG", "Notification permission granted.")
                } else {
                    Log.d("TAG", "Notification permission denied.")
                }
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        if (!task.isSuccessful) {
            Log.w("FCM", "Fetching FCM registration token failed", task.exception)
        } else {
            // Get new FCM registration token
            val token = task.result as String?
            if (token != null && fragment.isAdded) {
                // The isAdded check keeps work from starting on a fragment that is no longer
                // attached. The launched job is then cancelled with the fragment's lifecycle
                // scope.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.appLoggerCoroutine(token)
                }
            }

            // The token value itself is not written to the log
            val msg = "Token received: ${token != null}"
            Log.d("token", msg)
        }
    }
}
