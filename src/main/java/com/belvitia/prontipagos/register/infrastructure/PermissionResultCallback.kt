/*
 * Receives the answer to a CALL_PHONE request: when it is granted it dials support at once, and
 * when it is denied it shows a snackbar. The type selects the activity it is bound to, 0 for
 * ErrorRegisterActivity and anything else for RedeemCodeActivity. The activity passed in must be
 * of that class, or the cast throws.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar

class PermissionResultCallback(private val activity: AppCompatActivity, private val type: Int): ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        when(type){
            0 -> {
                val act = activity as ErrorRegisterActivity
                // A true result means the grant now exists, so ACTION_CALL can start without a
                // further check.
                if (result) {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:5550100100")
                    act.startActivity(intent)
                }else{
                    Snackbar.make(act.binding.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
            }
            else -> {
                val act = activity as RedeemCodeActivity
                if (result) {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:5550100100")
                    act.startActivity(intent)
                }else{
                    Snackbar.make(act.binding.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
            }
        }

    }
}
