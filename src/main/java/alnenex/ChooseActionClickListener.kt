/*
 * Handles a tap on one option of a ChooseAction screen, picking what to launch from the index
 * fixed at construction. Each branch starts its activity through the ChooseAction object: a phone
 * call, a public web view, an email chooser, a WhatsApp chat, registration or login. The branches
 * rely on ChooseAction for the context, the permission launcher and the view binding. Because
 * requireContext throws when no context is available, the call branch must only run while
 * ChooseAction is attached.
 */
package alnenex

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.publicViews.infrastructure.PublicWebView
import com.belvitia.prontipagos.register.infrastructure.RegisterActivity
import com.belvitia.prontipagos.welcome.infrastructure.ChooseAction
import com.google.android.material.snackbar.Snackbar
import java.net.URLEncoder

class ChooseActionClickListener(private val chooseAction: ChooseAction, private val actionIndex : Int): View.OnClickListener{
    override fun onClick(view: View?) {
        when(actionIndex){
            0 -> {
                // ACTION_CALL dials directly and needs CALL_PHONE to be granted. Without it, this
                // tap only requests the permission and places no call.
                if (ContextCompat.checkSelfPermission(chooseAction.requireContext(), Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED) {

                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.setData(Uri.parse("tel:5500000000"))


                    chooseAction.startActivity(callIntent)

                } else {
                    chooseAction.permissionLauncher.launch(Manifest.permission.CALL_PHONE)
                }
            }
            1 -> {
                chooseAction.startActivity(Intent(chooseAction.context,
                    PublicWebView::class.java))
            }
            2 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("soporte@example.com"))
                // The chooser lets the user pick any app that handles plain-text sends, with the
                // support address prefilled as the recipient.
                val chooser = Intent.createChooser(intent, "Enviar Correo...")
                chooseAction.startActivity(chooser)
            }
            3 -> {
                try {
                    val packageManager: PackageManager? = chooseAction.activity?.packageManager
                    // Throws if WhatsApp is not installed, which leads to the snackbar below
                    packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)

                    // Create Intent
                    val greeting = "Hola"
                    var sendIntent: Intent = Intent(Intent.ACTION_VIEW)
                    val phone = "+5215550000000"
                    // The greeting is URL-encoded so that spaces or accents survive in the query
                    // string; plain "Hola" encodes unchanged.
                    val url = "https://api.whatsapp.com/send?phone=$phone&text=" + URLEncoder.encode(greeting, "UTF-8")
                    sendIntent!!.data = Uri.parse(url)
                    // Pinning the package sends the link straight to WhatsApp instead of to a
                    // browser or an app picker.
                    sendIntent.setPackage("com.whatsapp")
                    chooseAction.startActivity(sendIntent)
                }catch (e: Exception){
                    chooseAction.binding.let {
                        Snackbar.make(it.root, "Porfavor instala Whatsapp", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            4 -> {
                chooseAction.startActivity(Intent(chooseAction.context, RegisterActivity::class.java))
            }
            else -> {
                // Every index other than 0 through 4, negatives included, opens login. The host
                // activity is then finished so Back does not return here.
                chooseAction.startActivity(Intent(chooseAction.context, LoginActivity::class.java))
                chooseAction.activity?.finish()
            }
        }
    }
}
