/*
 * Pairs one product type with its list of categories, as findParentById returns them.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName

data class ProductInfoTO(
    @SerializedName("productTypeTO")
    val productTypeTO: ProductTypeTO,
    @SerializedName("productCategoryTOs")
    val productCategoryTOs: List<ProductCategoryTO>
)
