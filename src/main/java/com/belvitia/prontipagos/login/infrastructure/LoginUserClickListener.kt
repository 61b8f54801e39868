/*
 * Routes clicks on the returning-user login screen by actionId. Action 1 is a two-stage sign-in.
 * While the activity is not waiting for a password, it starts biometric login if the user has it
 * enabled and the device supports it, and otherwise shows the password field. Once
 * waitingForPassword is set, a click checks the password and launches startLogin. Action 0 runs
 * initializeButtons in a coroutine; the other actions open a phone call, a public web view, an
 * email chooser or a chat app.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.publicViews.infrastructure.PublicWebView
import com.google.android.material.snackbar.Snackbar

import java.net.URLEncoder

import kotlinx.coroutines.launch

class LoginUserClickListener(
    val activity: LoginUserActivity,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (actionId) {
            0 -> {
                // No dispatcher is given, so the coroutine runs on lifecycleScope's main-thread
                // dispatcher and is cancelled with the activity.
                activity.lifecycleScope.launch(
                    block = { activity.initializeButtons() }
                )
            }
            1 -> {
                // With no current user the click does nothing.
                val currentUser = activity.currentUser
                currentUser?.let { user ->

                    val biometricEnabled = user.enableBiometric
                    // This listener only reads waitingForPassword and never sets it, so the stage
                    // chosen depends on what the activity has set before this click.
                    if (activity.waitingForPassword) {
                        // Close keyboard

                        val currentFocusedView = activity.currentFocus

                        if (currentFocusedView != null) {
                            val imm = (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            imm?.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                        }

                        // A failed check leaves the button enabled and no loading view, so the
                        // user can retry.
                        if (activity.validatePassword()) {

                            Log.d("DEBUG", "validateFields=" + activity.validatePassword())
                            activity.currentUser?.let {
                                // The button is disabled and the loading view shown before the
                                // coroutine starts, so both are in place when startLogin begins.
                                activity.disableLoginButton()
                                activity.binding.loadingView.setVisibility(View.VISIBLE)
                                // Unlike the LoginActivity flow, startLogin is given the user
                                // object and runs on the main-thread scope.
                                activity.lifecycleScope.launch(
                                    block = { activity.startLogin(it) }
                                )

                            }
                        }

                    } else {
                        if (biometricEnabled) {
                            if (activity.isBiometricAvailable()) {
                                activity.startBiometricLogin()
                            } else {
                                activity.showPasswordInput()
                            }
                        } else {
                            activity.showPasswordInput()
                        }
                        // isBiometricAvailable is called again here only for the log line.
                        Log.d("DEBUG", "Biometric=" + biometricEnabled + ", can=" + activity.isBiometricAvailable())
                    }

                }

            }

            2 -> {
                val permission =
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                // When the check returns 0 the call starts at once; otherwise the activity's
                // permissionLauncher requests the permission and this click does not dial.
                if (permission == 0) {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:5550100200")
                    activity.startActivity(callIntent)
                } else {
                    activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE)
                }
            }

            3 ->{
                activity.startActivity(Intent(activity, PublicWebView::class.java))
            }

            4 -> {
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "text/plain"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("ayuda@support.example"))
                activity.startActivity(Intent.createChooser(emailIntent, "Enviar Correo..."))
            }

            else -> {
                // getPackageInfo throws when the app is missing, so the catch shows the install
                // message; any actionId above 4 reaches this branch.
                try {
                    activity.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    val telefono = "+5215550100100"
                    val mensaje = "Hola"
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Only the greeting is URL-encoded; the number goes into the query unchanged.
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
