/*
 * Handles the two buttons of the user update screen. Action 0 checks the chosen profile and sends
 * an edit request for the loaded user on an IO coroutine. Any other action pops the back stack.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.myAccount.domain.EditUserRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UsersUpdateInfoClickListener(private val fragment: UsersUpdateInfoFragment, private val action: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> {

                val myActivity = fragment.activity
                if(myActivity != null) {
                    // The keyboard is hidden only if some view of the activity has focus, using
                    // that view's window token.
                    val currentFocus = myActivity.currentFocus
                    if (currentFocus != null) {
                        val inputMethodManager = fragment.activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }

                fragment.binding.pbRegisterLoading.visibility = View.VISIBLE
                // Each error path below reverses this call with setButtonState(1f, true) and hides
                // the progress bar.
                fragment.setButtonState(0.5f, false)

                if(fragment.user != null){

                    // The role is the first one whose description equals the profile field's text
                    // exactly; a null roles list or no match gives null.
                    var role = fragment.roles?.find {item ->
                        item.description == fragment.binding.sperfil.text.toString()
                    }

                    if(role == null){
                        fragment.binding.pbRegisterLoading.visibility = View.GONE
                        fragment.setButtonState(1f, true)
                        fragment.showSnackbar("Error al prerregistrar")
                        return
                    }

                    // The email is taken from the user's userName and the cellphone from msisdn;
                    // active and ussdEnabled come straight from the two switches.
                    val editUserRequestTO = EditUserRequestTO(
                        id = fragment.user!!.id,
                        email = fragment.user!!.userName,
                        cellphone = fragment.user!!.msisdn,
                        profile = role?.id,
                        active = fragment.binding.systemAuthorizationSwitch.isChecked,
                        ussdEnabled = fragment.binding.extraProfitSwitch.isChecked
                    )

                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                        fragment.updatePreRegister(editUserRequestTO)
                    }
                } else {
                    fragment.showSnackbar("Error al recuperar usuario")
                    fragment.binding.pbRegisterLoading.visibility = View.GONE
                    fragment.setButtonState(1f, true)
                }


            }
            else -> {
                // popBackStack is asynchronous and returns to the screen that added the top
                // back-stack entry.
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
        }

    }
}
