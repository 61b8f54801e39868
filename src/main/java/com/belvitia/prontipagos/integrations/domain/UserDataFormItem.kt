/*
 * Holds the six user form strings, including the password, as immutable values with no JSON
 * annotations.
 */
package com.belvitia.prontipagos.integrations.domain

data class UserDataFormItem (
        val  name:String,
        val firstLastName: String,
        val secondLastName: String,
        val phone:String,
        val email: String,
        val password: String
        )
