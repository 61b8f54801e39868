/*
 * Handles taps on the code screen's buttons, either asking for a new code or checking the six
 * digits typed into the fragment's fields. To check a code, it stops at the first empty field,
 * joins the digits in field order and builds a request whose shape depends on the view model's
 * current step. It then hands that request to the view model on an IO coroutine. Outcomes are
 * reported only through the view model's validateCodeState.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.view.View
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.integrations.domain.CMIntegrationSteps
import com.belvitia.prontipagos.integrations.domain.CmValidateCodeRequestTO
import com.belvitia.prontipagos.shared.sc.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// mode 0 validates the entered six-digit code, any other mode asks the view model for a code
class SendCodeClickListener(val fragment: CMSignupSendCodeFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mode != 0) {
            // Buttons are dimmed to half alpha and disabled before the request, and nothing here
            // turns them back on.
            fragment.setButtonsEnabled(0.5f, false)
            fragment.viewModel.sendCode()
            return
        }
        // The checks run top to bottom, so focus lands on the first gap. For example, if code1 and
        // code2 are filled and code3 is empty, focus goes to code3. A field holding only spaces
        // also counts as empty.
        if(fragment.binding!!.code1.text.isNullOrBlank() || fragment.binding!!.code1.text!!.isEmpty()){
            fragment.binding!!.code1.requestFocus()
            fragment.listener?.showMessage("Ingrese su código")
            return
        }
        if(fragment.binding!!.code2.text.isNullOrBlank() || fragment.binding!!.code2.text!!.isEmpty()){
            fragment.binding!!.code2.requestFocus()
            fragment.listener?.showMessage("Ingrese su código")
            return
        }
        if(fragment.binding!!.code3.text.isNullOrBlank() || fragment.binding!!.code3.text!!.isEmpty()){
            fragment.binding!!.code3.requestFocus()
            fragment.listener?.showMessage("Ingrese su código")
            return
        }
        if(fragment.binding!!.code4.text.isNullOrBlank() || fragment.binding!!.code4.text!!.isEmpty()){
            fragment.binding!!.code4.requestFocus()
            fragment.listener?.showMessage("Ingrese su código")
            return
        }
        if(fragment.binding!!.code5.text.isNullOrBlank() || fragment.binding!!.code5.text!!.isEmpty()){
            fragment.binding!!.code5.requestFocus()
            fragment.listener?.showMessage("Ingrese su código")
            return
        }
        if(fragment.binding!!.code6.text.isNullOrBlank() || fragment.binding!!.code6.text!!.isEmpty()){
            fragment.binding!!.code6.requestFocus()
            fragment.listener?.showMessage("Ingrese su código")
            return
        }
        // Buttons are disabled only after all six fields pass, so a missing digit leaves them
        // usable.
        fragment.setButtonsEnabled(0.5f,false)
        // Fields holding 4, 0, 7, 1, 9, 2 give "407192". A field holding more than one character
        // adds all of its characters.
        val strCode = fragment.binding!!.code1.text.toString()+fragment.binding!!.code2.text.toString()+fragment.binding!!.code3.text.toString()+fragment.binding!!.code4.text.toString()+fragment.binding!!.code5.text.toString()+fragment.binding!!.code6.text.toString()

        val validateCodeState = fragment.viewModel.validateCodeState
        val userData = fragment.viewModel.userDataForm
        if (userData != null) {
            // SENDSMS passes 1 and the phone in the second and third slots, while REGISTER and
            // SENDEMAIL pass 2 and the email. The email, phone and name follow in both cases.
            val request: CmValidateCodeRequestTO? = when (fragment.viewModel.currentStep) {
                CMIntegrationSteps.SENDSMS -> CmValidateCodeRequestTO(
                    fragment.viewModel.userId,
                    1,
                    userData.phone, strCode, userData.email, userData.phone, userData.name
                )

                CMIntegrationSteps.REGISTER, CMIntegrationSteps.SENDEMAIL -> CmValidateCodeRequestTO(
                    fragment.viewModel.userId,
                    2,
                    userData.email, strCode, userData.email, userData.phone, userData.name
                )

                else -> null
            }

            if(request!=null ){
                // Loading is set on the calling thread before the coroutine starts, so observers
                // see it before anything validateCode posts.
                validateCodeState.value = UiState.Loading
                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    fragment.viewModel.validateCode(request)
                }
            }else{
                // Any other step builds no request, so the tap ends in an error instead of
                // a call.
                validateCodeState.value =  UiState.Error("Error al validar codigo")
            }
        }else{
            // Without the form data no request can be built, so the same error as for an unmatched
            // step is reported.
            validateCodeState.value =  UiState.Error("Error al validar codigo")
        }

    }
}
