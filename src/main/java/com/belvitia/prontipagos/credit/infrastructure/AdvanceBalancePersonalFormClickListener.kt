/*
 * Handles clicks for an AdvanceBalanceFormFragment and picks the action from an integer selector
 * fixed at construction. Selectors 0, 1 and 5 to 7, and any other value, show or hide one layout
 * of the fragment's binding, while 3 and 4 open a web page. Selector 2 validates the form fields
 * in order and copies their text into a copy of the fragment's nodeCreditTO. It then posts the
 * updated nodeCreditInformation to the view model's statusLiveData and replaces the form with
 * AdvanceBalanceFormBussinessFragment. Every branch except 3 and 4 reads fragment.binding with !!,
 * so it throws NullPointerException if the binding is null.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.belvitia.prontipagos.R
import java.math.BigDecimal

/**
 * One listener class serves several views, and the selector passed at construction decides which
 * action a click runs.
 */
class AdvanceBalancePersonalFormClickListener(
    val fragment: AdvanceBalanceFormFragment,
    val selector: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        // Any selector outside 0 to 7, including negatives, falls through to else and hides
        // binding.formLayout.
        when (selector) {
            // Each show/hide pair only sets the visibility flag, so selector 0 followed by 1
            // leaves footerLayout hidden, and nothing else in the fragment changes.
            0 -> {
                fragment.binding!!.footerLayout.isVisible = true
                return
            }
            // Selector 1 hides footerLayout, and selector 0 is the only branch that shows it
            // again.
            1 -> {
                fragment.binding!!.footerLayout.isVisible = false
                return
            }
            // The submit branch runs in three stages: checks, then building the copy, then
            // navigation. A failed check returns before anything is copied, posted or navigated,
            // so the user stays on this form with exactly one field focused and marked.
            2 -> {
                // Fields are checked in a fixed order, and the first blank one gets focus and an
                // error before the click returns. Reordering these checks changes which field the
                // user is sent to first.
                if (fragment.binding!!.dateInput.text.isNullOrBlank()) {
                    // Focus moves before the error is set, so the marked field is the one the user
                    // is now in and its error popup can show.
                    fragment.binding!!.dateInput.requestFocus()
                    fragment.binding!!.dateInput.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.streetInput.text.isNullOrBlank()) {
                    fragment.binding!!.streetInput.requestFocus()
                    fragment.binding!!.streetInput.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.bankDropdown.text.isNullOrBlank()) {
                    fragment.binding!!.bankDropdown.requestFocus()
                    fragment.binding!!.bankDropdown.error = "Ingrese su fecha de nacimiento"
                    return
                } else if (fragment.binding!!.accountDropdown.text.isNullOrBlank()) {
                    fragment.binding!!.accountDropdown.requestFocus()
                    fragment.binding!!.accountDropdown.error = "Elija una opción"
                    return
                } else if (fragment.binding!!.cityDropdown.text.isNullOrBlank()) {
                    fragment.binding!!.cityDropdown.requestFocus()
                    fragment.binding!!.cityDropdown.error = "Elija una opción"
                    return
                } else if (fragment.binding!!.stateDropdown.text.isNullOrBlank()) {
                    fragment.binding!!.stateDropdown.requestFocus()
                    fragment.binding!!.stateDropdown.error = "Elija una opción"
                    return
                } else if (fragment.binding!!.zipCodeInput.text.isNullOrBlank()) {
                    // The copy below shows which input feeds which field. For example,
                    // zipCodeInput's text becomes name and noteInput's becomes lastName1.
                    fragment.binding!!.zipCodeInput.requestFocus()
                    fragment.binding!!.zipCodeInput.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.noteInput.text.isNullOrBlank()) {
                    fragment.binding!!.noteInput.requestFocus()
                    fragment.binding!!.noteInput.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.emailInput.text.isNullOrBlank()) {
                    // Only non-blankness is checked here. emailInput's text later goes through
                    // toLongOrNull into mobilePhone, so "55 1234" passes this check but stores
                    // null.
                    fragment.binding!!.emailInput.requestFocus()
                    fragment.binding!!.emailInput.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.amountInput.text.isNullOrBlank()) {
                    fragment.binding!!.amountInput.requestFocus()
                    fragment.binding!!.amountInput.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.valueInput.text.isNullOrBlank()) {
                    fragment.binding!!.valueInput.requestFocus()
                    fragment.binding!!.valueInput.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.neighborhoodInput.text.isNullOrBlank()) {
                    fragment.binding!!.neighborhoodInput.requestFocus()
                    fragment.binding!!.neighborhoodInput.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.securityCodeInput.text.isNullOrBlank()) {
                    fragment.binding!!.securityCodeInput.requestFocus()
                    fragment.binding!!.securityCodeInput.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.categoryDropdown.text.isNullOrBlank()) {
                    fragment.binding!!.categoryDropdown.requestFocus()
                    fragment.binding!!.categoryDropdown.error = "LLene el campo"
                    return
                } else if (fragment.binding!!.serviceDropdown.text.isNullOrBlank()) {
                    fragment.binding!!.serviceDropdown.requestFocus()
                    fragment.binding!!.serviceDropdown.error = "Elija una opción"
                    return
                } else if (fragment.binding!!.holderDropdown.text.isNullOrBlank()) {
                    fragment.binding!!.holderDropdown.requestFocus()
                    fragment.binding!!.holderDropdown.error = "LLene el campo"
                    return
                }
                // Bank account and income source are only required when the loan type is not 1
                if (fragment.viewModel.loanType != 1L) {
                    // When loanType is 1 these checks are skipped. phoneInput and typeDropdown are
                    // still read below into standarizedBankCode and periodicIncome, which gives an
                    // empty string and, unless some description is empty, a null periodicIncome.
                    if (fragment.binding!!.phoneInput.text.isNullOrBlank()) {
                        fragment.binding!!.phoneInput.requestFocus()
                        fragment.binding!!.phoneInput.error = "LLene el campo"
                        return
                    } else if (fragment.binding!!.commentInput.text.isNullOrBlank()) {
                        fragment.binding!!.commentInput.requestFocus()
                        fragment.binding!!.commentInput.error = "LLene el campo"
                        return
                    } else if (fragment.binding!!.commentInput.text.toString() !=
                        fragment.binding!!.phoneInput.text.toString()
                    ) {
                        // commentInput must match phoneInput character for character, so "0123"
                        // against "123" fails. This check runs only after both fields are
                        // non-blank, and the error goes on commentInput.
                        fragment.binding!!.commentInput.requestFocus()
                        fragment.binding!!.commentInput.error = "Clabes Distintas"
                        return
                    } else if (fragment.binding!!.typeDropdown.text.isNullOrBlank()) {
                        fragment.binding!!.typeDropdown.requestFocus()
                        fragment.binding!!.typeDropdown.error = "ELija una opción"
                        return
                    }
                }
                // Each checked box makes its own pair of fields required. Unchecked boxes leave
                // those fields unchecked, and their text is still copied below, possibly as an
                // empty string.
                if (fragment.binding!!.radioOptionFour.isChecked) {
                    if (fragment.binding!!.cityInput.text.isNullOrBlank()) {
                        fragment.binding!!.cityInput.requestFocus()
                        fragment.binding!!.cityInput.error = "LLene el campo"
                        return
                    } else if (fragment.binding!!.addressInput.text.isNullOrBlank()) {
                        fragment.binding!!.addressInput.requestFocus()
                        fragment.binding!!.addressInput.error = "LLene el campo"
                        return
                    }
                }
                // referenceInput and confirmInput are required only when radioOptionSix is
                // checked. Their text always goes into mortageCreditInstitute and mortageCreditId,
                // as empty strings when left blank.
                if (fragment.binding!!.radioOptionSix.isChecked) {
                    if (fragment.binding!!.referenceInput.text.isNullOrBlank()) {
                        fragment.binding!!.referenceInput.requestFocus()
                        fragment.binding!!.referenceInput.error = "LLene el campo"
                        return
                    } else if (fragment.binding!!.confirmInput.text.isNullOrBlank()) {
                        fragment.binding!!.confirmInput.requestFocus()
                        fragment.binding!!.confirmInput.error = "LLene el campo"
                        return
                    }
                }
                if (fragment.binding!!.radioOptionTwo.isChecked) {
                    if (fragment.binding!!.nameInput.text.isNullOrBlank()) {
                        fragment.binding!!.nameInput.requestFocus()
                        fragment.binding!!.nameInput.error = "LLene el campo"
                        return
                    } else if (fragment.binding!!.lastNameInput.text.isNullOrBlank()) {
                        fragment.binding!!.lastNameInput.requestFocus()
                        fragment.binding!!.lastNameInput.error = "LLene el campo"
                        return
                    }
                }
                // The result is null when nodeCreditInformation or its nodeCreditTO is null. In
                // that case nothing is posted, but the navigation below still runs.
                val nodeCreditTO = fragment.nodeCreditInformation?.nodeCreditTO?.copy(
                    curp = fragment.binding!!.dateInput.text.toString(),
                    rfc = fragment.binding!!.streetInput.text.toString(),
                    lastName2 = fragment.binding!!.extraInput.text.toString(),
                    birthday = fragment.binding!!.bankDropdown.text.toString(),
                    countryTO = fragment.countries?.firstOrNull { it.nationality == fragment.binding!!.accountDropdown.text.toString() },
                    birthStatesCatalogTO = fragment.states?.firstOrNull {
                        // Catalog lookups compare the dropdown text with one field of each item by
                        // exact string equality and keep the first match. No match, or a null
                        // list, leaves the field null, so a state name with different case or
                        // spacing from the catalog gives a null birthStatesCatalogTO.
                        it.name == fragment.binding!!.cityDropdown.text.toString()
                    },
                    genderTO = fragment.genders?.firstOrNull { it.name == fragment.binding!!.stateDropdown.text.toString() },
                    name = fragment.binding!!.zipCodeInput.text.toString(),
                    lastName1 = fragment.binding!!.noteInput.text.toString(),
                    mobilePhone = fragment.binding!!.emailInput.text.toString().toLongOrNull(),
                    phone = if (fragment.binding!!.expiryInput.text.isNullOrBlank()) {
                        // A blank expiryInput stores a null phone without parsing, so this input
                        // is optional, unlike the validated inputs above.
                        null
                    } else {
                        // binding.expiryInput is never validated. Non-blank text that is not a plain integer
                        // is stored as null.
                        fragment.binding!!.expiryInput.text.toString().toLongOrNull()
                    },
                    email = fragment.binding!!.amountInput.text.toString(),
                    street = fragment.binding!!.valueInput.text.toString(),
                    exteriorNumber = fragment.binding!!.neighborhoodInput.text.toString(),
                    interiorNumber = fragment.binding!!.accountInput.text.toString(),
                    zipCode = fragment.binding!!.securityCodeInput.text.toString(),
                    zipCodeCatalogTO = fragment.zipCodes?.firstOrNull {
                        // The township of each zip code entry is compared with holderDropdown's
                        // text. When several entries share a township, the first one in zipCodes
                        // is chosen.
                        it.township == fragment.binding!!.holderDropdown.text.toString()
                    },
                    creditCard = fragment.binding!!.radioOptionFour.isChecked,
                    mortgageCredit = fragment.binding!!.radioOptionSix.isChecked,
                    automotiveCredit = fragment.binding!!.radioOptionTwo.isChecked,
                    standarizedBankCode = fragment.binding!!.phoneInput.text.toString(),
                    periodicIncome = fragment.periodicIncomes?.firstOrNull {
                        it.description == fragment.binding!!.typeDropdown.text.toString()
                    },
                    lastDigitCreditCard = fragment.binding!!.cityInput.text.toString(),
                    creditCardAmount = if (fragment.binding!!.addressInput.text.isNullOrBlank()) {
                        // A blank addressInput, which is possible when radioOptionFour is
                        // unchecked, gives a null creditCardAmount rather than zero.
                        null
                    } else {
                        // Plain decimal text such as "1500.50" is parsed, and text like "1,500"
                        // is stored as null.
                        fragment.binding!!.addressInput.text.toString().toBigDecimalOrNull()
                    },
                    mortageCreditInstitute = fragment.binding!!.referenceInput.text.toString(),
                    mortageCreditId = fragment.binding!!.confirmInput.text.toString(),
                    automotiveCreditInstitute = fragment.binding!!.nameInput.text.toString(),
                    automotiveCreditId = fragment.binding!!.lastNameInput.text.toString()
                )
                // When the copy is null the entered values are dropped, because only that copy
                // carries them. This check tests the local value and does not read the fragment
                // again.
                if (nodeCreditTO != null) {
                    // The non-null copy above implies nodeCreditInformation was non-null when it
                    // was read.
                    fragment.nodeCreditInformation!!.copy(nodeCreditTO = nodeCreditTO).let {
                        // postValue hands the value to the main thread later. If it is called
                        // again before that dispatch, only the last value is delivered.
                        fragment.viewModel.statusLiveData.postValue(it)
                    }
                }
                // No transaction runs when the fragment is not attached to an activity.
                fragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                    // This allows the fragment manager to optimize this transaction's operations
                    // together with others executed alongside it.
                    setReorderingAllowed(true)
                    // Adding the transaction to the back stack lets Back return to this form.
                    addToBackStack(null)
                    // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    // This puts a new AdvanceBalanceFormBussinessFragment, created from its class
                    // with null arguments, in place of the current fragment. The call passes it no
                    // data; here the entered values travel only in the statusLiveData post above.
                    replace(
                        R.id.fragment_container_view,
                        AdvanceBalanceFormBussinessFragment::class.java,
                        null
                    )
                    // commit runs asynchronously. It throws IllegalStateException if called after
                    // the activity has saved its state.
                    commit()
                }
            }
            // ACTION_VIEW with the parsed URI lets a browser or another handler open the page.
            // startActivity throws ActivityNotFoundException when no app can handle it.
            3 -> {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.gob.mx/curp/")
                )
                fragment.startActivity(browserIntent)
            }
            // This works like selector 3 with another page. Neither branch touches the binding, so
            // both still work when it is null.
            4 -> {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.sat.gob.mx/aplicacion/31274/consulta-tu-clave-de-rfc-mediante-curp")
                )
                fragment.startActivity(browserIntent)
            }
            // Selectors 5 to 7 only change visibility. They neither validate nor clear the inputs
            // inside the layouts they show or hide.
            5 -> fragment.binding!!.optionsLayout.isVisible = true
            6 -> fragment.binding!!.optionsLayout.isVisible = false
            7 -> fragment.binding!!.formLayout.isVisible = true
            else -> fragment.binding!!.formLayout.isVisible = false
        }
    }
}
