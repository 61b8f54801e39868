/*
 * Handles the register screen's buttons, with one listener class for all of them. An integer kind
 * is fixed at construction and picks the action. The actions are submitting the sign-up form,
 * opening a WhatsApp chat, starting Google sign-in, forwarding to the Facebook button, calling
 * support, opening the public web view, or composing a support email. Every action works through
 * the RegisterActivity passed in, using its binding, clients and launchers.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.publicViews.infrastructure.PublicWebView
import com.belvitia.prontipagos.register.domain.UserPhoneTO
import com.belvitia.prontipagos.register.domain.UserRequestTO
import com.belvitia.prontipagos.register.domain.UserSignUpTO
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLEncoder

/**
 * Kinds 0 to 5 map to the branches below; 6 and any other value fall to the email branch.
 */
class RegisterClickListener(private val activity: RegisterActivity,private val kind:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0->{
                // The form is dimmed and disabled before parsing, so repeated taps don't submit
                // twice; only the invalid-phone branch here re-enables it.
                activity.setFormEnabled(0.5f,false)
                // A blank value or any non-digit character gives null. Because the phone becomes a
                // Long, leading zeros are dropped, so "0123" becomes 123.
                val phone = activity.binding.phoneInput.text.toString().trim().toLongOrNull()
                if(phone!=null){
                    val registerName = activity.binding.nameInput.text.toString()
                    val registerLastName = activity.binding.lastNameInput.text.toString()
                    // The email is trimmed, but name, last name and password are sent exactly as
                    // typed.
                    val registerEmail = activity.binding.emailInput.text.toString().trim()
                    val registerPassword = activity.binding.passwordInput.text.toString()
                    val userPhone = UserPhoneTO(phone)
                    val userSignupTO = UserSignUpTO(
                        name = registerName, firstLastName = registerLastName, email = registerEmail,
                        userPhoneTO = userPhone, password = registerPassword
                    )
                    val userRequestTO = UserRequestTO(userSignUpTO = userSignupTO)
                    // doRegister runs on the IO dispatcher, off the main thread, inside the
                    // activity's lifecycle scope, so it is cancelled when the activity is
                    // destroyed.
                    activity.lifecycleScope.launch(context = Dispatchers.IO, start = CoroutineStart.DEFAULT) { activity.doRegister(userRequestTO) }
                }else{
                    activity.setFormEnabled(1f, true)
                    activity.showSnackbar("Coloque un número válido")
                }
            }
            1->{
               try {
                   // getPackageInfo throws when the app isn't installed, which sends control to
                   // the catch; any other exception, such as a failing startActivity, shows the
                   // same message.
                   activity.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                   val intent = Intent(Intent.ACTION_VIEW)
                   // The message text is URL-encoded so it is safe as a query parameter.
                   intent.data =
                       Uri.parse("https://api.whatsapp.com/send?phone=+5215555550199&text=" + URLEncoder.encode(
                           "Hola", "UTF-8"
                       ))
                   // Limiting the intent to this package stops a browser from handling the link.
                   intent.setPackage("com.whatsapp")
                   activity.startActivity(intent)
               }catch (e:Exception){
                   Snackbar.make(activity.binding.rootLayout,"Porfavor instala Whatsapp", Snackbar.LENGTH_LONG).show()
               }
            }
            2->{
                // The progress indicator is shown before the sign-in screen opens. Request code
                // 100 identifies its result when it comes back to the activity.
                activity.binding.progressIndicator.visibility= View.VISIBLE
                val signInIntent = activity.googleSignInClient.signInIntent
                activity.startActivityForResult(signInIntent, 100)
            }
            3->{
                // This reuses the Facebook login button's own click handling.
                activity.binding.facebookLoginButton.performClick()
            }
            4->{
                // The call is placed directly only when CALL_PHONE is granted.
                // RegisterResultCallback with kind 0 places the same call after a granted request.
                if (ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED) {
                    val intent  = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:5555550100")
                    activity.startActivity(intent)
                } else {
                    // You can directly ask for the permission.
                    activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE)
                }
            }
            5->{
                activity.startActivity(Intent(activity, PublicWebView::class.java))
            }
            else->{
                // ACTION_SEND with a text/plain type and EXTRA_EMAIL pre-fills the recipient. The
                // chooser asks the user which app to use every time.
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("soporte@support.example"))
                activity.startActivity(Intent.createChooser(i, "Enviar Correo..."))
            }
        }
    }
}
