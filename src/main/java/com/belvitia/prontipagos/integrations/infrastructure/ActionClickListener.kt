/*
 * Turns a click into a form check and a view-model call for one of several screens. onClick casts
 * target to the screen type that matches action and reads its input fields through binding. When
 * the input passes, it builds a request object, passes it to that screen's viewModel and returns.
 * When it fails, it focuses the first offending field and shows a Spanish message through the
 * screen's showError or its optional listener. The listener keeps no state beyond its two
 * constructor values, so one instance can be reused for repeated clicks.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.view.View
import com.belvitia.prontipagos.integrations.domain.BusinessDataFormItem
import com.belvitia.prontipagos.integrations.domain.CMLoginRequestTO
import com.belvitia.prontipagos.integrations.domain.ValidateUserRequestTO

/**
 * Shared click listener; [action] selects which screen [target] is and what the click does there.
 */
class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each branch casts target with as, so a target that does not match its action throws
        // ClassCastException on the first click rather than at construction.
        when (action) {
            0 -> {
                // Business info: all fields but the optional one are required
                val context = target as CMBusinessInfoFragment

                // A null text makes ?. yield null, so == true fails and the field counts as
                // missing, while whitespace-only text fails isNotBlank; binding!! throws
                // NullPointerException if the fragment's binding is null at click time.
                if (context.binding!!.firstInput.text?.isNotEmpty() == true &&
                    context.binding!!.firstInput.text?.isNotBlank() == true &&
                    context.binding!!.secondInput.text?.isNotEmpty() == true &&
                    context.binding!!.secondInput.text?.isNotBlank() == true &&
                    context.binding!!.thirdInput.text?.isNotEmpty() == true &&
                    context.binding!!.thirdInput.text?.isNotBlank() == true &&
                    context.binding!!.fourthInput.text?.isNotEmpty() == true &&
                    context.binding!!.fourthInput.text?.isNotBlank() == true &&
                    context.binding!!.fifthInput.text?.isNotEmpty() == true &&
                    context.binding!!.fifthInput.text?.isNotBlank() == true &&
                    context.binding!!.sixthInput.text?.isNotEmpty() == true &&
                    context.binding!!.sixthInput.text?.isNotBlank() == true &&
                    context.binding!!.seventhInput.text?.isNotEmpty() == true &&
                    context.binding!!.seventhInput.text?.isNotBlank() == true &&
                    context.binding!!.eighthInput.text?.isNotEmpty() == true &&
                    context.binding!!.eighthInput.text?.isNotBlank() == true &&
                    context.binding!!.ninthInput.text?.isNotEmpty() == true &&
                    context.binding!!.ninthInput.text?.isNotBlank() == true
                ) {

                    // The optional value becomes null when it is empty or only whitespace;
                    // otherwise the raw text is kept untrimmed.
                    val nib: String? = if(context.binding!!.optionalInput.text.toString().isNotEmpty()){
                        if(context.binding!!.optionalInput.text.toString().isNotBlank()){
                            context.binding!!.optionalInput.text.toString()
                        } else null

                    } else null

                    // Arguments are positional, so nib sits between the fifth and sixth inputs and
                    // this order must track the BusinessDataFormItem constructor; the required
                    // values are passed untrimmed.
                    val item = BusinessDataFormItem(
                        context.binding!!.firstInput.text.toString(),
                        context.binding!!.secondInput.text.toString(),
                        context.binding!!.thirdInput.text.toString(),
                        context.binding!!.fourthInput.text.toString(),
                        context.binding!!.fifthInput.text.toString(),
                        nib,
                        context.binding!!.sixthInput.text.toString(),
                        context.binding!!.seventhInput.text.toString(),
                        context.binding!!.eighthInput.text.toString(),
                        context.binding!!.ninthInput.text.toString())

                    context.viewModel.finalStepCreateAccount(item)

                    // Returning here skips the focus chain and the error message below, which only
                    // run for incomplete forms.
                    return
                }

                // Focus goes to the first blank field in screen order; with the first and third
                // blank, only the first is focused.
                if (context.binding!!.firstInput.text.isNullOrBlank()) {
                    context.binding!!.firstInput.requestFocus()
                }else
                    if (context.binding!!.secondInput.text.isNullOrBlank()){
                        context.binding!!.secondInput.requestFocus()
                    }
                else if (context.binding!!.thirdInput.text.isNullOrBlank()) {
                    context.binding!!.thirdInput.requestFocus()
                }else
                    if (context.binding!!.fourthInput.text.isNullOrBlank()){
                        context.binding!!.fourthInput.requestFocus()
                    }
                else if (context.binding!!.fifthInput.text.isNullOrBlank()) {
                    context.binding!!.fifthInput.requestFocus()
                }else
                    if (context.binding!!.sixthInput.text.isNullOrBlank()){
                        context.binding!!.sixthInput.requestFocus()
                    }else
                        if (context.binding!!.seventhInput.text.isNullOrBlank()){
                            context.binding!!.seventhInput.requestFocus()
                        } else
                            if (context.binding!!.eighthInput.text.isNullOrBlank()){
                                context.binding!!.eighthInput.requestFocus()
                            } else {
                                // Reached only when the first eight fields are filled, so the
                                // failed check above means the ninth is the missing one.
                                context.binding!!.ninthInput.requestFocus()
                            }

                // The same generic message is shown whichever field is missing.
                context.showError("LLene todos los campos")
            }
            1 -> {
                // Login click
                val context = target as CMLoginFragment

                if (context.binding!!.email.text?.isNotEmpty() == true &&
                    context.binding!!.email.text?.isNotBlank() == true &&
                    context.binding!!.password.text?.isNotEmpty() == true &&
                    context.binding!!.password.text?.isNotBlank() == true
                ) {
                    // Trimming is safe to rely on for non-empty values because isNotBlank already
                    // required non-space content, but it also strips leading and trailing spaces
                    // from the password.
                    val requestTO = CMLoginRequestTO(
                        context.binding!!.email.text.toString().trim(),
                        context.binding!!.password.text.toString().trim(),
                    )

                    context.viewModel.doLogin(requestTO)

                    return
                }

                // If the email is filled, the failed check means the password is the blank field.
                if (context.binding!!.email.text.isNullOrBlank()) {
                    context.binding!!.email.requestFocus()
                } else {
                    context.binding!!.password.requestFocus()
                }

                // With a null listener, focus still moves but no message appears.
                context.listener?.showMessage("LLene todos los campos")
            }
            2 -> {
                // Logout click
                val context = target as CMLogoutActivity

                // Logout runs without any checks or confirmation.
                context.viewModel.doLogout()
            }
            3 -> {
                // Create-Account Click
                val context = target as CreateAccountFragment

                val reEmail = Regex("^[\\w.+-]+@([\\w-]+\\.)+[\\w-]{2,}\$")
                // Allows letters and digits in any script, spaces and the listed punctuation;
                // "José Pérez" matches, while a tab or newline fails.
                val reName = Regex("^[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+\$")
                // Digits only, at least one; "+52 55" fails because of the plus and the space.
                val rePhone = Regex("^[0-9]+\$")

                // Fields are checked in a fixed order and the first failure stops the chain; a
                // blank field only gets focus, an invalid one also gets an error text.
                if (context.binding.firstTextInput.text.isNullOrBlank()) {
                    context.binding.firstTextInput.requestFocus()
                } else {
                    if (!(reName.matches(context.binding.firstTextInput.text.toString()))
                    ) {
                        context.binding.firstTextInput.requestFocus()
                        context.binding.firstTextInput.error = "Caracter inválidado"
                    }else{

                        if (context.binding.secondTextInput.text.isNullOrBlank()) {
                            context.binding.secondTextInput.requestFocus()
                        } else{
                            if (!(reName.matches(context.binding.secondTextInput.text.toString()))
                            ) {
                                context.binding.secondTextInput.requestFocus()
                                context.binding.secondTextInput.error = "Caracter inválidado"
                            }else{
                                if (context.binding.thirdTextInput.text.isNullOrBlank()) {
                                    context.binding.thirdTextInput.requestFocus()
                                } else {
                                    if (!(reName.matches(context.binding.thirdTextInput.text.toString()))
                                    ) {
                                        context.binding.thirdTextInput.requestFocus()
                                        context.binding.thirdTextInput.error = "Caracter inválidado"
                                    }else{
                                        // A blank number does not stop here: it falls into the
                                        // regex check below, which also rejects it, so the field
                                        // receives the error text as well.
                                        if (context.binding.numberInput.text.isNullOrBlank()) {
                                            context.binding.numberInput.requestFocus()
                                        }

                                        if (!(rePhone.matches(context.binding.numberInput.text.toString()))
                                        ) {
                                            context.binding.numberInput.requestFocus()
                                            context.binding.numberInput.error = "Caracter inválidado"
                                        }else{
                                            if (context.binding.emailInput.text.isNullOrBlank()) {
                                                context.binding.emailInput.requestFocus()
                                            } else {
                                                if (!(reEmail.matches(context.binding.emailInput.text.toString()))
                                                ) {
                                                    context.binding.emailInput.requestFocus()
                                                    context.binding.emailInput.error = "Caracter inválidado"
                                                } else {

                                                    if (context.binding.fourthTextInput.text.isNullOrBlank()) {
                                                        context.binding.fourthTextInput.requestFocus()
                                                    } else {
                                                        if (!(reName.matches(context.binding.fourthTextInput.text.toString()))
                                                        ) {
                                                            context.binding.fourthTextInput.requestFocus()
                                                            context.binding.fourthTextInput.error = "Caracter inválidado"
                                                        } else {

                                                            // Only the email, the number and the first text
                                                            // field go into the request; the other names are
                                                            // validated but not sent at this step.
                                                            if (context.binding.termsCheckBox.isChecked) {
                                                                val inputData = ValidateUserRequestTO(
                                                                    context.binding.emailInput.text.toString(),
                                                                    context.binding.numberInput.text.toString(),
                                                                    context.binding.firstTextInput.text.toString()
                                                                )
                                                                context.viewModel.validateUser(
                                                                    inputData
                                                                )
                                                            } else
                                                                context.listener?.showMessage("Acepte términos y condiciones")
                                                            // This return is reached whether or not the terms
                                                            // box is checked, so the generic message below
                                                            // appears only when some field failed.
                                                            return
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }

                }
                // Shown after any blank or invalid field, on top of the field's own error text.
                context.listener?.showMessage("LLene todos lo campos")
            }
            else -> {
                // Every action value other than 0 to 3 lands here and simply closes the success
                // screen.
                val context = target as CMSuccessActivity

                context.finish()
            }
        }
    }

}
