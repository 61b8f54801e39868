/*
 * Lets a user file a support ticket with a subject, a description and an optional photo, and posts
 * it as a multipart request through CreateTicketUseCase. The photo comes from the camera thumbnail
 * or a gallery pick; either way it is recompressed to JPEG and its bytes are kept in imageStream,
 * which the send step checks to decide whether a photo is attached. sendTicket validates the form
 * and builds the text parts, plus a temp JPEG file part when there is a photo.
 * sendTicketToFreshDesk then runs the request on the IO dispatcher and switches back to the main
 * thread to report the result. The buttons stay disabled while a request is in flight; on success
 * the form state is cleared and the activity finishes.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.BuildConfig
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityCreateTicketBinding
import com.belvitia.prontipagos.freshdesk.application.CreateTicketUseCase
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class CreateTicketActivity : Hilt_CreateTicketActivity() {

    @Inject
    lateinit var createTicketUseCase: CreateTicketUseCase

    /**
     * Assigned in onCreate and read by every UI method, including the companion's showCreateError,
     * so nothing may touch it before onCreate runs.
     */
    lateinit var binding: ActivityCreateTicketBinding
    /**
     * Last bitmap taken from the camera or the gallery; it feeds the preview and is set back to
     * null after a successful send.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Gallery Uri that loadSelectedImage decodes; it is only set by the gallery launcher callback.
     */
    var selectedImageUri: Uri? = null
    var imageSourceDialog: AlertDialog? = null
    /**
     * JPEG bytes of the chosen image at quality 50; non-null means a photo is attached, and both
     * sendTicket and rotateIfRequired read from it.
     */
    var imageStream: ByteArrayOutputStream? = null
    /**
     * Both launchers are assigned in onCreate, before any button can be tapped, so the click
     * handlers always find them initialized.
     */
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>

    /**
     * A property initializer runs while the activity is constructed, which meets the launcher
     * API's rule of registering before the activity is started. If the user denies the permission
     * nothing happens, and the camera only opens on a later tap once it is granted.
     */
    val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                openCamera()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val icon =
            ContextCompat.getDrawable(this, R.drawable.ic_prontinet_24)
        setHeaderWithIcon("Crear Ticket", icon)
        // Inflates the form into the content_frame container and binds the views from the result;
        // every later binding access depends on this step.
        binding =
            ActivityCreateTicketBinding.bind(
                layoutInflater.inflate(
                    R.layout.activity_create_ticket,
                    findViewById<ViewGroup>(R.id.content_frame),
                ),
            )

        // The subject and the description use the same whitelist: letters, digits, Spanish
        // accented vowels and Ñ, space and a set of punctuation marks; any other character is
        // removed as it is typed or pasted.
        applyAllowedCharactersFilter(
            binding.t,
            Regex(
                "[a-zA-Z0-9ÁÉÍÓÚáéíóúÑñ ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]",
            ),
        )

        applyAllowedCharactersFilter(
            binding.description,
            Regex(
                "[a-zA-Z0-9ÁÉÍÓÚáéíóúÑñ ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]",
            ),
        )

        // Hidden until a send starts; each path that sends a request shows it and each result path
        // hides it again.
        binding.progressBar.visibility = View.GONE

        binding.selectImageButton.setOnClickListener { showImageSourceDialog() }
        binding.cameraButton.setOnClickListener { openNewCamera() }
        binding.send.setOnClickListener { sendTicket() }

        // ACTION_IMAGE_CAPTURE is launched without an output Uri, so the camera app returns only a
        // small thumbnail bitmap under the "data" extra.
        cameraLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val bitmap =
                        intent?.extras?.get("data") as? Bitmap
                    if (bitmap != null) {
                        selectedBitmap = bitmap
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            50,
                            stream,
                        ) // 50% calidad
                        // Replacing imageStream drops any earlier gallery or camera image, so only
                        // the latest capture is sent.
                        imageStream = stream
                        binding.previewImageView.setImageBitmap(
                            bitmap,
                        )
                        binding.previewImageView.visibility =
                            View.VISIBLE
                    }
                }
            }

        galleryLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A result without a Uri is ignored; otherwise the Uri is stored first because
                    // loadSelectedImage reads it from the field.
                    result.data?.data?.let { uri ->
                        selectedImageUri = uri
                        loadSelectedImage()
                    }
                }
            }
    }

    // Deletes every character that the given pattern does not allow
    private fun applyAllowedCharactersFilter(field: TextView, allowedCharacters: Regex) {
        // The watcher edits the same Editable it observes, so each deletion fires afterTextChanged
        // again from inside the loop.
        field.addTextChangedListener(
            object : TextWatcher {
                // Guards against that re-entrant call: a nested call returns at once, and the
                // outer loop finishes the pass over the text.
                private var isFiltering = false

                override fun afterTextChanged(editable: Editable?) {
                    if (isFiltering) {
                        return
                    }
                    isFiltering = true
                    if (editable != null) {
                        var index = 0
                        // The index does not advance after a delete, because the next character
                        // has shifted into that slot. For "a€b": index 0 keeps 'a', index 1
                        // deletes '€', index 1 then checks 'b', and the result is "ab".
                        while (index < editable.length) {
                            if (!allowedCharacters.matches(editable[index].toString())) {
                                editable.delete(index, index + 1)
                                continue
                            }
                            index++
                        }
                    }
                    isFiltering = false
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            },
        )
    }

    /**
     * Decodes the gallery Uri at full size and stores it as JPEG quality 50 bytes, the same form
     * the camera path produces.
     */
    fun loadSelectedImage() {
        try {
            // A decoding failure is ignored, and the block below then works on whatever
            // selectedBitmap already holds; when that is null nothing changes.
            selectedBitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
        } catch (e: Exception) {
        }
        val bitmap = selectedBitmap
        if (bitmap != null) {
            val stream = ByteArrayOutputStream()
            imageStream = stream
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                50,
                stream,
            ) // 50% calidad
            binding.previewImageView.setImageBitmap(bitmap)
            binding.previewImageView.visibility = View.VISIBLE
        }
    }

    /**
     * The positive button goes through openNewCamera, so the permission check still applies; the
     * negative button opens the gallery picker.
     */
    private fun showImageSourceDialog() {
        imageSourceDialog = AlertDialog
            .Builder(this)
            .setTitle("Ejemplos de imagenes")
            .setMessage(
                "Ejemplo de instructivos: \nhttps://docs.example/instructivos",
            ).setPositiveButton("Camara") { _, _ -> openNewCamera() }
            .setNegativeButton("Galeria") { _, _ -> openGallery() }
            .show()
    }

    /**
     * The checks run in this order: subject, then description, then image. The first one that
     * fails stops the send, so only one error appears at a time.
     */
    private fun sendTicket() {
        val subject = binding.t.text.toString()
        val description = binding.description.text.toString()
        Log.d("CID", "Descripcion escrita : $description")
        val currentDate = DateFormatUtils.getCurrentDate()
        if (subject.isBlank()) {
            binding.t.error = "Tópico obligatorio"
            return
        }

        if (description.isBlank()) {
            binding.description.error = "Descripción obligatoria"
            return
        }

        // With no image the user chooses between adding a photo and sending without one, and the
        // method returns so the photo path below never runs without bytes.
        if (imageStream == null) {
            AlertDialog
                .Builder(this)
                .setTitle("Imagen requerida")
                .setMessage("A fin de agilizar la verificación, solicitamos adjuntar una imagen con las siguientes características:\n\n• Tomada con cámara trasera\n• En horario diurno\n• Mostrando el QR o el producto involucrado\n• Registro siendo realizado aproximadamente a la izquierda de la matricula.\n\n¿Desea agregar una imagen?")
                .setPositiveButton(
                    "Sí",
                ) { _, _ -> openNewCamera() }
                .setNegativeButton("Enviar ahora") { _, _ ->
                    if (validateDescription(subject, description)) {
                        // This runs only when validateDescription passes; for bank-related text
                        // the dialog closes and nothing is sent.
                        binding.progressBar.visibility = View.VISIBLE
                        setFormEnabled(0.5f, false)
                        sendTicketWithoutPhoto(subject, description, currentDate.date)
                    }
                }.show()
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        setFormEnabled(0.5f, false)
        // imageStream is non-null here because the branch above returns when it is null.
        val imageBytes = imageStream!!.toByteArray()
        // The stored JPEG bytes are decoded back to a bitmap so the rotation from rotateIfRequired
        // can be applied before upload.
        val decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        val correctedBitmap = rotateIfRequired(this, decodedBitmap)

        // The multipart file part needs a File, so the corrected bitmap is re-encoded at quality
        // 50 into a temp file in the app's cache directory.
        val tempFile = File.createTempFile("image", ".jpg", cacheDir)
        val outputStream = FileOutputStream(tempFile)
        correctedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
        outputStream.close()

        // Every field is sent as a text/plain part. The email comes from AndroidClientInfoService,
        // the version field is "APP_" plus the build's version name, and the rest are fixed
        // values.
        val fields = mapOf(
            "responder_id" to "<RESPONDER_ID>".toRequestBody("text/plain".toMediaTypeOrNull()),
            "subject" to subject.toRequestBody("text/plain".toMediaTypeOrNull()),
            "group_id" to "<GROUP_ID>".toRequestBody("text/plain".toMediaTypeOrNull()),
            "description" to description.toRequestBody("text/plain".toMediaTypeOrNull()),
            "email" to AndroidClientInfoService.getEmail(this).toRequestBody("text/plain".toMediaTypeOrNull()),
            "status" to "2".toRequestBody("text/plain".toMediaTypeOrNull()),
            "priority" to "1".toRequestBody("text/plain".toMediaTypeOrNull()),
            "custom_fields[cf_cid]" to currentDate.cid.toRequestBody("text/plain".toMediaTypeOrNull()),
            "custom_fields[cf_versi_n]" to ("APP_" + BuildConfig.VERSION_NAME).toRequestBody("text/plain".toMediaTypeOrNull()),
            "custom_fields[cf_agente]" to "Autoservicio Comercio Ejemplo".toRequestBody("text/plain".toMediaTypeOrNull()),
        )

        // A single attachment goes in the "attachments[]" form field under the temp file's
        // generated name.
        val requestImageFile = tempFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val bodyFile = MultipartBody.Part.createFormData("attachments[]", tempFile.name, requestImageFile)

        sendTicketToFreshDesk(fields, bodyFile)
    }

    /**
     * Sends the same text fields as the photo path with no file part. Its date argument fills the
     * cf_cid field.
     */
    private fun sendTicketWithoutPhoto(subject: String, description: String, date: String) {
        val fields = mapOf(
            "responder_id" to "<RESPONDER_ID>".toRequestBody("text/plain".toMediaTypeOrNull()),
            "subject" to subject.toRequestBody("text/plain".toMediaTypeOrNull()),
            "group_id" to "<GROUP_ID>".toRequestBody("text/plain".toMediaTypeOrNull()),
            "description" to description.toRequestBody("text/plain".toMediaTypeOrNull()),
            "email" to AndroidClientInfoService.getEmail(this).toRequestBody("text/plain".toMediaTypeOrNull()),
            "status" to "2".toRequestBody("text/plain".toMediaTypeOrNull()),
            "priority" to "1".toRequestBody("text/plain".toMediaTypeOrNull()),
            "custom_fields[cf_cid]" to date.toRequestBody("text/plain".toMediaTypeOrNull()),
            "custom_fields[cf_versi_n]" to ("APP_" + BuildConfig.VERSION_NAME).toRequestBody("text/plain".toMediaTypeOrNull()),
            "custom_fields[cf_agente]" to "Autoservicio Comercio Ejemplo".toRequestBody("text/plain".toMediaTypeOrNull()),
        )

        sendTicketToFreshDesk(fields, null)
    }

    /**
     * Opens the camera at once when the permission is already granted; otherwise
     * requestCameraPermissionLauncher asks for it and opens the camera only if it is granted.
     */
    private fun openNewCamera() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED -> {
                openCamera()
            }

            else -> {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraLauncher.launch(intent)
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK).apply { 
            type = "image/*"
        }
        galleryLauncher.launch(intent)
    }

    /**
     * Reads the EXIF orientation from the bytes in imageStream, not from the passed bitmap, and
     * returns a copy rotated by that angle. The context parameter is not used.
     */
    private fun rotateIfRequired(context: Context, bitmap: Bitmap): Bitmap {
        // With no stored bytes the bitmap is returned unchanged.
        val inputStream = imageStream?.toByteArray()?.inputStream() ?: return bitmap
        val exif = ExifInterface(inputStream)
        // A missing tag defaults to normal, and normal or any other value leaves the matrix
        // without rotation.
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL,
        )

        val matrix =
            Matrix().apply {
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
                }
            }

        // Filtering is on so that rotated pixels are smoothed. A 90 or 270 degree rotation swaps
        // width and height, so a 120×160 input becomes 160×120.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * True only when neither the subject nor the description matches any bank keyword; it is
     * checked only on the send-without-photo path.
     */
    private fun validateDescription(subject: String, message: String): Boolean = !(isBankRelated(message) || isBankRelated(subject))

    /**
     * Whether the text names a bank matter (a deposit, transfer, card, account or CLABE), which
     * needs a photo as proof; accents and case are ignored.
     */
    private fun isBankRelated(text: String): Boolean {
        // Lowercasing, NFD decomposition and removal of combining marks strip accents, so
        // "Depósito" becomes "deposito", which contains "deposit" and counts as bank-related.
        val plain = java.text.Normalizer.normalize(text.lowercase(), java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
        return listOf("banco", "bancari", "deposit", "transferencia", "tarjeta", "cuenta", "clabe", "spei")
            .any { plain.contains(it) }
    }

    /**
     * Only the three buttons are toggled, and alpha gives the visual cue; callers pass 0.5f/false
     * when a send starts and 1f/true when a result arrives.
     */
    fun setFormEnabled(viewAlpha: Float, enabled: Boolean) {
        // Desactivar o activar elementos del formulario
        binding.selectImageButton.apply {
            isEnabled = enabled
            isClickable = enabled
            alpha = viewAlpha
        }

        binding.cameraButton.apply {
            isEnabled = enabled
            isClickable = enabled 
            alpha = viewAlpha
        }

        binding.send.apply {
            isEnabled = enabled
            isClickable = enabled
            alpha = viewAlpha
        }
    }

    /**
     * The network call runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
     * activity is destroyed. All view changes switch back to Main first.
     */
    fun sendTicketToFreshDesk(fields: Map<String, RequestBody>, bodyFile: MultipartBody.Part?) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Proceso de envío
            val response = createTicketUseCase.createTicket(fields, bodyFile)
            // A null response and a response with a non-zero code are handled the same way: the
            // form is re-enabled so the user can retry with the same input. Only code 0 counts as
            // success.
            if (response == null) {
                withContext(Dispatchers.Main) {
                    setFormEnabled(1f, true)
                    showCreateError(this@CreateTicketActivity)
                    binding.progressBar.visibility = View.GONE
                }
            } else if (response.code != 0) {
                withContext(Dispatchers.Main) {
                    setFormEnabled(1f, true)
                    showCreateError(this@CreateTicketActivity)
                    binding.progressBar.visibility = View.GONE
                }
            } else {
                // On success the snackbar is shown, the fields, preview and image state are
                // cleared, and the activity finishes.
                withContext(Dispatchers.Main) {
                    Snackbar
                        .make(
                            binding.root,
                            "Ticket creado correctamente 🎉",
                            Snackbar.LENGTH_LONG,
                        ).setBackgroundTint(
                            ContextCompat.getColor(
                                this@CreateTicketActivity,
                                R.color.primary,
                            ),
                        )
                        .show()
                    binding.progressBar.visibility = View.GONE
                    setFormEnabled(1f, true)
                    binding.t.text?.clear()
                    binding.description.text?.clear()
                    binding.previewImageView.setImageDrawable(null)
                    binding.selectImageButton.visibility = View.GONE
                    selectedBitmap = null
                    imageStream = null
                    selectedImageUri = null
                    finish()
                    delay(1000)
                }
            }
        }
    }

    companion object {
        /**
         * Shows the failure snackbar on the given activity's root view, using gray400 for the
         * background and white for the text. It must be called on the main thread after binding is
         * set.
         */
        fun showCreateError(activity: CreateTicketActivity) {
            Snackbar
                .make(
                    activity.binding.root,
                    "Error al crear ticket",
                    Snackbar.LENGTH_LONG,
                ).setBackgroundTint(
                    ContextCompat.getColor(
                        activity.binding.root.context,
                        R.color.gray400,
                    ),
                ).setTextColor(
                    ContextCompat.getColor(
                        activity.binding.root.context,
                        R.color.white,
                    ),
                ).show()
        }
    }
}
