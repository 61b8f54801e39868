/*
 * One listener class serves the buttons of NewPasswordActivity, and kind chooses the action. The
 * actions are submitting the new credential, calling support by phone, opening PublicWebView,
 * composing an email and opening a WhatsApp chat. Submitting hides the keyboard, calls
 * setSubmitState, then runs resetCredential in a coroutine. The phone path builds the same dial
 * intent as the permission result in ActivityCallbackListener.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import android.Manifest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewPasswordClickListener(private val activity: NewPasswordActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.apply {
                    // Hides the soft keyboard from the focused view. If nothing has focus or the
                    // service is unavailable, this step does nothing.
                    currentFocus?.also { view ->
                        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager).also { inputMethodManager ->
                            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                    // Runs on the main thread before the coroutine is launched, so it always comes
                    // before resetCredential starts.
                    setSubmitState(0.5f, false)
                    // Dispatchers.IO keeps the request off the main thread. lifecycleScope cancels
                    // the coroutine when the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        resetCredential()
                    }
                }

            }
            1 -> {
                activity.apply {
                    // If CALL_PHONE is already granted, the call starts at once. Otherwise
                    // permissionLauncher asks for it, and no call is placed from here.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CALL_PHONE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val intent = Intent(Intent.ACTION_CALL)
                        intent.data = Uri.parse("tel:5550100100")
                        startActivity(intent)
                    } else {
                        permissionLauncher.launch(Manifest.permission.CALL_PHONE)
                    }
                }
            }
            2 -> {
                activity.apply {
                    startActivity(
                        Intent(
                            activity, PublicWebView::class.java
                        )
                    )
                }
            }
            3 -> {
                activity.apply {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setType("text/plain")
                    // EXTRA_EMAIL takes a String array. The chooser lists the apps that handle
                    // ACTION_SEND with text/plain.
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf<String>("soporte@empresa.example")
                    )
                    startActivity(Intent.createChooser(intent, "Enviar Correo..."))
                }
            }
            else -> {
                try {
                    activity.apply {
                        // getPackageInfo throws NameNotFoundException when WhatsApp is not
                        // installed. That skips the intent and lands in the catch below.
                        packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The greeting is URL-encoded so it arrives intact as the text query
                        // parameter.
                        val url = "https://api.whatsapp.com/send?phone=+5215550100200&text=" +
                                URLEncoder.encode("Hola", "UTF-8")
                        intent.data = Uri.parse(url)
                        // setPackage limits the intent to WhatsApp. If nothing there can handle
                        // it, startActivity throws ActivityNotFoundException, which the same catch
                        // handles.
                        intent.setPackage("com.whatsapp")
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    activity.apply {
                        Snackbar.make(
                            this.binding.rootLayout,
                            "Porfavor instala Whatsapp", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }


    }
}
