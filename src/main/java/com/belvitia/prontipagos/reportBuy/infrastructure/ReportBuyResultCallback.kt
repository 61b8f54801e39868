/*
 * Handles activity results for the report screen, with kind deciding how to read the untyped
 * result: 0 is a camera-permission Boolean, 1 is a gallery pick and anything else is a camera
 * capture. Both image paths set uploadType (1 for gallery, 2 for camera) and show the last path
 * segment of imageUri as the upload label.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.belvitia.prontipagos.shared.utils.CameraUtil
import com.google.android.material.snackbar.Snackbar

class ReportBuyResultCallback(
    private val activity: ReportBuyActivity,
    private val kind: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val isGranted = result as Boolean
                // When permission is granted, the capture starts at once, with the same setup as
                // ReportBuyClickListener kind 2.
                if (isGranted) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    activity.imageUri = CameraUtil.createImageUri(activity)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri)
                    activity.takePhotoLauncher.launch(intent)
                } else {
                    Snackbar.make(activity.binding.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                // A cancelled or empty pick returns before imageUri is touched, so the previous
                // choice stays.
                if (activityResult.data?.data == null) return
                activity.uploadType = 1
                activity.imageUri = activityResult.data?.data
                var fileName = activity.imageUri.toString()
                // For example, a URI string ending in "/images/42" shows "42". A string with no
                // "/" is shown whole.
                val spliFile = fileName.split("/")
                fileName = spliFile[spliFile.size - 1]
                activity.binding.uploadStatus.text = fileName
            }
            else -> {
                val activityResult = result as ActivityResult?
                if (activityResult?.resultCode != Activity.RESULT_OK) return
                activity.uploadType = 2
                var fileName = activity.imageUri.toString()
                val spliFile = fileName.split("/")
                fileName = spliFile[spliFile.size - 1]
                activity.binding.uploadStatus.text = fileName
            }
        }
    }
}
