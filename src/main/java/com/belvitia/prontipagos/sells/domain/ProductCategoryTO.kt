/*
 * Describes one node of a product category tree, where children holds nested categories,
 * references holds product references and parentId points to the parent category. It implements
 * Serializable for Java serialization.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both lists are nullable, so a leaf category may carry null instead of an empty list.
 */
data class ProductCategoryTO(
        @SerializedName("id")
        var id: Long,
        @SerializedName("name")
        var name: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("parentId")
        var parentId: Long,
        @SerializedName("color")
        var color: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("visible")
        var visible: Boolean,
        @SerializedName("sort")
        var sort: Int,
        @SerializedName("selectProduct")
        var selectProduct: String,
        @SerializedName("references")
        var references: List<ReferenceProductTO>?,
        @SerializedName("children")
        var children: List<ProductCategoryTO>?
) : Serializable
