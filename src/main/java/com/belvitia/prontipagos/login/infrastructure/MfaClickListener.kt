/*
 * Routes clicks on the multi-factor screen's help options by actionId. 0 dials the support line,
 * asking for the call permission first when the check does not return 0. 1 opens
 * HubspotWebActivity and 2 opens an email chooser. Any other value opens a chat with a fixed
 * number and greeting in the com.whatsapp app. Each branch only starts another activity or the
 * permission request, leaving this screen's state unchanged.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.hubspot.mobilesdk.HubspotWebActivity

import java.net.URLEncoder

class MfaClickListener(
    val activity: MfaActivity,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (actionId) {
            0 -> {
                val permission =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                if (permission == 0) {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:5550100200")
                    activity.startActivity(callIntent)
                } else {
                    // This click only asks for the permission; it does not dial after the grant.
                    activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE)
                }
            }
            1 -> {
                activity.startActivity(Intent(activity, HubspotWebActivity::class.java))
            }
            2 -> {
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "text/plain"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("ayuda@support.example"))
                // createChooser makes the user pick an email app each time instead of using a
                // default.
                activity.startActivity(Intent.createChooser(emailIntent, "Enviar Correo..."))
            }
            else -> {
                // getPackageInfo throws when the app is not installed, so the catch shows the
                // install message instead of a failed launch.
                try {
                    activity.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    val telefono = "+5215550100100"
                    val mensaje = "Hola"
                    val intent = Intent(Intent.ACTION_VIEW)
                    val url = "https://api.whatsapp.com/send?phone=$telefono&text=" + URLEncoder.encode(mensaje, "UTF-8")
                    intent.data = Uri.parse(url)
                    intent.setPackage("com.whatsapp")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Snackbar.make(activity.binding.rootLayout, "Porfavor instala Whatsapp", Snackbar.LENGTH_LONG).show()
                }

            }
        }
    }

}
