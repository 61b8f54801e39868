/*
 * Handles every click on the purchase-report screen with one listener class, choosing the action
 * by the kind code given at construction. Kinds 0 to 6 cast target to ReportBuyActivity and work
 * on its binding and shared fields: imageUri, dialog and the activity-result launchers. Any other
 * kind treats target as an AlertDialog and dismisses it. Kind 4 builds the file-source dialog and
 * wires its buttons to kinds 6, 1 and 2, which dismiss the dialog that kind 4 stored. If target
 * has the wrong type for its kind, the cast fails at click time.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.shared.utils.CameraUtil

class ReportBuyClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 sends the report. The gallery, send and bank buttons are disabled and the
            // progress bar is shown before validation, so further taps are ignored while the check
            // and upload run.
            0 -> {
                val activity = target as ReportBuyActivity
                activity.binding.apply {
                    galleryButton.isEnabled = false
                    galleryButton.isClickable = false
                    galleryButton.alpha = 0.5F
                    sendButton.isEnabled = false
                    sendButton.isClickable = false
                    sendButton.alpha = 0.5F
                    bankButton.isEnabled = false
                    bankButton.isClickable = false
                    bankButton.alpha = 0.5F
                    activity.binding.loadingProgress.visibility = View.VISIBLE
                }

                // isNullOrBlank already covers the empty case, so the bank text needs at least one
                // non-space character, and an image must have been chosen. Otherwise the buttons
                // are re-enabled, the progress bar is hidden and a message is shown.
                if (activity.binding.bankInput.text.isNullOrEmpty() || activity.binding.bankInput.text.isNullOrBlank() || activity.imageUri == null) {
                    activity.enableButtons()
                    activity.showSnackbar("Acompleta todos los campos")
                    activity.binding.loadingProgress.visibility = View.GONE
                } else {
                    // uploadFile runs on the IO dispatcher inside the activity's lifecycle scope,
                    // so it is cancelled when that lifecycle is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.IO) { activity.uploadFile() }
                }
            }
            // Kind 1 opens a chooser for any image type through ACTION_GET_CONTENT. The picked
            // image arrives through pickImageLauncher.
            1 -> {
                val activity = target as ReportBuyActivity
                var intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                activity.pickImageLauncher.launch(Intent.createChooser(intent, activity.getString(R.string.select_images)))
                activity.dialog?.dismiss()
            }
            2 -> {
                val activity = target as ReportBuyActivity
                // With camera permission, a fresh URI is created and stored in imageUri before
                // launching, because the camera writes the photo to EXTRA_OUTPUT. Without
                // permission, the permission request is launched instead.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    activity.imageUri = CameraUtil.createImageUri(activity)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri)
                    activity.takePhotoLauncher.launch(intent)
                } else {
                    activity.permissionLauncher.launch(Manifest.permission.CAMERA)
                }
                // The dialog is dismissed in both branches, whether or not permission was held.
                activity.dialog?.dismiss()
            }
            3 -> {
                val activity = target as ReportBuyActivity
                // Kind 3 reloads the report list through the activity.
                activity.updateReports()
            }
            4 -> {
                // Manejo de botón para abrir galería o cámara
                val activity = target as ReportBuyActivity
                val inflater = activity.layoutInflater
                val dialogView = inflater.inflate(R.layout.layout_insert_file, null)
                val builder = AlertDialog.Builder(activity)
                builder.setView(dialogView)
                val btnUploadGallery = dialogView.findViewById<Button>(R.id.btn_upload_gallery)
                val btnClose = dialogView.findViewById<ImageView>(R.id.btn_close)
                val btnUploadCamera = dialogView.findViewById<Button>(R.id.btn_upload_camera)
                // The dialog is stored on the activity so that kinds 1, 2 and 6 can dismiss it.
                // Each tap replaces the stored reference with a new dialog.
                activity.dialog = builder.create()
                btnClose.setOnClickListener(ReportBuyClickListener(activity, 6))
                btnUploadGallery.setOnClickListener(ReportBuyClickListener(activity, 1))
                btnUploadCamera.setOnClickListener(ReportBuyClickListener(activity, 2))
                activity.dialog?.show()
            }
            5 -> {
                val activity = target as ReportBuyActivity
                // Kind 5 resets the form. The bank text is cleared without triggering filtering
                // (second argument false), the upload label is restored, and the chosen image is
                // forgotten, so kind 0 validation fails until a new image is picked.
                activity.binding.bankInput.setText("", false)
                activity.binding.uploadStatus.text = ContextCompat.getString(activity, R.string.input_file)
                activity.imageUri = null
            }
            6 -> {
                (target as ReportBuyActivity).dialog?.dismiss()
            }
            else -> {
                // Any kind outside 0 to 6 expects target to be an AlertDialog.
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
        }
    }
}
