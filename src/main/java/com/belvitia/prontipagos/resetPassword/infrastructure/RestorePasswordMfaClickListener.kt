/*
 * Handles clicks on the six-digit code screen, with the constructor's option choosing the action.
 * Option 0 checks that every digit field holds text and points the user at the first empty one.
 * When all six are filled, it joins the digits in field order and passes them to the activity's
 * checkCode on the I/O dispatcher. Options 1 to 4 repeat the contact actions of the email-restore
 * screen: call, public web view, mail chooser and messaging app. Option 5, or any other value,
 * asks the activity to resend the code. The RestorePasswordMfaActivity passed in supplies the
 * views, launchers and the check and resend methods.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.publicViews.infrastructure.PublicWebView
import com.google.android.material.snackbar.Snackbar
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestorePasswordMfaClickListener(
    private val option: Int,
    private val context: RestorePasswordMfaActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                // The controls are disabled before validation and re-enabled only when a field is
                // missing. A launched check therefore leaves them disabled until other code
                // restores them.
                context.setButtonsState(0.5f, false)
                if(context.binding.digitOne.text.isNullOrEmpty() || context.binding.digitOne.text.isNullOrBlank() || context.binding.digitTwo.text.isNullOrEmpty() || context.binding.digitTwo.text.isNullOrBlank() || context.binding.digitThree.text.isNullOrEmpty() || context.binding.digitThree.text.isNullOrBlank() || context.binding.digitFour.text.isNullOrEmpty() || context.binding.digitFour.text.isNullOrBlank() || context.binding.digitFive.text.isNullOrEmpty() || context.binding.digitFive.text.isNullOrBlank() || context.binding.digitSix.text.isNullOrEmpty() || context.binding.digitSix.text.isNullOrBlank()){
                    // Only the first blank field, in order one to six, gets focus and an empty
                    // error text. For example, with digits three and five blank, digit three is
                    // marked and digit five is left alone until the next tap.
                    if(context.binding.digitOne.text.isNullOrEmpty() || context.binding.digitOne.text.isNullOrBlank()){
                        context.binding.digitOne.requestFocus()
                        context.binding.digitOne.error = ""
                    }
                    else if(context.binding.digitTwo.text.isNullOrEmpty() || context.binding.digitTwo.text.isNullOrBlank()){
                        context.binding.digitTwo.requestFocus()
                        context.binding.digitTwo.error = ""
                    }
                    else if(context.binding.digitThree.text.isNullOrEmpty() || context.binding.digitThree.text.isNullOrBlank()){
                        context.binding.digitThree.requestFocus()
                        context.binding.digitThree.error = ""
                    }
                    else if(context.binding.digitFour.text.isNullOrEmpty() || context.binding.digitFour.text.isNullOrBlank()){
                        context.binding.digitFour.requestFocus()
                        context.binding.digitFour.error = ""
                    }
                    else if(context.binding.digitFive.text.isNullOrEmpty() || context.binding.digitFive.text.isNullOrBlank()){
                        context.binding.digitFive.requestFocus()
                        context.binding.digitFive.error = ""
                    }
                    else if(context.binding.digitSix.text.isNullOrEmpty() || context.binding.digitSix.text.isNullOrBlank()){
                        context.binding.digitSix.requestFocus()
                        context.binding.digitSix.error = ""
                    }
                    context.setButtonsState(1f, true)
                }
                else{
                    // The fields are joined in order one to six with no separator, so entries 4,
                    // 0, 9, 1, 7 and 3 give "409173". Each field's text is used as typed, without
                    // trimming.
                    val mfa = "${context.binding.digitOne.text}${context.binding.digitTwo.text}${context.binding.digitThree.text}${context.binding.digitFour.text}${context.binding.digitFive.text}${context.binding.digitSix.text}"
                    // The check runs on Dispatchers.IO inside the lifecycle scope, so it leaves
                    // the main thread and is cancelled when the activity is destroyed.
                    context.lifecycleScope.launch(Dispatchers.IO) {
                        context.checkCode(mfa)
                    }
                }
            }
            // The call is placed only when CALL_PHONE is granted. Otherwise the activity's
            // permission launcher requests it, and no call is made here.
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
                // EXTRA_EMAIL expects a String array of recipients, and the chooser lists
                // installed apps that accept a plain-text send.
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("soporte@payments.example"))
                context.startActivity(Intent.createChooser(i, "Enviar Correo..."))
            }
            4 -> {
                //---Open WhatsApp
                try {
                    // getPackageInfo throws if the package is not installed, which skips the
                    // intent and shows the install prompt. setPackage limits the view intent to
                    // that package.
                    context.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    val url = "https://api.whatsapp.com/send?phone=+5215550100200&text=" + URLEncoder.encode("Hola", "UTF-8")
                    val i = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                    i.setPackage("com.whatsapp")
                    context.startActivity(i)
                } catch (e: Exception) {
                    Snackbar.make(context.binding.root, "Porfavor instala Whatsapp", Snackbar.LENGTH_LONG).show()
                }
            }
            // Option 5 and any unlisted option both resend the code. An out-of-range option
            // therefore never reaches a contact action, unlike on the email-restore screen.
            5 -> {
                context.resendCode()
            }
            else -> {
                context.resendCode()
            }
        }
    }
}
