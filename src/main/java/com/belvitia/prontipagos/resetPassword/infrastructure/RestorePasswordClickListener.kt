/*
 * Handles clicks on the password-restore screen, where one class serves several buttons and the
 * constructor's option number picks the action. Option 0 checks the email field and then starts
 * the restore request on the activity's I/O dispatcher. Options 1 to 3, and any other value, hand
 * off to the dialer, a public web view, a mail chooser or a messaging app. Every action reads its
 * views, launchers and dispatcher from the RestorePasswordActivity passed in.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.publicViews.infrastructure.PublicWebView
import com.google.android.material.snackbar.Snackbar
import java.net.URLEncoder
import kotlinx.coroutines.launch

class RestorePasswordClickListener(
    private val option: Int,
    private val context: RestorePasswordActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                //--------Btn Restaurar
                context.setButtonState(0.5f, false)
                // The button is dimmed and disabled first so that repeated taps cannot start a
                // second request. The keyboard is hidden only when some view holds focus, because
                // its window token is needed.
                val focusedView = context.currentFocus
                if (focusedView != null) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }

                // A blank value, whether empty or whitespace-only, is rejected. This listener
                // re-enables the button only on this path, so once a request is launched the
                // button stays disabled until other code restores it.
                if(context.binding.emailInput.text.isNullOrEmpty() || context.binding.emailInput.text.isNullOrBlank()){
                    context.binding.emailInput.requestFocus()
                    context.binding.emailInput.error = "Acompleta el campo"
                    context.setButtonState(1f, true)
                }
                else{
                    // The request runs off the main thread inside the activity's lifecycle scope,
                    // so it is cancelled if the activity is destroyed.
                    context.lifecycleScope.launch(context.ioDispatcher) {
                        RestorePasswordRequest().sendEmailToRestorePassword(activity = context)
                    }
                }
            }
            // The call is placed directly only when CALL_PHONE is already granted. Otherwise the
            // activity's permission launcher asks for it, and this branch makes no call.
            1 -> {
                //--------Response Zone
                //-----Call to phone
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    //--Si ya esta el permiso
                    val intent = Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:5550100100"))
                    context.startActivity(intent)
                } else {
                    //--Si no esta el permiso
                    context.permissionLauncher.launch(android.Manifest.permission.CALL_PHONE)
                }
            }
            2 -> {
                //----Open public web view
                context.startActivity(Intent(context, PublicWebView::class.java))
            }
            3 -> {
                //---Open Email App
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                // EXTRA_EMAIL takes a String array of recipients, and the chooser lets the user
                // pick among installed apps that accept a plain-text send.
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("soporte@payments.example"))
                context.startActivity(Intent.createChooser(i, "Enviar Correo..."))
            }
            else -> {
                //---Open WhatsApp
                try {
                    // Any option outside 0 to 3 lands here. getPackageInfo throws when the named
                    // package is not installed, so the catch shows the install prompt instead of
                    // starting the intent. setPackage limits the view intent to that package.
                    context.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    val url = "https://api.whatsapp.com/send?phone=+5215550100200&text=" + URLEncoder.encode("Hola", "UTF-8")
                    val i = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                    i.setPackage("com.whatsapp")
                    context.startActivity(i)
                } catch (e: Exception) {
                    Snackbar.make(context.binding.root, "Porfavor instala Whatsapp", Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
