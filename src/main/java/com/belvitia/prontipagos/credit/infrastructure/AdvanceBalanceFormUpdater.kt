/*
 * Works as a one-argument callback that either fills the advance balance form or writes a chosen
 * date into it, depending on the mode fixed at construction. In mode 0 it stores the received
 * credit information on the fragment and copies the fields of its nested credit record into the
 * bound inputs. It then replays clicks on credit-type radio buttons that arrive checked and seeds
 * the fragment's zip code list. After that it starts spinner loading on the view lifecycle scope.
 * In any other mode it formats the picked millisecond value into bankDropdown. Both branches
 * dereference the fragment's binding, so the fragment's view must exist when this is invoked.
 */
package com.belvitia.prontipagos.credit.infrastructure

import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.credit.domain.NodeCreditInformationTO
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mode 0 fills the advance balance form from the received node credit information
 * and then loads the spinners; any other mode shows a picked date given in millis.
 */
class AdvanceBalanceFormUpdater(
    val fragment: AdvanceBalanceFormFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The nullable cast accepts null, which skips all field filling below, but spinner
                // loading at the end still starts.
                fragment.nodeCreditInformation = value as NodeCreditInformationTO?
                fragment.nodeCreditInformation?.let { config ->
                    fragment.binding!!.run {
                        dateInput.setText(config.nodeCreditTO?.curp ?: "")
                        streetInput.setText(config.nodeCreditTO?.rfc ?: "")
                        extraInput.setText(config.nodeCreditTO?.lastName2 ?: "")
                        zipCodeInput.setText(config.nodeCreditTO?.name ?: "")
                        noteInput.setText(config.nodeCreditTO?.lastName1 ?: "")
                        emailInput.setText(config.nodeCreditTO?.mobilePhone?.toString() ?: "")
                        expiryInput.setText(config.nodeCreditTO?.phone?.toString() ?: "")
                        amountInput.setText(config.nodeCreditTO?.email ?: "")
                        valueInput.setText(config.nodeCreditTO?.street ?: "")
                        neighborhoodInput.setText(config.nodeCreditTO?.exteriorNumber ?: "")
                        accountInput.setText(config.nodeCreditTO?.interiorNumber ?: "")
                        phoneInput.setText(config.nodeCreditTO?.standarizedBankCode ?: "")
                        commentInput.setText(config.nodeCreditTO?.standarizedBankCode ?: "")
                        // The amount is rounded to a whole number before display, e.g. 1234.50
                        // shows as "1235" and 1234.49 as "1234".
                        addressInput.setText(config.nodeCreditTO?.creditCardAmount?.setScale(0, RoundingMode.HALF_UP)?.toString() ?: "")
                        cityInput.setText(config.nodeCreditTO?.lastDigitCreditCard ?: "")
                        referenceInput.setText(config.nodeCreditTO?.mortageCreditInstitute ?: "")
                        confirmInput.setText(config.nodeCreditTO?.mortageCreditId ?: "")
                        nameInput.setText(config.nodeCreditTO?.automotiveCreditInstitute ?: "")
                        lastNameInput.setText(config.nodeCreditTO?.automotiveCreditId ?: "")
                        try {
                            if (config.nodeCreditTO?.birthday != null) {
                                // The incoming birthday is expected as "yyyy-MM-dd HH:mm:ss", e.g.
                                // "1990-05-17 00:00:00", and is re-rendered with the fragment's
                                // own date format; any parse failure is swallowed and leaves
                                // bankDropdown unchanged.
                                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                val date: Date = sdf.parse(config.nodeCreditTO?.birthday ?: "01-01-2000")
                                bankDropdown.setText(fragment.dateFormat.format(date))
                            }
                        } catch (_: Exception) {
                        }
                        radioOptionFour.isChecked = config.nodeCreditTO?.creditCard ?: false
                        if (radioOptionFour.isChecked) {
                            // callOnClick runs the button's attached click listener, so restoring
                            // a checked credit type gets the same handling as a user tap;
                            // unchecked options get no click.
                            radioOptionFour.callOnClick()
                        }
                        radioOptionTwo.isChecked = config.nodeCreditTO?.automotiveCredit ?: false
                        if (radioOptionTwo.isChecked) {
                            radioOptionTwo.callOnClick()
                        }
                        radioOptionSix.isChecked = config.nodeCreditTO?.mortgageCredit ?: false
                        if (radioOptionSix.isChecked) {
                            radioOptionSix.callOnClick()
                        }
                        config.nodeCreditTO?.zipCodeCatalogTO?.let {
                            securityCodeInput.setText(it.zipCode ?: "")
                            serviceDropdown.setText(it.townsCatalogTO?.name ?: "")
                            categoryDropdown.setText(it.townsCatalogTO?.statesCatalogTO?.name ?: "")
                            fragment.zipCodes = listOf(it)
                            // Passing false sets the text without filtering the dropdown's
                            // suggestions, so no popup opens while the form is being restored.
                            holderDropdown.setText(it.township ?: "", false)
                        }
                    }
                }
                // Runs on the IO dispatcher after the fields above are set, and is tied to the
                // view lifecycle so it is cancelled when the fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.fillSpinners()
                }
            }
            else -> {
                fragment.binding!!.bankDropdown.setText(fragment.dateFormat.format(value as Long?))
            }
        }
    }
}
