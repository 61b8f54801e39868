/*
 * Handles the four help sections of RedeemCodeActivity, chosen by type relative to
 * RedeemCodeActivity.DEFAULT_CODE. The base dials support, base plus one opens the public web page
 * and base plus two opens an email chooser. Any other value, including the activity's base plus
 * three, tries to open a WhatsApp chat.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.publicViews.infrastructure.PublicWebView
import com.google.android.material.snackbar.Snackbar
import java.net.URLEncoder

class RedeemCodeClickListener(private val activity: RedeemCodeActivity, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        val failureCode = RedeemCodeActivity.DEFAULT_CODE
        // The branch values are not constants, so they are compared in order at runtime. With
        // DEFAULT_CODE at 0, the branches match 0, 1, 2 and anything else.
        when(type){
            failureCode -> {
                // Without the CALL_PHONE grant, the request goes to the activity's launcher, whose
                // PermissionResultCallback places the call if the grant is given.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:5550100100")
                    activity.startActivity(intent)
                }else{
                    activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE)
                }
            }
            failureCode + 1 ->{
                val intent = Intent(activity, PublicWebView::class.java)
                activity.startActivity(intent)
            }
            failureCode + 2 ->{
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "text/plain"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("soporte@empresa.example"))
                activity.startActivity(Intent.createChooser(emailIntent, "Enviar Correo..."))
            }
            else -> {
                // Any exception, whether from the package lookup or from startActivity, ends in
                // the install snackbar.
                try {
                    // Throws when WhatsApp is not installed
                    activity.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    val intent = Intent(Intent.ACTION_VIEW)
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
