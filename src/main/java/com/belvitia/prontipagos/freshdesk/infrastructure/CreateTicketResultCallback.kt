/*
 * Receives the results of the ticket screen's launchers. requestCode decides whether the Any
 * result is cast to an ActivityResult or to the Boolean of a permission request, so a mismatched
 * code fails with ClassCastException. Gallery and camera results both end in
 * activity.loadSelectedImage.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.belvitia.prontipagos.shared.utils.CameraUtil
import com.google.android.material.snackbar.Snackbar

class CreateTicketResultCallback(private val activity: CreateTicketActivity, private val requestCode: Int) : ActivityResultCallback<Any> {

    companion object {
        const val GALLERY_REQUEST = 0
        const val CAMERA_REQUEST = 1
    }
    override fun onActivityResult(result: Any) {

        when (requestCode) {
            GALLERY_REQUEST -> {
                val activityResult = result as ActivityResult
                val data: Intent? = activityResult.data
                // Null when the picker returns no data, as on cancel, and loadSelectedImage still
                // runs.
                activity.selectedImageUri = data?.data
                activity.loadSelectedImage()
            }
            CAMERA_REQUEST -> {
                val activityResult = result as ActivityResult
                // The photo is already at selectedImageUri, which was set before the camera was
                // launched, so the result itself is not read.
                activity.loadSelectedImage()
            }
            else -> {
                // When permission is granted, this repeats the camera launch of
                // CreateTicketClickListener.
                val isGranted = result as Boolean
                if (isGranted) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    activity.selectedImageUri = CameraUtil.createImageUri(activity)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.selectedImageUri)
                    activity.galleryLauncher!!.launch(intent)
                } else {
                    Snackbar.make(activity.binding.root, "Permiso Denegado", Snackbar.LENGTH_SHORT).show()
                }
            }
        }

    }
}
