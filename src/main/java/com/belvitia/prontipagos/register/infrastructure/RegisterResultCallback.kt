/*
 * Receives activity results for the register screen, and the kind given at construction decides
 * how the result is read. With kind 0 the result is a permission grant: a grant places a support
 * phone call, and a denial shows a snackbar. Any other kind reads an ActivityResult: on success it
 * asks the Identity sign-in client for the phone number in the returned data, and on failure it
 * hides the progress indicator.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar

/**
 * The result is typed Any, so each branch casts it; a kind that doesn't match the launcher's
 * result type throws ClassCastException.
 */
class RegisterResultCallback(private val activity:RegisterActivity,private val kind:Int):ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when(kind){
            0->{
               // Inside the with block, result still names the parameter, now smart-cast to
               // Boolean.
               with(result as Boolean){
                   if (result) {
                       val intent  = Intent(Intent.ACTION_CALL)
                       intent.data = Uri.parse("tel:5555550100")
                       activity.startActivity(intent)
                   }else{
                       Snackbar.make(activity.binding.rootLayout, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                   }
               }
            }
            else->{
                with(result as ActivityResult){
                    if (result.resultCode == Activity.RESULT_OK) {
                        try {
                            // The phone number hint is read from the returned data; a failed or
                            // empty result throws ApiException.
                            val signInSource = Identity.getSignInClient(activity)
                            signInSource.getPhoneNumberFromIntent(result.data)
                        } catch (e: ApiException) {
                            // An ApiException only hides the progress indicator and shows no
                            // message, unlike the non-OK branch.
                            activity.binding.progressIndicator.visibility= View.GONE
                        }
                    }else{
                        // Any result code other than RESULT_OK, for example a cancel when the user
                        // backs out, ends here.
                        activity.binding.progressIndicator.visibility= View.GONE
                        activity.showSnackbar("Error al recuperar datos")
                    }
                }
            }
        }
    }
}
