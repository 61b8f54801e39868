/*
 * Gson-mapped file record whose MIME type arrives as a nested MimeTypeTO object under the JSON key
 * "mimeTypeTO".
 */
package com.belvitia.prontipagos.reportBuy.domain

import com.google.gson.annotations.SerializedName

data class FileTO (
@SerializedName("id") val id: Long,
@SerializedName("name") val name: String,
@SerializedName("fileUri") val fileUri: String,
@SerializedName("key") val key: String,
@SerializedName("active") val active: Boolean,
@SerializedName("mimeTypeTO") val mimeTypeTO: MimeTypeTO
        )
