/*
 * Handles the save button of the credential update screen: action 0 submits an email, 1 a phone
 * number, and any other value a node name, each read from the tieValue field. Each path shows
 * liLoadView, dims and disables the save button and hides the keyboard before calling
 * validateCredentials. A false result undoes the loader and button state. A true result builds a
 * request and hands it to sendEmail, sendPhone or sendNode on the IO dispatcher.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.myAccount.domain.UpdateNodeNameRequestTO
import com.belvitia.prontipagos.myAccount.domain.UpdateSecurityCredentialRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listener para el "click" a los botones de actualización de credenciales
 */
class SecurityUpdateCredentialClickListener(
    val fragment: SecurityUpdateCredentialFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val emailPattern = """^[\w.+-]+@([\w-]+\.)+[\w-]{2,}$""".toRegex()
                // This format check runs on the untrimmed text before any loader appears, so a
                // trailing space makes the address fail here even though the request below trims
                // it.
                if(!fragment.binding!!.tieValue.text.toString().matches(emailPattern)) {
                    fragment.binding!!.tieValue.requestFocus()
                    fragment.binding!!.tieValue.error = "Ingrese un correo  válido"
                } else {
                    //Cargar el progress bar
                    fragment.binding!!.liLoadView.visibility = View.VISIBLE
                    fragment.setSaveButtonState(0.5f,false)
                    fragment.hideKeyboard()
                    if (!fragment.validateCredentials()) {
                        fragment.setSaveButtonState(1f, true)
                        //Quitar el progress bar
                        fragment.binding!!.liLoadView.visibility = View.GONE
                    } else {
                        val updateSecurity = UpdateSecurityCredentialRequestTO(
                            reference = fragment.binding!!.tieValue.text.toString().trim(),
                            notificationChannelId = 4
                        )
                        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            fragment.sendEmail(updateSecurity)
                        }
                    }
                }
            }
            1 -> {
                // Only the email branch gets a format check; the phone path goes straight to
                // validateCredentials.
                fragment.binding!!.liLoadView.visibility = View.VISIBLE
                fragment.setSaveButtonState(0.5f,false)
                fragment.hideKeyboard()
                if (!fragment.validateCredentials()) {
                    fragment.setSaveButtonState(1f, true)
                    //Quitar el progress bar
                    fragment.binding!!.liLoadView.visibility = View.GONE
                } else {
                    val updateSecurity = UpdateSecurityCredentialRequestTO(
                        reference = fragment.binding!!.tieValue.text.toString().trim(),
                        notificationChannelId = 1
                    )
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.sendPhone(updateSecurity)
                    }
                }
            }
            else -> {
                fragment.binding!!.liLoadView.visibility = View.VISIBLE
                fragment.setSaveButtonState(0.5f,false)
                fragment.hideKeyboard()
                if (!fragment.validateCredentials()) {
                    fragment.setSaveButtonState(1f, true)
                    //Quitar el progress bar
                    fragment.binding!!.liLoadView.visibility = View.GONE
                } else {
                    // The node name is sent as typed, without the trim applied to the email and
                    // phone references.
                    val updateNode = UpdateNodeNameRequestTO(
                        node = fragment.binding!!.tieValue.text.toString()
                    )
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.sendNode(updateNode)
                    }
                }
            }
        }
    }
}
