/*
 * Describes one product as Gson reads it from findProductsDetails, with money values as
 * BigDecimal, one category, one product type and an optional nested product. Each property has
 * @SerializedName, so the JSON key stays fixed if the Kotlin name is renamed.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The isBarcode property is read from the JSON key barcode, not isBarcode. productBalanceTO is
 * itself a ProductTO and is nullable, which lets the nesting end at a product that has none.
 */
data class ProductTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("upperLimit")
    val upperLimit: BigDecimal,
    @SerializedName("fee")
    val fee: BigDecimal?,
    @SerializedName("isFixedFee")
    val isFixedFee: Boolean,
    @SerializedName("isIsTae")
    val isIsTae: Boolean,
    @SerializedName("discountType")
    val discountType: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("productsCategoriesTO")
    val productsCategoriesTO: ProductCategoryTO,
    @SerializedName("color")
    val color: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("isCarrierRequired")
    val isCarrierRequired: Boolean,
    @SerializedName("features")
    val features: String?,
    @SerializedName("isVisible")
    val isVisible: Boolean,
    @SerializedName("urlExample")
    val urlExample: String?,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("newProduct")
    val newProduct: Boolean,
    @SerializedName("productBalanceTO")
    val productBalanceTO: ProductTO?,
    @SerializedName("productTypeTO")
    val productTypeTO: ProductTypeTO,
    @SerializedName("barcode")
    val isBarcode: Boolean,
    @SerializedName("showTicketCommission")
    val showTicketCommission: Boolean
)
