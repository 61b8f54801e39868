package com.belvitia.prontipagos.shared.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Where the camera app writes a photo: a new file in the app's cache, shared through the app's
 * FileProvider (res/xml/file_paths.xml).
 */
object CameraUtil {
    fun createImageUri(context: Context): Uri {
        val dir = File(context.cacheDir, "images").apply { mkdirs() }
        val file = File.createTempFile("photo_", ".jpg", dir)
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }
}
