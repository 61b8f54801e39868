/*
 * Plain holder for business form values with no serialization annotations. interiorNumber is the
 * only field that may be null.
 */
package com.belvitia.prontipagos.integrations.domain

data class BusinessDataFormItem(
    val name: String,
    val line: String,
    val activity: String,
    val street: String,
    val exteriorNumber: String,
    val interiorNumber: String?,
    val zipcode: String,
    val colony: String,
    val town: String,
    val state: String
)
