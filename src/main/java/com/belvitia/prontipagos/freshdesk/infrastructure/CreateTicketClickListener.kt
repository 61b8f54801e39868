/*
 * Handles every button of the ticket-creation screen and of its image-source dialog; the actionId
 * given at construction picks which branch onClick runs. Sending validates the form, builds
 * multipart parts from the inputs and the activity's imageStream, and hands them to the activity
 * on an IO coroutine. Attaching opens a dialog whose buttons get new instances of this listener;
 * they share that dialog through activity.imageSourceDialog and start the gallery or camera
 * through the activity's launchers.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.shared.utils.CameraUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateTicketClickListener(private val activity: CreateTicketActivity, private val actionId: Int): View.OnClickListener {

    /**
     * Action ids. Any id outside 0 to 4 falls into the else branch of onClick, which is the camera
     * path.
     */
    companion object{
        const val SEND_TICKET = 0
        const val ATTACH_IMAGE = 1
        const val ON_OK_TICKET = 2
        const val ON_CANCEL_ATTACH_IMAGE = 3
        const val GALLERY_OPEN = 4
        const val CAMERA_OPEN = 5
    }

    override fun onClick(view: View) {
        when (actionId) {
            SEND_TICKET -> {
                // The form is locked and the spinner shown before validation. Each failed check
                // below restores opacity, enabled state and spinner before it returns.
                activity.binding.floatingActionButton.isEnabled = false
                activity.setFormEnabled(0.5f,false)
                activity.binding.progressBar.visibility = View.VISIBLE
                // Accepts one or more Unicode letters, digits, spaces and the listed punctuation.
                // An empty text never matches, and a line break or any unlisted symbol fails the
                // check.
                val regex = "^[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$".toRegex()
                val emailText = activity.binding.emailInput.text
                val subjectText = activity.binding.emailInput.text
                val descriptionText = activity.binding.descriptionInput.text
                // Checks run in order and stop at the first failure, so only one field shows an
                // error at a time.
                if (emailText == null || emailText.isBlank()) {
                    activity.binding.emailInput.requestFocus()
                    activity.binding.emailInput.error = "Llene el campo"
                    activity.setFormEnabled(1.0f,true)
                    activity.binding.progressBar.visibility = View.GONE
                    return
                }
                if(subjectText == null || subjectText.isEmpty()){
                    activity.binding.emailInput.requestFocus()
                    activity.binding.emailInput.error = "Llene el campo"
                    activity.setFormEnabled(1.0f,true)
                    activity.binding.progressBar.visibility = View.GONE
                    return
                }
                // matches tests the whole text rather than a substring, so one disallowed
                // character anywhere rejects the field.
                if (!(emailText matches regex)){
                    activity.binding.emailInput.requestFocus()
                    activity.binding.emailInput.error = "Caracter inválidado"
                    activity.setFormEnabled(1.0f,true)
                    activity.binding.progressBar.visibility = View.GONE
                    return
                }
                if(descriptionText == null || descriptionText.isBlank()){
                    activity.binding.descriptionInput.requestFocus()
                    activity.binding.descriptionInput.error = "Llene el campo"
                    activity.setFormEnabled(1.0f,true)
                    activity.binding.progressBar.visibility = View.GONE
                    return
                }
                if (!(descriptionText matches regex)){
                    activity.binding.descriptionInput.requestFocus()
                    activity.binding.descriptionInput.error = "Caracter inválidado"
                    activity.setFormEnabled(1.0f,true)
                    activity.binding.progressBar.visibility = View.GONE
                    return
                }
                // LinkedHashMap keeps the parts in insertion order: channel, subject, body.
                val partMap = LinkedHashMap<String, RequestBody>()

                partMap["channel"] = "App".trim().toRequestBody("text/plain".toMediaTypeOrNull())
                partMap["subject"] = activity.binding.emailInput.text.toString().trim()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                // Text is trimmed before sending, so leading and trailing spaces that passed
                // validation are dropped.
                partMap["body"] = ("Yo: " + activity.binding.descriptionInput.text.toString().trim())
                    .toRequestBody("text/plain".toMediaTypeOrNull())

                // The name carries only the day, so every image attached on one day gets the same
                // name, file-<yyyy-MM-dd>.jpg.
                val tempFileName =  "file-" +
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) + ".jpg"

                // Null when no image was chosen, and then no file part is sent. Otherwise the
                // whole buffer becomes a JPEG body, from offset 0 for size() bytes.
                val requestBody : RequestBody? = activity.imageStream?.toByteArray()?.toRequestBody(
                    "image/jpeg".toMediaType(),
                    0,
                    activity.imageStream!!.size()
                )

                // MultipartBody.Part is used to send also the actual file name
                val fileToUpload = requestBody?.let {
                    MultipartBody.Part.createFormData("file", tempFileName, it)
                }

                // Network work runs on the IO dispatcher within the activity's lifecycleScope, so
                // it is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.sendTicketToFreshDesk(partMap, fileToUpload)
                }

            }
            // Builds a new dialog on each click and stores it on the activity so the close,
            // gallery and camera listeners can dismiss it.
            ATTACH_IMAGE ->{
                val dialogLayoutInflater = activity.layoutInflater
                val popupView: View =
                    dialogLayoutInflater.inflate(
                        R.layout.alert_dialog_upload_image_source,
                        null
                    )

                val builder = AlertDialog.Builder(activity)
                builder.setView(popupView)

                // The layout's alternate button opens the gallery and its continue button opens
                // the camera.
                val goToGallery: Button = popupView.findViewById(R.id.alternate_button)
                val closePopupButton: ImageView = popupView.findViewById(R.id.close_image_source_btn)
                val goToCamera: Button = popupView.findViewById(R.id.continue_button)
                activity.imageSourceDialog = builder.create()

                closePopupButton.setOnClickListener(CreateTicketClickListener(activity,
                    ON_CANCEL_ATTACH_IMAGE
                ))

                goToGallery.setOnClickListener(CreateTicketClickListener(activity,
                    GALLERY_OPEN
                ))

                goToCamera.setOnClickListener(CreateTicketClickListener(activity,
                    CAMERA_OPEN
                ))

                activity.imageSourceDialog?.show()
            }
            // Finishes the activity with no further checks.
            ON_OK_TICKET ->{
                activity.finish()
            }
            ON_CANCEL_ATTACH_IMAGE ->{
                activity.imageSourceDialog?.dismiss()
            }
            // Asks for any image through the system chooser with ACTION_GET_CONTENT. The pick
            // comes back through the activity's cameraLauncher.
            GALLERY_OPEN ->{
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // Throws if cameraLauncher has not been set on the activity before this click.
                activity.cameraLauncher!!.launch(
                    Intent.createChooser(
                        intent, activity.getString(R.string.text_select_image)
                    )
                )
                activity.imageSourceDialog?.dismiss()
            }
            else -> {
                // Covers CAMERA_OPEN and any unknown id. With permission granted, the camera
                // writes its photo to a new URI kept in selectedImageUri, so the result handler
                // can load it from there. Without it, the permission launcher's result decides
                // what follows.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Camera permission is already granted
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    activity.selectedImageUri = CameraUtil.createImageUri(activity)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.selectedImageUri)
                    activity.galleryLauncher!!.launch(intent)
                } else {
                    activity.requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
                // The dialog is dismissed on both paths, including while the permission prompt is
                // showing.
                activity.imageSourceDialog?.dismiss()
            }
        }

    }
}
