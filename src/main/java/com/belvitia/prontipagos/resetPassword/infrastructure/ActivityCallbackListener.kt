/*
 * Adapts one object to two callback interfaces: the Boolean result of a permission request, and a
 * Play services task success. For a permission result, kind picks the activity that target is cast
 * to. A grant starts a direct phone call, and a refusal shows a snackbar on that activity's
 * rootLayout. For a task success, target is instead called as a function with the result.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar

class ActivityCallbackListener(private val target: Any, private val kind: Int) : ActivityResultCallback<Boolean>, OnSuccessListener<Any> {
    override fun onActivityResult(result: Boolean) {
        // kind 0 means target is a NewPasswordActivity, 1 a RestorePasswordActivity, and any other
        // value a RestorePasswordMfaActivity. A target of another type throws ClassCastException.
        when (kind) {
            0 ->
            {
                (target as NewPasswordActivity).apply {
                    // The result of a single-permission request.
                    val granted: Boolean = result
                    if (granted) {
                        // ACTION_CALL places the call directly and needs the CALL_PHONE
                        // permission, so it starts only when result reports a grant.
                        val intent = Intent(Intent.ACTION_CALL)
                        intent.data = Uri.parse("tel:5550100100")
                        startActivity(intent)
                    } else {
                        Snackbar.make(binding.rootLayout, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            1 ->
            {
                (target as RestorePasswordActivity).apply {
                    val granted: Boolean = result
                    if (granted) {
                        val intent = Intent(Intent.ACTION_CALL)
                        intent.data = Uri.parse("tel:5550100100")
                        startActivity(intent)
                    } else {
                        Snackbar.make(binding.rootLayout, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            else ->
            {
                (target as RestorePasswordMfaActivity).apply {
                    val granted: Boolean = result
                    if (granted) {
                        val intent = Intent(Intent.ACTION_CALL)
                        intent.data = Uri.parse("tel:5550100100")
                        startActivity(intent)
                    } else {
                        Snackbar.make(binding.rootLayout, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Unchecked cast: target is treated as a (Any?) -> Unit and gets the task result unchanged.
     */
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Unit).invoke(result)
    }
}
