package com.belvitia.prontipagos.credit.infrastructure

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64

/**
 * A document picked for the credit request: its display name and its bytes, Base64-encoded.
 */
internal data class FileInfo(val filename: String, val contents: String)

/**
 * Reads the picked document; null when its provider can't open it.
 */
internal fun getFileInfo(context: Context, uri: Uri): FileInfo? {
    val resolver = context.contentResolver
    val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: uri.lastPathSegment ?: return null
    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
    return FileInfo(name, Base64.encodeToString(bytes, Base64.NO_WRAP))
}
