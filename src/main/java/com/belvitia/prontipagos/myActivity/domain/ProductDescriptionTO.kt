/*
 * Gson-mapped product entry with a description and a private numeric id.
 */
package com.belvitia.prontipagos.myActivity.domain

import com.google.gson.annotations.SerializedName

data class ProductDescriptionTO(

	@SerializedName("description")
	val description: String,

	@SerializedName("id")
	private val id: Long
)
