/*
 * Validates and submits several account screens from one click handler, with the screen chosen by
 * an integer code. Each instance is bound to one fragment and one code. onClick casts the fragment
 * to the screen type that code expects and checks that screen's input fields in a fixed order. At
 * the first failure it marks the field, hides the progress view, re-enables the submit control and
 * stops. When every check passes, it reads the fields into transfer objects and hands them to a
 * method of the same fragment, inside the view lifecycle coroutine scope on the IO dispatcher. The
 * last two branches start a report download or open the commerce registration screen instead.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.belvitia.prontipagos.myAccount.domain.ResetPasswordRequestTO
import com.belvitia.prontipagos.myAccount.domain.UpdatePasswordRequestTO
import com.belvitia.prontipagos.myAccount.domain.UserInformationTO
import com.belvitia.prontipagos.sells.domain.AddressUserTO
import com.belvitia.prontipagos.sells.domain.CountryTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * One listener serves one button. fragment is the screen whose binding and methods are used, and
 * action selects which branch of onClick runs. The pairing must match the casts below: action 2
 * only works with a MyAccountMyInfoFragment, and any other fragment makes the cast throw
 * ClassCastException on the first click.
 */
class FormClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {
    /**
     * The clicked view is not read, so only action decides the branch. Each validating branch
     * either returns at its first failed check or launches exactly one coroutine at its end.
     */
    override fun onClick(view: View?) {
        // Codes 0 to 5 have their own branches. Every other value, negative ones included, falls
        // to else.
        when (action) {
            // Password login for InternalAccountAuthFragment.
            0 -> {
                val screen = fragment as InternalAccountAuthFragment
                // The keyboard is hidden through the window token of whichever view holds focus.
                // If no view is focused, or the fragment is detached so activity is null, this
                // step is skipped.
                val windowView = screen.activity?.currentFocus
                if (windowView != null) {
                    val imm: InputMethodManager? =
                        screen.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(windowView.windowToken, 0)
                }
                // The progress indicator is shown before validation. Each failure path below
                // therefore hides it again and calls setLoadingState(1f, true), reversing the
                // (0.5f, false) call made here.
                screen.binding!!.progressIndicator.visibility = View.VISIBLE
                screen.setLoadingState(0.5f, false)
                // Anchored at both ends, this allows only Unicode letters, Unicode digits, spaces
                // and the listed punctuation. One character outside that set fails the whole text:
                // "Calle 5 #3" passes, while text with a tab, a newline or an em dash does not.
                val specialCharsRegex = "^[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$".toRegex()
                // Null text and whitespace-only text, such as three spaces, fail here. The field
                // receives focus and an inline error.
                if (screen.binding!!.passwordInput.text == null || screen.binding!!.passwordInput.text?.isBlank() == true) {
                    screen.binding!!.passwordInput.requestFocus()
                    screen.binding!!.passwordInput.error = "Acomplete el campo"
                    screen.binding!!.progressIndicator.visibility = View.GONE
                    screen.setLoadingState(1f, true)
                    return
                }
                if (screen.binding!!.passwordInput.text?.length == 0) {
                    screen.binding!!.passwordInput.requestFocus()
                    screen.binding!!.passwordInput.error = "Acomplete el campo"
                    screen.binding!!.progressIndicator.visibility = View.GONE
                    screen.setLoadingState(1f, true)
                    return
                }
                // The `!!` holds because null text already returned above. A password with an
                // emoji fails the whole-string match.
                if (!screen.binding!!.passwordInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding!!.passwordInput.requestFocus()
                    screen.binding!!.passwordInput.error = "Caracter inválidado"
                    screen.binding!!.progressIndicator.visibility = View.GONE
                    screen.setLoadingState(1f, true)
                    return
                }
                //do login
                val password = (screen.binding!!.passwordInput.text ?: "").toString()
                // doLogin runs on an IO thread, not the main thread. Because the scope belongs to
                // viewLifecycleOwner, the coroutine is cancelled when the fragment's view is
                // destroyed.
                screen.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    screen.doLogin(password)
                }
            }

            // Company and address form of MyAccountMyBussinessFragment. This branch does not hide
            // the keyboard, unlike the password branches.
            1 -> {
                val screen = fragment as MyAccountMyBussinessFragment
                // The progress bar is shown and the send button is set to (0.5f, false) before any
                // check. Each failure restores them with GONE and (1f, true).
                screen.binding!!.progressBar.visibility = View.VISIBLE
                screen.setSendButtonState(0.5f, false)
                val specialCharsRegex = "^[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$".toRegex()
                // Accepts one or more digits 0 to 9 and nothing else. It is used for the postal
                // code, so "01000" passes while "01 000" or "01-000" fails.
                val numericRegex = "^[0-9]+$".toRegex()
                // Fields are checked in screen order: name, type, street, exterior number, postal
                // code, state, municipality, neighborhood. The first failing field gets focus and
                // its message, and the fields after it are not examined.
                if (screen.binding!!.companyNameInput.text == null || screen.binding!!.companyNameInput.text?.length == 0) {
                    screen.binding!!.companyNameInput.requestFocus()
                    screen.binding!!.companyNameInput.error = "Ingrese un Nombre"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.companyNameInput.text?.isBlank() == true) {
                    screen.binding!!.companyNameInput.requestFocus()
                    screen.binding!!.companyNameInput.error = "Ingrese un Nombre"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                // Because the pattern is anchored, one disallowed character anywhere in the
                // company name rejects it.
                if (!screen.binding!!.companyNameInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding!!.companyNameInput.requestFocus()
                    screen.binding!!.companyNameInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                // The company type is only checked for being present and non-blank, not against
                // specialCharsRegex. Its text must later equal a name in companyTypes to resolve.
                if (screen.binding!!.companyTypeInput.text == null || screen.binding!!.companyTypeInput.text?.length == 0) {
                    screen.binding!!.companyTypeInput.requestFocus()
                    screen.binding!!.companyTypeInput.error = "Escoja un Giro"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.companyTypeInput.text?.isBlank() == true) {
                    screen.binding!!.companyTypeInput.requestFocus()
                    screen.binding!!.companyTypeInput.error = "Escoja un Giro"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.streetInput.text == null || screen.binding!!.streetInput.text?.length == 0) {
                    screen.binding!!.streetInput.requestFocus()
                    screen.binding!!.streetInput.error = "Ingrese su Calle"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.streetInput.text?.isBlank() == true) {
                    screen.binding!!.streetInput.requestFocus()
                    screen.binding!!.streetInput.error = "Ingrese su Calle"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (!screen.binding!!.streetInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding!!.streetInput.requestFocus()
                    screen.binding!!.streetInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                // The exterior number follows the general character rule, not the numeric one, so
                // values such as "12-B" are accepted.
                if (screen.binding!!.exteriorNumberInput.text == null || screen.binding!!.exteriorNumberInput.text?.length == 0) {
                    screen.binding!!.exteriorNumberInput.requestFocus()
                    screen.binding!!.exteriorNumberInput.error = "Ingrese su Número"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.exteriorNumberInput.text?.isBlank() == true) {
                    screen.binding!!.exteriorNumberInput.requestFocus()
                    screen.binding!!.exteriorNumberInput.error = "Ingrese su Número"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (!screen.binding!!.exteriorNumberInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding!!.exteriorNumberInput.requestFocus()
                    screen.binding!!.exteriorNumberInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                // The postal code must be digits only. There is no length check, so "1" passes.
                if (screen.binding!!.zipCodeInput.text == null || screen.binding!!.zipCodeInput.text?.length == 0) {
                    screen.binding!!.zipCodeInput.requestFocus()
                    screen.binding!!.zipCodeInput.error = "Ingrese su Código Postal"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.zipCodeInput.text?.isBlank() == true) {
                    screen.binding!!.zipCodeInput.requestFocus()
                    screen.binding!!.zipCodeInput.error = "Ingrese su Código Postal"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (!screen.binding!!.zipCodeInput.text?.matches(numericRegex)!!) {
                    screen.binding!!.zipCodeInput.requestFocus()
                    screen.binding!!.zipCodeInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.stateInput.text == null || screen.binding!!.stateInput.text?.length == 0) {
                    screen.binding!!.stateInput.requestFocus()
                    screen.binding!!.stateInput.error = "Ingrese su Estado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.stateInput.text?.isBlank() == true) {
                    screen.binding!!.stateInput.requestFocus()
                    screen.binding!!.stateInput.error = "Ingrese su Estado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                // State and municipality use the same presence and character rules as the street.
                if (!screen.binding!!.stateInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding!!.stateInput.requestFocus()
                    screen.binding!!.stateInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.municipalityInput.text == null || screen.binding!!.municipalityInput.text?.length == 0) {
                    screen.binding!!.municipalityInput.requestFocus()
                    screen.binding!!.municipalityInput.error = "Ingrese su municipio"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.municipalityInput.text?.isBlank() == true) {
                    screen.binding!!.municipalityInput.requestFocus()
                    screen.binding!!.municipalityInput.error = "Ingrese su municipio"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (!screen.binding!!.municipalityInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding!!.municipalityInput.requestFocus()
                    screen.binding!!.municipalityInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                // The neighborhood is checked for presence only. Its text then becomes the key for
                // the zip-code lookup.
                if (screen.binding!!.neighborhoodInput.text == null || screen.binding!!.neighborhoodInput.text?.length == 0) {
                    screen.binding!!.neighborhoodInput.requestFocus()
                    screen.binding!!.neighborhoodInput.error = "Ingrese su colonia"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                if (screen.binding!!.neighborhoodInput.text?.isBlank() == true) {
                    screen.binding!!.neighborhoodInput.requestFocus()
                    screen.binding!!.neighborhoodInput.error = "Ingrese su colonia"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSendButtonState(1f, true)
                    return
                }
                // colony and neighborhood below hold the same field text. colony serves as the
                // lookup key.
                val colony: String = screen.binding!!.neighborhoodInput.text.toString()
                // Picks the first zip-code entry whose township equals the typed neighborhood
                // exactly, case-sensitive. With no match, or with zipCodes still null, township is
                // null and is passed on as null.
                val township = screen.zipCodes?.find { it.township == colony }
                val companyTypeName: String = screen.binding!!.companyTypeInput.text.toString()
                // Uses the same first-exact-match lookup by name. companyType is null when the
                // typed text matches no loaded type.
                val companyType = screen.companyTypes?.find { it.name == companyTypeName }
                // Reuses the id of the address already loaded into the screen, or null when none
                // was loaded.
                val addressId = screen.addressAndCompany?.addressUserTO?.id
                // A default CountryTO is built on every click. No country field is read from the
                // form.
                val country = CountryTO()
                val exteriorNumber: String = screen.binding!!.exteriorNumberInput.text.toString()
                // The interior number is read without any check, so it may be empty.
                val interiorNumber: String = screen.binding!!.interiorNumberInput.text.toString()
                val neighborhood: String = screen.binding!!.neighborhoodInput.text.toString()
                val street: String = screen.binding!!.streetInput.text.toString()
                val municipality: String = screen.binding!!.municipalityInput.text.toString()
                val state: String = screen.binding!!.stateInput.text.toString()
                val CP: String = screen.binding!!.zipCodeInput.text.toString()
                val addressUser =
                    AddressUserTO(
                        addressId,
                        street,
                        interiorNumber,
                        exteriorNumber,
                        neighborhood,
                        municipality,
                        state,
                        CP,
                        country,
                        township
                    )
                // When the loaded address has no nodeTO, the address and company type go through
                // the two-argument sendInfoToUpdate and the click ends. The company name read
                // below is not passed on this path. The return inside run exits onClick itself,
                // not only the run block.
                val node = screen.addressAndCompany?.addressUserTO?.nodeTO ?: run {
                    screen.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        screen.sendInfoToUpdate(addressUser, companyType)
                    }
                    return
                }
                // When a node exists, it is copied onto the new address before the address is
                // wrapped with the company type and name.
                addressUser.nodeTO = node
                val companyName: String = screen.binding!!.companyNameInput.text.toString()
                val companyTO =
                    AddressAndCompanyTO(
                        companyType,
                        addressUser,
                        companyName
                    )
                // The one-argument overload receives the combined object on the IO dispatcher,
                // inside the view lifecycle scope.
                screen.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    screen.sendInfoToUpdate(companyTO)
                }
            }

            // Personal data form of MyAccountMyInfoFragment. Unlike the other forms, every failure
            // here also calls showSaveError.
            2 -> {
                val screen = fragment as MyAccountMyInfoFragment
                screen.binding!!.progressBar.visibility = View.VISIBLE
                screen.setSubmitState(0.5f, false)
                val emailRegex = "^[\\w.-]+@([\\w-]+\\.)+[\\w-]{2,}$".toRegex()
                val specialCharsRegex = "^[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$".toRegex()
                val numericRegex = "^[0-9]+$".toRegex()
                // Fields are checked in this order: name, last name, second last name, birth date,
                // gender, channel, phone, email. The first failure stops the click.
                if (screen.binding!!.nameInput.text == null || screen.binding!!.nameInput.text?.length == 0) {
                    screen.binding!!.nameInput.requestFocus()
                    screen.binding!!.nameInput.error = "Ingrese su nombre"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.nameInput.text?.isBlank() == true) {
                    screen.binding!!.nameInput.requestFocus()
                    screen.binding!!.nameInput.error = "Ingrese su nombre"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (!screen.binding!!.nameInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding!!.nameInput.requestFocus()
                    screen.binding!!.nameInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.lastNameInput.text == null || screen.binding!!.lastNameInput.text?.length == 0) {
                    screen.binding!!.lastNameInput.requestFocus()
                    screen.binding!!.lastNameInput.error = "Ingrese su apellido"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.lastNameInput.text?.isBlank() == true) {
                    screen.binding!!.lastNameInput.requestFocus()
                    screen.binding!!.lastNameInput.error = "Ingrese su apellido"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (!screen.binding!!.lastNameInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding!!.lastNameInput.requestFocus()
                    screen.binding!!.lastNameInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                // The second last name is required, with the same rules as the first.
                if (screen.binding!!.secondLastNameInput.text == null || screen.binding!!.secondLastNameInput.text?.length == 0) {
                    screen.binding!!.secondLastNameInput.requestFocus()
                    screen.binding!!.secondLastNameInput.error = "Ingrese su apellido"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.secondLastNameInput.text?.isBlank() == true) {
                    screen.binding!!.secondLastNameInput.requestFocus()
                    screen.binding!!.secondLastNameInput.error = "Ingrese su apellido"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (!screen.binding!!.secondLastNameInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding!!.secondLastNameInput.requestFocus()
                    screen.binding!!.secondLastNameInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                // The date field is checked for presence only. Its format is enforced later by
                // LocalDate.parse.
                if (screen.binding!!.dateInput.text == null || screen.binding!!.dateInput.text?.length == 0) {
                    screen.binding!!.dateInput.requestFocus()
                    screen.binding!!.dateInput.error = "Ingrese una fecha válida"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.dateInput.text?.isBlank() == true) {
                    screen.binding!!.dateInput.requestFocus()
                    screen.binding!!.dateInput.error = "Ingrese una fecha válida"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                // Gender and channel are only checked for being non-blank. They are resolved
                // against the loaded lists further down.
                if (screen.binding!!.genderInput.text == null || screen.binding!!.genderInput.text?.length == 0) {
                    screen.binding!!.genderInput.requestFocus()
                    screen.binding!!.genderInput.error = "Ingrese su género"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.genderInput.text?.isBlank() == true) {
                    screen.binding!!.genderInput.requestFocus()
                    screen.binding!!.genderInput.error = "Ingrese su género"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.channelInput.text == null || screen.binding!!.channelInput.text?.length == 0) {
                    screen.binding!!.channelInput.requestFocus()
                    screen.binding!!.channelInput.error = "Escoja un canal"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.channelInput.text?.isBlank() == true) {
                    screen.binding!!.channelInput.requestFocus()
                    screen.binding!!.channelInput.error = "Escoja un canal"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.phoneInput.text == null || screen.binding!!.phoneInput.text?.length == 0) {
                    screen.binding!!.phoneInput.requestFocus()
                    screen.binding!!.phoneInput.error = "Ingrese su número"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.phoneInput.text?.isBlank() == true) {
                    screen.binding!!.phoneInput.requestFocus()
                    screen.binding!!.phoneInput.error = "Ingrese su número"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                // The phone must be digits only, which lets toLong below read it with no sign or
                // separators.
                if (!screen.binding!!.phoneInput.text?.matches(numericRegex)!!) {
                    screen.binding!!.phoneInput.requestFocus()
                    screen.binding!!.phoneInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.emailInput.text == null || screen.binding!!.emailInput.text?.length == 0) {
                    screen.binding!!.emailInput.requestFocus()
                    screen.binding!!.emailInput.error = "Ingrese su correo"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                if (screen.binding!!.emailInput.text?.isBlank() == true) {
                    screen.binding!!.emailInput.requestFocus()
                    screen.binding!!.emailInput.error = "Ingrese su correo"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                // A malformed address shows the same character message as the other fields, not a
                // separate format message.
                if (!screen.binding!!.emailInput.text?.matches(emailRegex)!!) {
                    screen.binding!!.emailInput.requestFocus()
                    screen.binding!!.emailInput.error = "Caracter inválidado"
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                // If either list is null or empty, the click fails with showSaveError only. No
                // field gets an inline error, because the typed input itself passed.
                if (screen.genders.isNullOrEmpty() || screen.channels.isNullOrEmpty()) {
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                // Matches the shown name against the loaded entries exactly and case-sensitively.
                // The first match wins.
                val gender =
                    screen.genders?.find { it.name == screen.binding!!.genderInput.text.toString() }
                val channel =
                    screen.channels?.find { it.name == screen.binding!!.channelInput.text.toString() }
                // A typed value that matches no entry ends the click the same way, again without a
                // field error.
                if (gender == null || channel == null) {
                    screen.binding!!.progressBar.visibility = View.GONE
                    screen.setSubmitState(1f, true)
                    screen.showSaveError()
                    return
                }
                // Converts from the screen's display pattern to the server's date-time pattern.
                // The text must fit displayDateFormatter for LocalDate.parse to accept it, and the
                // time part sent is always the start of that day.
                val dateStr: String = screen.binding!!.dateInput.text.toString()
                // Parse the date without time information
                val date = LocalDate.parse(dateStr, screen.displayDateFormatter)
                // Set time to the start of the day
                val formattedDateTime = date.atStartOfDay()
                // Format the LocalDateTime to the desired format
                val birthDate = formattedDateTime.format(screen.serverDateTimeFormatter)
                // Null when no user information was loaded.
                val userId = screen.userInformation?.id
                // Arguments follow the constructor order: id, name, last name, second last name,
                // birth date, gender, phone, email, channel. The phone becomes a Long, so leading
                // zeros are dropped: "0551234567" is sent as 551234567.
                val userInformationTO = UserInformationTO(
                    userId,
                    screen.binding!!.nameInput.text.toString(),
                    screen.binding!!.lastNameInput.text.toString(),
                    screen.binding!!.secondLastNameInput.text.toString(),
                    birthDate,
                    gender,
                    screen.binding!!.phoneInput.text.toString().toLong(),
                    screen.binding!!.emailInput.text.toString(),
                    channel
                )
                // Both paths upload the same object. The only difference is whether nodeTO is
                // first copied from the loaded user information. The return inside run leaves
                // onClick, so the second launch below does not also run.
                val node = screen.userInformation?.nodeTO ?: run {
                    screen.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        screen.uploadMyInfo(userInformationTO)
                    }
                    return
                }
                userInformationTO.nodeTO = node
                screen.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    screen.uploadMyInfo(userInformationTO)
                }
            }

            // Password change for SecurityUpdatePasswordFragment. Its binding is read without
            // `!!`.
            3 -> {
                val screen = fragment as SecurityUpdatePasswordFragment
                val windowView = screen.activity?.currentFocus
                if (windowView != null) {
                    val imm: InputMethodManager? =
                        screen.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(windowView.windowToken, 0)
                }
                // The indicator is shown and submit is disabled before the checks. Each failure
                // hides the indicator and re-enables submit.
                screen.binding.progressIndicator.visibility = View.VISIBLE
                screen.setSubmitEnabled(0.5f, false)

                val specialCharsRegex = "^[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$".toRegex()

                // The current, new and confirmation fields each pass the same three checks in that
                // order: present and non-blank, non-empty, allowed characters only.
                if (screen.binding.currentPasswordInput.text == null || screen.binding.currentPasswordInput.text?.isBlank() == true) {
                    screen.binding.currentPasswordInput.requestFocus()
                    screen.binding.currentPasswordInput.error = "Acomplete el campo"
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                if (screen.binding.currentPasswordInput.text?.length == 0) {
                    screen.binding.currentPasswordInput.requestFocus()
                    screen.binding.currentPasswordInput.error = "Acomplete el campo"
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                // The same anchored character rule as the login branch applies to all three
                // password fields.
                if (!screen.binding.currentPasswordInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding.currentPasswordInput.requestFocus()
                    screen.binding.currentPasswordInput.error = "Caracter inválidado"
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                if (screen.binding.newPasswordInput.text == null || screen.binding.newPasswordInput.text?.isBlank() == true) {
                    screen.binding.newPasswordInput.requestFocus()
                    screen.binding.newPasswordInput.error = "Acomplete el campo"
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                if (screen.binding.newPasswordInput.text?.length == 0) {
                    screen.binding.newPasswordInput.requestFocus()
                    screen.binding.newPasswordInput.error = "Acomplete el campo"
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                if (!screen.binding.newPasswordInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding.newPasswordInput.requestFocus()
                    screen.binding.newPasswordInput.error = "Caracter inválidado"
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                if (screen.binding.confirmPasswordInput.text == null || screen.binding.confirmPasswordInput.text?.isBlank() == true) {
                    screen.binding.confirmPasswordInput.requestFocus()
                    screen.binding.confirmPasswordInput.error = "Acomplete el campo"
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                if (screen.binding.confirmPasswordInput.text?.length == 0) {
                    screen.binding.confirmPasswordInput.requestFocus()
                    screen.binding.confirmPasswordInput.error = "Acomplete el campo"
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                if (!screen.binding.confirmPasswordInput.text?.matches(specialCharsRegex)!!) {
                    screen.binding.confirmPasswordInput.requestFocus()
                    screen.binding.confirmPasswordInput.error = "Caracter inválidado"
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                val currentPassword = screen.binding.currentPasswordInput.text.toString()
                val newPassword = screen.binding.newPasswordInput.text.toString()
                // The comparison is exact and case-sensitive, so "Abc1" against "abc1" counts as a
                // change and continues. A rejection shows a snackbar rather than a field error.
                if (currentPassword == newPassword) {
                    screen.showSnackbar("No puede usar tu misma contraseña")
                    screen.binding.progressIndicator.visibility = View.GONE
                    screen.setSubmitEnabled(1f, true)
                    return
                }
                // updatePassword also receives the new password as a second argument, apart from
                // the request object.
                val passwordInfoTO = UpdatePasswordRequestTO(currentPassword, newPassword)
                screen.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    screen.updatePassword(passwordInfoTO, newPassword)
                }
            }

            // Password reset for the user held by UsersUpdatePasswordFragment.
            4 -> {
                val screen = fragment as UsersUpdatePasswordFragment
                val windowView = screen.activity?.currentFocus
                if (windowView != null) {
                    val imm: InputMethodManager? =
                        screen.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(windowView.windowToken, 0)
                }
                screen.binding!!.progressIndicator.visibility = View.VISIBLE
                screen.setButtonState(0.5f, false)
                val newPassword: String = screen.binding!!.newPasswordEditText.text.toString()
                // The user must be loaded and must have an id. Both failures show the same
                // snackbar and restore the indicator and button.
                val user = screen.user
                if (user == null) {
                    screen.showSnackbar("Error al recuperar usuario")
                    screen.binding!!.progressIndicator.visibility = View.GONE
                    screen.setButtonState(1f, true)
                    return
                }
                if (user.id == null) {
                    screen.showSnackbar("Error al recuperar usuario")
                    screen.binding!!.progressIndicator.visibility = View.GONE
                    screen.setButtonState(1f, true)
                    return
                }
                // The earlier check already excluded a null id.
                val passwordInfoTO = ResetPasswordRequestTO(newPassword, user.id!!)
                screen.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    screen.updatePassword(passwordInfoTO)
                }
            }
            // Report download from BusinessSchemeFragment.
            5 -> {
                val screen = fragment as BusinessSchemeFragment
                // From API level 29 up, the download starts without any storage permission check.
                if (Build.VERSION.SDK_INT >= 29) {
                    screen.downloadReport()
                } else if (ContextCompat.checkSelfPermission(
                        screen.requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        screen.requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Below API level 29, both external-storage permissions must already be
                    // granted. If either one is missing, nothing downloads on this click.
                    screen.downloadReport()
                } else {
                    // Both permissions are requested together, and this click ends after the
                    // request.
                    screen.permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                }
            }
            else -> {
                // Any other action opens UsersAddCommerceFragment from
                // UsersPreregistrationFragment. The cast still applies, so the fragment must be of
                // that type.
                val screen = fragment as UsersPreregistrationFragment
                // A detached fragment has no activity, and the click then does nothing.
                val fragManager = screen.activity?.supportFragmentManager
                    ?: return
                val fragmentTransaction = fragManager.beginTransaction()
                // Allowing reordering lets the fragment manager optimize the operations within
                // this transaction.
                fragmentTransaction.setReorderingAllowed(true)
                // Adding to the back stack makes back return to the preregistration screen, using
                // the pop animations given next.
                fragmentTransaction.addToBackStack(null)
                // Animations must be set before replace, because they apply only to operations
                // added after this call. The four are, in order, enter, exit, pop enter and pop
                // exit.
                fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
                )
                // A new UsersAddCommerceFragment instance is created and shown in the
                // nav_host_fragment container, replacing whatever it holds.
                fragmentTransaction.replace<UsersAddCommerceFragment>(R.id.nav_host_fragment)
                // commit is asynchronous, so the change is applied on a later pass of the main
                // thread.
                fragmentTransaction.commit()
            }
        }
    }
}
