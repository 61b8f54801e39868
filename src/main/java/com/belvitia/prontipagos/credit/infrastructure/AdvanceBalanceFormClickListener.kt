/*
 * Handles clicks on the business step of an advance-balance form, in one of two modes chosen by
 * actionType. Mode 0 saves the form through the fragment and pops the back stack. Any other value
 * validates the inputs one at a time and marks the first empty or invalid field with focus and an
 * error message. Only when every check passes does it save the form and swap the container to the
 * references fragment, adding the change to the back stack so Back returns here. The private
 * TextView.regex extension below does the whole-text match used by most checks.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.view.View
import android.widget.TextView
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R

/**
 * actionType 0 means save and go back, and every other value means validate and then advance.
 * fragment.binding is dereferenced with !!, so a click must arrive while the fragment's binding is
 * set.
 */
class AdvanceBalanceFormClickListener(private val fragment:AdvanceBalanceFormBussinessFragment,private val actionType:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType){
            // This path saves without running any of the field checks, then pops the top back
            // stack entry.
            0->{fragment.submitForm()
                fragment.activity?.supportFragmentManager?.popBackStack()
            }else ->{
                // Anchored with ^ and +$, so the text needs at least one character and every
                // character must come from the set: letters or digits in any script, space, and
                // the listed punctuation. For example, "Tienda #3" passes, while text containing a
                // tab or an emoji fails.
                val regex = "^[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+\$".toRegex()
                // Only ASCII digits, at least one: "12" passes, but "1.5" or " 12" fails.
                val regexNumbers = "^[0-9]+$".toRegex()
                // Fields are checked in order; the first empty or invalid one gets the error
                if(fragment.binding!!.businessNameInput.text.isNullOrEmpty() || fragment.binding!!.businessNameInput.text!!.isBlank()){
                    fragment.binding!!.businessNameInput.requestFocus()
                    fragment.binding!!.businessNameInput.error = "LLene el campo"
                }else if(!fragment.binding!!.businessNameInput.regex(regex)){
                    fragment.binding!!.businessNameInput.requestFocus()
                    fragment.binding!!.businessNameInput.error = "Caracter inválidado"
                }else if(fragment.binding!!.businessTypeInput.text.isNullOrEmpty() || fragment.binding!!.businessTypeInput.text!!.isBlank()){
                    fragment.binding!!.businessTypeInput.requestFocus()
                    fragment.binding!!.businessTypeInput.error = "Seleccione una opción"
                }else if(fragment.binding!!.yearsOperatingInput.text.isNullOrEmpty() || fragment.binding!!.yearsOperatingInput.text!!.isBlank()){
                    fragment.binding!!.yearsOperatingInput.requestFocus()
                    fragment.binding!!.yearsOperatingInput.error = "LLene el campo"
                }else if(!fragment.binding!!.yearsOperatingInput.regex(regexNumbers)) {
                    fragment.binding!!.yearsOperatingInput.requestFocus()
                    fragment.binding!!.yearsOperatingInput.error = "Caracter inválidado"
                }else if(fragment.binding!!.streetInput.text.isNullOrEmpty() || fragment.binding!!.streetInput.text!!.isBlank()){
                    fragment.binding!!.streetInput.requestFocus()
                    fragment.binding!!.streetInput.error = "LLene el campo"
                }else if(!fragment.binding!!.streetInput.regex(regex)){
                    fragment.binding!!.streetInput.requestFocus()
                    fragment.binding!!.streetInput.error = "Caracter inválidado"
                }else if(fragment.binding!!.neighborhoodInput.text.isNullOrEmpty() || fragment.binding!!.neighborhoodInput.text!!.isBlank()){
                    fragment.binding!!.neighborhoodInput.requestFocus()
                    fragment.binding!!.neighborhoodInput.error = "LLene el campo"
                }else if(!fragment.binding!!.neighborhoodInput.regex(regex)){
                    fragment.binding!!.neighborhoodInput.requestFocus()
                    fragment.binding!!.neighborhoodInput.error = "Caracter inválidado"
                }else if(fragment.binding!!.postalCodeInput.text.isNullOrEmpty() || fragment.binding!!.postalCodeInput.text!!.isBlank()){
                    fragment.binding!!.postalCodeInput.requestFocus()
                    fragment.binding!!.postalCodeInput.error = "LLene el campo"
                }else if(!fragment.binding!!.postalCodeInput.regex(regexNumbers)) {
                    fragment.binding!!.postalCodeInput.requestFocus()
                    fragment.binding!!.postalCodeInput.error = "Caracter inválidado"
                }else if(fragment.binding!!.exteriorNumberInput.text.isNullOrEmpty() || fragment.binding!!.exteriorNumberInput.text!!.isBlank()){
                    fragment.binding!!.exteriorNumberInput.requestFocus()
                    fragment.binding!!.exteriorNumberInput.error = "LLene el campo"
                }else if(!fragment.binding!!.exteriorNumberInput.regex(regexNumbers)) {
                    fragment.binding!!.exteriorNumberInput.requestFocus()
                    fragment.binding!!.exteriorNumberInput.error = "Caracter inválidado"
                }else if(fragment.binding!!.municipalityInput.text.isNullOrEmpty() || fragment.binding!!.municipalityInput.text!!.isBlank()){
                    fragment.binding!!.municipalityInput.requestFocus()
                    fragment.binding!!.municipalityInput.error = "LLene el campo"
                }else if(!fragment.binding!!.municipalityInput.text.toString().matches(regex)){
                    fragment.binding!!.municipalityInput.requestFocus()
                    fragment.binding!!.municipalityInput.error = "Caracter inválidado"
                }else if(fragment.binding!!.stateInput.text.isNullOrEmpty() || fragment.binding!!.stateInput.text!!.isBlank()){
                    fragment.binding!!.stateInput.requestFocus()
                    fragment.binding!!.stateInput.error= "LLene el campo"
                }else if(!fragment.binding!!.stateInput.text.toString().matches(regex)){
                    fragment.binding!!.stateInput.requestFocus()
                    fragment.binding!!.stateInput.error = "Caracter inválidado"
                }else if(fragment.binding!!.descriptionInput.text.isNullOrEmpty() || fragment.binding!!.descriptionInput.text!!.isBlank()) {
                    fragment.binding!!.descriptionInput.requestFocus()
                    fragment.binding!!.descriptionInput.error = "LLene el campo"
                }else{
                    // The form is saved before navigation. If the activity is null, the save still
                    // happens but no transaction runs.
                    fragment.submitForm()
                    fragment.activity?.supportFragmentManager?.let { fragmentManager->
                        fragmentManager.commit {
                            // This lets the fragment manager optimise the state changes made
                            // within this transaction.
                            setReorderingAllowed(true)
                            addToBackStack(null)
                            // The four animations are enter, exit, pop-enter and pop-exit. The
                            // next screen slides in from the right, and on Back the motion
                            // reverses.
                            setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                            // This replaces whatever fragment currently occupies
                            // fragment_container_view. Because of addToBackStack(null), this one
                            // comes back when the user presses Back.
                            replace<AdvanceBalanceFormReferencesFragment>(R.id.fragment_container_view)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Whether the whole text matches the pattern.
 */
private fun TextView.regex(pattern: Regex): Boolean = pattern.matches(text.toString())
