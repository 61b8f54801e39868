/*
 * Mutable set of validity flags for the registration form's fields. Each flag starts false until a
 * check sets it.
 */
package com.belvitia.prontipagos.register.domain

class RegisterFieldValidator(
    var validName: Boolean = false,
    var validLastName: Boolean = false,
    var validPhone: Boolean = false,
    var validEmail: Boolean = false,
    var validPassword: Boolean = false) {
    /**
     * Written by hand because this is a plain class with no generated toString.
     */
    override fun toString(): String {
        return "RegisterFieldValidator(validName=$validName, validLastName=$validLastName, validPhone=$validPhone, validEmail=$validEmail, validPassword=$validPassword)"
    }
}
