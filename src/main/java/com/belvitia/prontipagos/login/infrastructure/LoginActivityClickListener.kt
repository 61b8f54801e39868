/*
 * Routes clicks on the login screen's views by actionId, one listener instance per view. Action 0
 * checks the username and password fields and starts login on a background dispatcher. The other
 * actions open password reset, registration, the side drawer, a phone call, a public web view, a
 * chat app or an email chooser. The loading view and the disabled login button set at the start of
 * action 0 remain only when login is launched; every validation failure restores them.
 */
package com.belvitia.prontipagos.login.infrastructure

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
import com.belvitia.prontipagos.register.infrastructure.RegisterActivity
import com.belvitia.prontipagos.resetPassword.infrastructure.RestorePasswordActivity
import com.google.android.material.snackbar.Snackbar

import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginActivityClickListener(
    val activity: LoginActivity,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (actionId) {
            0 -> {
                // With nothing focused there is no window token to pass, so the keyboard is left
                // alone.
                val currentFocusedView = activity.currentFocus

                if (currentFocusedView != null) {
                    val imm = (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    imm?.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                }
                activity.binding.loadingView.setVisibility(View.VISIBLE)
                activity.disableLoginButton()

                // The same pattern checks both fields: one or more letters or digits of any
                // script, spaces and the listed punctuation; e.g. "ana.gómez@mail" passes, while a
                // tab or an emoji makes the whole value fail.
                val pattern = Regex("^[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+\$")
                val editable = activity.binding.userInput.getText()
                // A value of only spaces fails here, before the pattern, which would otherwise
                // accept it.
                if (editable == null || editable.isBlank() || activity.binding.userInput.getText().isNullOrEmpty()
                ) {
                    activity.binding.userInput.setError("LLene el campo")
                    activity.binding.userInput.requestFocus()
                } else if (!pattern.matches(activity.binding.userInput.getText().toString())) {
                    activity.binding.userInput.requestFocus()
                    activity.binding.userInput.error = "Caracter inválidado"
                } else {
                    val editable2 = activity.binding.passwordInput.getText()
                    if (editable2 == null || editable2.isBlank() || activity.binding.passwordInput.getText().isNullOrEmpty()) {
                        activity.binding.passwordInput.error = "LLene el campo"
                        activity.binding.passwordInput.requestFocus()
                    } else if (!pattern.matches(activity.binding.passwordInput.getText().toString())) {
                        activity.binding.passwordInput.requestFocus()
                        activity.binding.passwordInput.error = "Caracter inválidado"
                    } else {
                        // startLogin runs on Dispatchers.IO, off the main thread; the return skips
                        // the restore steps below, so the loading view and disabled button stay as
                        // they are while login runs.
                        activity.lifecycleScope.launch(
                    /* context = */ Dispatchers.IO,
                    /* block = */
                    block = { activity.startLogin() }
                )
                        return
                    }
                }
                // Reached only after a validation error, so the user can correct the field and tap
                // again.
                activity.binding.loadingView.setVisibility(View.GONE)
                activity.enableLoginButton()
            }

            1 -> {
                // getPackageInfo throws when the package is not installed, which sends control to
                // the catch and its install message; a failing startActivity lands there too.
                try {
                    activity.packageManager
                        ?.getPackageInfo("com.whatsapp",
                            PackageManager.GET_META_DATA)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The greeting is URL-encoded so it can sit in the query string.
                    val url = "https://api.whatsapp.com/send?phone=" + "+5215550100100" + "&text=" + URLEncoder.encode(
                        "Hola",
                        "UTF-8")
                    intent.setData(Uri.parse(url))
                    // Restricting the intent to that package keeps the link from resolving to a
                    // browser.
                    intent.setPackage("com.whatsapp")
                    activity.startActivity(intent)
                } catch (e2: Exception) {
                    Snackbar.make(activity.binding.rootLayout, "Porfavor instala Whatsapp", Snackbar.LENGTH_LONG).show()
                }
            }

            2 -> {
                activity.startActivity(Intent(activity,
                    RestorePasswordActivity::class.java))
            }

            // Opens the drawer on the side given by this gravity value; the back-press branch of
            // LoginCallbackFunction checks and closes the same side.
            3 -> activity.binding.drawerLayout.openDrawer(8388613)
            4 -> {
                activity.startActivity(Intent(activity,
                    RegisterActivity::class.java))
            }

            5 -> {
                // When the check returns 0 the call starts at once; otherwise the activity's
                // permissionLauncher requests the permission and this click does not dial.
                val permission =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                if (permission == 0) {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:5550100200")
                    activity.startActivity(callIntent)
                } else {
                    activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE)
                }
            }

            6 -> {
                activity.startActivity(Intent(activity, PublicWebView::class.java))
            }
            else -> {
                // Any actionId not matched above ends here, not only one value, and opens an email
                // chooser for the support mailbox.
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "text/plain"
                emailIntent.putExtra(Intent.EXTRA_EMAIL,
                    arrayOf("ayuda@support.example"))
                activity.startActivity(Intent.createChooser(emailIntent, "Enviar Correo..."))
            }
        }
    }

}
