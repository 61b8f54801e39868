/*
 * Routes taps on the error screen's help options by a numeric type. 0 closes the activity, 1 opens
 * password restore in a fresh task, 2 dials support, 3 opens the public web page and 4 offers an
 * email composer. Any other value opens a WhatsApp chat.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.publicViews.infrastructure.PublicWebView
import com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordActivity
import com.google.android.material.snackbar.Snackbar
import java.net.URLEncoder

class ErrorRegisterClickListener(private val activity: ErrorRegisterActivity, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                activity.finish()
            }
            1 -> {
                val intent = Intent(activity, RestorePasswordActivity::class.java)
                // Clearing the task removes this activity and everything beneath it, so Back from
                // the restore screen does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            }
            2 -> {
                // ACTION_CALL dials without asking the user and needs the CALL_PHONE grant. When
                // the grant is missing, the activity's permission launcher requests it instead of
                // calling.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:5550100100")
                    activity.startActivity(intent)
                }else{
                    activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE)
                }
            }
            3 ->{
                val intent = Intent(activity, PublicWebView::class.java)
                activity.startActivity(intent)
            }
            4 ->{
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "text/plain"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("soporte@empresa.example"))
                // The chooser always shows the app picker, and EXTRA_EMAIL takes an array of
                // recipients.
                activity.startActivity(Intent.createChooser(emailIntent, "Enviar Correo..."))
            }
            else -> {
                // The catch covers both a missing package and a failing startActivity, and either
                // one ends in the install prompt.
                try {
                    // Throws when WhatsApp is not installed
                    activity.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The greeting is URL-encoded so that spaces or accents keep their meaning
                    // inside the query string.
                    intent.data = Uri.parse("https://api.whatsapp.com/send?phone=+5215550100200&text=" + URLEncoder.encode("Hola", "UTF-8"))
                    intent.setPackage("com.whatsapp")
                    activity.startActivity(intent)
                }catch (e: Exception){
                    Snackbar.make(activity.binding.root, "Porfavor instala Whatsapp", Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
