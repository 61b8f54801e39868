/*
 * Runs one step of a credit application, a screen chosen by the loan type in the activity-scoped
 * CreditViewModel. Each step icon opens a dialog that offers the camera or an image picker. Either
 * result is read back through photoUri, compressed to JPEG, Base64-encoded and passed with
 * currentStep to UploadFileAction on the IO dispatcher. Steps already completed are hidden by
 * setting the view model's check flags, which onResume re-applies to each new view. The contract
 * button checks the credit identifiers and hands a report parameter map to downloadContract, and
 * saveContractPdf writes a PDF response to shared storage and opens it in a viewer.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.application.GetCreditTypeUseCase
import com.belvitia.prontipagos.credit.application.SendCreditForAnalysisUseCase
import com.belvitia.prontipagos.credit.application.SignContractUseCase
import com.belvitia.prontipagos.credit.application.UploadCreditFileUseCase
import com.belvitia.prontipagos.credit.domain.FormStep
import com.belvitia.prontipagos.credit.domain.NodeCreditFileUploadRequestTO
import com.belvitia.prontipagos.credit.domain.NodeCreditInformationTO
import com.belvitia.prontipagos.databinding.FragmentAdvanceBalanceMenuBinding
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.utils.CameraUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

@AndroidEntryPoint
class AdvanceBalanceMenuFragment : Hilt_AdvanceBalanceMenuFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view binding exists only while the
     * view does.
     */
    private var _binding: FragmentAdvanceBalanceMenuBinding? = null

    /**
     * Throws a NullPointerException if read outside the view lifecycle, for example from a
     * coroutine that finishes after onDestroyView.
     */
    val binding: FragmentAdvanceBalanceMenuBinding
        get() = _binding!!

    /**
     * Stays null when the host activity does not implement FragmentListener, so every toolbar and
     * navigation call through it is skipped.
     */
    private var listener: FragmentListener? = null

    @Inject
    lateinit var getCreditTypeUseCase: GetCreditTypeUseCase

    @Inject
    lateinit var uploadCreditFileUseCase: UploadCreditFileUseCase

    @Inject
    lateinit var sendCreditForAnalysisUseCase: SendCreditForAnalysisUseCase

    @Inject
    lateinit var signContractUseCase: SignContractUseCase

    @Inject
    lateinit var getExportedReportUseCase: GetExportedReportUseCase

    /**
     * Scoped to the activity, so loanType and the check flags outlive this fragment's view and are
     * shared with the other credit fragments.
     */
    val creditViewModel: CreditViewModel by activityViewModels()

    /**
     * Shared by launchCamera, both result callbacks and uploadFile: it holds the last camera
     * output or the last picked file.
     */
    var photoUri: Uri? = null

    /**
     * Assigned only by showDocumentDialog; reading it before the first dialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: AlertDialog

    /**
     * Set by showDocumentDialog before any launcher starts, so the result callbacks know which
     * step the document belongs to.
     */
    lateinit var currentStep: FormStep

    /**
     * Used when loanType is 1; any other loan type takes personalLoanReportPath.
     */
    private val contractReportPath = "reports/REPORT_PRONTIPAGOS/Contrato"

    private val personalLoanReportPath =
        "reports/REPORT_PRONTIPAGOS/ContratoPrestamoPersonal"

    val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            launchCamera()
        }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it can start. It is launched from the camera button only when the camera
     * permission is missing.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchCamera()
            } else {
                showErrorSnackbar("Permiso denegado")
            }
        }

    /**
     * Both launchers are assigned in onCreateView; launchCamera and the files button dereference
     * them with !!, so they must run after the view exists.
     */
    var cameraLauncher: ActivityResultLauncher<Intent>? = null
    var fileLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Supplies the ids for downloadContract; while it is null, the download stops with an error
     * snackbar.
     */
    var creditInformation: NodeCreditInformationTO? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdvanceBalanceMenuBinding.inflate(inflater, container, false)

        // Only loan types 1 and 2 set a toolbar; any other value leaves the toolbar as it was. The
        // !! throws if the drawable cannot be loaded.
        if (creditViewModel.loanType == 1L) {
            listener?.showToolbar(
                "Saldo Anticipado",
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_support)!!
            )
        }

        if (creditViewModel.loanType == 2L) {
            listener?.showToolbar(
                "Crédito Personal",
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_hand_coins)!!
            )
        }

        // _binding was assigned just above, so this block always runs here.
        if (_binding != null) {
            // The loan type is narrowed from Long to Int for the lookup; a missing credit type
            // gives an empty header.
            val credit = getCreditTypeUseCase.findByType(creditViewModel.loanType.toInt())

            binding.dateText.text = credit?.header ?: ""

            // These listeners map FormStep ordinals 0 to 4 onto the icons. onResume and
            // hideCompletedSteps hide the same icons through the first five check flags, so the three mappings
            // must change together.
            binding.helpImage.setOnClickListener { showDocumentDialog(FormStep.values()[0]) }

            binding.shareImage.setOnClickListener { showDocumentDialog(FormStep.values()[1]) }

            binding.copyImage.setOnClickListener { showDocumentDialog(FormStep.values()[2]) }

            binding.thumbImage.setOnClickListener { showDocumentDialog(FormStep.values()[3]) }

            binding.closeImage.setOnClickListener { showDocumentDialog(FormStep.values()[4]) }

            binding.editImage.setOnClickListener {
                listener?.navigateTo(
                    R.id.action_advanceBalanceMenuFragment_to_advanceBalanceAdvisorFragment
                )
            }

            // The chevron leads to the same advisor screen as editImage.
            binding.chevronImage.setOnClickListener {
                listener?.navigateTo(
                    R.id.action_advanceBalanceMenuFragment_to_advanceBalanceAdvisorFragment
                )
            }

            // The progress bar is shown here and again inside downloadContract; each early return
            // in downloadContract hides it.
            binding.actionButton.setOnClickListener {
                binding.balanceProgress.visibility = View.VISIBLE
                downloadContract()
            }

            binding.confirmButton.setOnClickListener(MenuClickListener(this, 1))

            binding.cancelButton.setOnClickListener(MenuClickListener(this, 0))
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        creditViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            CreditFormUpdaterObserver(CreditFormUpdater(this, 2))
        )

        // The dialog is dismissed only when a URI comes back; a cancelled or empty pick leaves it
        // open for another try.
        fileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data

                if (uri != null) {
                    val file = getFileInfo(requireActivity().applicationContext, uri)

                    if (_binding != null) {
                        // uploadFile reads the image from photoUri: the picked file takes its place.
                        photoUri = uri
                        uploadFile(file?.filename, file?.contents, currentStep)
                    }

                    dialog.dismiss()
                }
            }
        }

        // The camera app writes the picture to photoUri through EXTRA_OUTPUT; the path passed on
        // here only has to be non-null for uploadFile to go ahead.
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (_binding != null) {
                    uploadFile("Fotografía", photoUri?.path, currentStep)
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * A new view starts with every icon visible, so the flags that hideCompletedSteps stored in
     * the view model are applied again on each resume.
     */
    override fun onResume() {
        super.onResume()

        val flags = creditViewModel.preRegistrationValidation

        if (flags.sixthCheckPassed) {
            binding.editImage.visibility = View.GONE
            binding.infoImage.visibility = View.GONE
        }

        if (flags.fifthCheckPassed) {
            binding.closeImage.visibility = View.GONE
            binding.arrowImage.visibility = View.GONE
        }

        if (flags.fourthCheckPassed) {
            binding.thumbImage.visibility = View.GONE
            binding.iconImage.visibility = View.GONE
        }

        if (flags.thirdCheckPassed) {
            binding.copyImage.visibility = View.GONE
            binding.badgeImage.visibility = View.GONE
        }

        if (flags.secondCheckPassed) {
            binding.shareImage.visibility = View.GONE
            binding.shieldImage.visibility = View.GONE
        }

        if (flags.firstCheckPassed) {
            binding.helpImage.visibility = View.GONE
            binding.statusImage.visibility = View.GONE
        }

        if (flags.seventhCheckPassed) {
            binding.chevronImage.visibility = View.GONE
            binding.logoImage.visibility = View.GONE
        }
    }

    /**
     * Hides the icon pair for each document whose status counts as complete and records that in
     * the view model so onResume can repeat it. A file with a null status fails the in check and
     * is skipped. A completed file without a document throws at the !!. A repeated document only
     * sets the same flag again.
     */
    fun hideCompletedSteps(to: NodeCreditInformationTO) {

        // Status ids 1 and 2 are the ones treated as complete; any other id leaves its step
        // visible.
        val completedStatusIds = listOf(1, 2)

        to.nodeCreditFileList.forEach {

            if (it.documentStatusTO?.id?.toInt() in completedStatusIds) {

                val documentId = it.documentTO?.id!!
                val step = FormStep.values().find { s -> s.code == documentId }
                // Gives a 1-based position in FormStep, or 0 when no step has this document code.
                // For example, a matching step with ordinal 2 gives 3, which sets the third check flag and hides
                // copyImage. A result of 0 matches no branch, so nothing is hidden.
                val stepIndex = ((step?.ordinal?.plus(1) ?: 0))

                when (stepIndex) {

                    1 -> {
                        creditViewModel.preRegistrationValidation.firstCheckPassed = true

                        binding.helpImage.visibility = View.GONE

                        binding.statusImage.visibility = View.GONE
                    }

                    2 -> {
                        creditViewModel.preRegistrationValidation.secondCheckPassed = true

                        binding.shareImage.visibility = View.GONE

                        binding.shieldImage.visibility = View.GONE
                    }

                    3 -> {
                        creditViewModel.preRegistrationValidation.thirdCheckPassed = true

                        binding.copyImage.visibility = View.GONE

                        binding.badgeImage.visibility = View.GONE
                    }

                    4 -> {
                        creditViewModel.preRegistrationValidation.fourthCheckPassed = true

                        binding.thumbImage.visibility = View.GONE

                        binding.iconImage.visibility = View.GONE
                    }

                    5 -> {
                        creditViewModel.preRegistrationValidation.fifthCheckPassed = true

                        binding.closeImage.visibility = View.GONE

                        binding.arrowImage.visibility = View.GONE
                    }

                    6 -> {
                        creditViewModel.preRegistrationValidation.sixthCheckPassed = true

                        binding.editImage.visibility = View.GONE

                        binding.infoImage.visibility = View.GONE
                    }

                    7 -> {
                        creditViewModel.preRegistrationValidation.seventhCheckPassed = true

                        binding.chevronImage.visibility = View.GONE

                        binding.logoImage.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Shows progress and builds the report request from creditInformation. Both the credit id and
     * the node id are required, and the personal loan type also needs the authorization folio. The
     * work is then handed to the two-argument downloadContract on the IO dispatcher.
     */
    fun downloadContract() {

        binding.balanceProgress.visibility = View.VISIBLE

        val loanType = creditViewModel.loanType

        val nodeCreditId =
            creditInformation?.nodeCreditTO?.id

        val authFolio =
            creditInformation?.nodeCreditTO?.authFolio

        val nodeId =
            creditInformation?.nodeCreditTO?.nodeTO?.id

        // Without either id the report cannot be addressed, so progress is hidden and the user
        // sees an error instead.
        if (nodeCreditId == null || nodeId == null) {

            binding.balanceProgress.visibility = View.GONE

            showErrorSnackbar(
                "Error al recuperar contrato"
            )

            return
        }

        // For example, loanType 1 selects contractReportPath and loanType 2 selects
        // personalLoanReportPath.
        val urlPath = if (loanType == 1L)
            contractReportPath
        else
            personalLoanReportPath

        // Each value is sent as a string; for example, node id 7 and credit id 15 give NODE = "7"
        // and NODE_CREDIT_ID = "15".
        val parameters = mutableMapOf(
            "NODE" to nodeId.toString(),
            "NODE_CREDIT_ID" to nodeCreditId.toString(),
            "urlPath" to urlPath,
            "type" to "pdf"
        )

        // Only the personal loan report takes AUTH_FOLIO; for it, a null folio stops the download
        // the same way as a missing id.
        if (loanType == 2L) {

            if (authFolio == null) {

                binding.balanceProgress.visibility = View.GONE

                showErrorSnackbar(
                    "Error al recuperar contrato"
                )

                return
            }

            parameters["AUTH_FOLIO"] = authFolio.toString()
        }

        // Launched in the view lifecycle scope, so it is cancelled with the view. The map is
        // copied into a separate LinkedHashMap that keeps the insertion order.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            downloadContract(this@AdvanceBalanceMenuFragment, LinkedHashMap(parameters))
        }
    }

    /* =========================
       LEGALES
       ========================= */

    fun setupLegalLinks() {

        // Each of the four legal texts becomes a single link to its own web page through
        // initializeSpans.
        initializeSpans(
            binding.privacyText,
            "https://www.app.example/saldo-anticipado/privacidad_simplificado.html"
        )

        initializeSpans(
            binding.creditStatusText,
            "https://www.app.example/saldo-anticipado/autorizacion_buro_credito.html"
        )

        initializeSpans(
            binding.registerTermsAndConditions,
            "https://www.app.example/saldo-anticipado/terminos_y_condiciones_generales.html"
        )

        initializeSpans(
            binding.veracityText,
            "https://www.app.example/saldo-anticipado/declaracion_veracidad.html"
        )
    }

    /**
     * Makes the whole current text of the view one link that opens the URL with ACTION_VIEW. It
     * must run after the text is set, since it wraps whatever text the view holds at that moment.
     */
    fun initializeSpans(view: TextView, url: String) {

        val fullText = view.text

        val spannable = SpannableString(fullText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        spannable.setSpan(
            clickableSpan,
            0,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the link would never fire.
        view.movementMethod = LinkMovementMethod.getInstance()

        view.text = spannable
    }


    /* =========================
       DOCUMENTOS
       ========================= */

    fun showDocumentDialog(step: FormStep) {

        // Must be set before either launcher starts, since both result callbacks upload for
        // currentStep.
        currentStep = step

        val view =
            layoutInflater
                .inflate(R.layout.dialog_upload_document, null)

        val builder = AlertDialog.Builder(binding.root.context)

        builder.setView(view)

        val cameraButton =
            view.findViewById<Button>(R.id.cameraButton)

        val filesButton =
            view.findViewById<Button>(R.id.filesButton)

        val closeButton = view.findViewById<ImageView>(R.id.closeButton)

        // Kept in the field so the file picker callback can dismiss it after a pick.
        dialog = builder.create()

        cameraButton.setOnClickListener {
            // Compares the constant with the permission check result: the first branch runs only
            // when the camera permission is already granted.
            when (PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) -> {
                    launchCamera()
                }
                else -> {
                    // permissionLauncher opens the camera if the user grants it and otherwise
                    // shows a "permission denied" snackbar.
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }

        // The picker grants read access to the file picked, so it needs no storage permission.
        filesButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*" // uploadFile sends the file as a JPEG picture, so only pictures are offered.
            }

            fileLauncher!!.launch(intent)
        }

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    companion object {

        /**
         * From Android Q on, the PDF is inserted into the MediaStore files collection through the
         * content resolver. Older versions write it to the Download folder of external storage and
         * share it through FileProvider. A successful copy opens the PDF in a viewer. The
         * timestamp in the display name keeps repeated downloads from colliding.
         */
        fun saveContractPdf(
            fragment: AdvanceBalanceMenuFragment,
            body: ResponseBody
        ) {

            // Android Q (API 29) brought scoped storage, where writing through MediaStore replaces
            // direct paths on external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                val resolver =
                    fragment.requireContext().contentResolver

                val contentValues = ContentValues().apply {

                    put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        "payments_contrato${System.currentTimeMillis()}.pdf"
                    )

                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        "application/pdf"
                    )
                }

                val uri = resolver.insert(
                    MediaStore.Files.getContentUri("external"),
                    contentValues
                )

                // openOutputStream throws FileNotFoundException when the inserted URI cannot be
                // opened; that counts as a failed copy and no viewer is started.
                val success = try {

                    copyStream(
                        uri?.let { resolver.openOutputStream(it) },
                        body
                    )

                } catch (e: FileNotFoundException) {

                    false
                }

                if (success) {

                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {

                            setDataAndType(uri, "application/pdf")

                            // Lets the viewer app read the content URI without holding any storage
                            // permission.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }

                    fragment.startActivity(intent)
                }

            } else {

                val downloadDirectory = File(
                    Environment.getExternalStorageDirectory(),
                    "Download"
                )

                // mkdirs creates any missing parent folders as well; its result is not checked, so
                // a folder that cannot be made shows up as a failed copy.
                if (!downloadDirectory.exists()) {
                    downloadDirectory.mkdirs()
                }

                val createdFile = File(
                    downloadDirectory,
                    "payments_contrato${System.currentTimeMillis()}.pdf"
                )

                val success = try {

                    copyStream(
                        FileOutputStream(createdFile),
                        body
                    )

                } catch (e: Exception) {

                    false
                }

                if (success) {

                    // Since Android N, a file URI passed to another app throws
                    // FileUriExposedException, so a content URI is built instead; the authority
                    // must match the provider declared in the manifest.
                    val uri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        "com.belvitia.prontipagos.provider",
                        createdFile
                    )

                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {

                            setDataAndType(uri, "application/pdf")

                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }

                    fragment.startActivity(intent)
                }
            }
        }

        /**
         * Uses the success color. It reads binding, so it must be called on the main thread while
         * the view exists.
         */
        fun showInfoSnackbar(fragment: AdvanceBalanceMenuFragment, message: String) {
            Snackbar.make(fragment.binding.root, message, Snackbar.LENGTH_LONG).apply {
                setBackgroundTint(ContextCompat.getColor(fragment.binding.root.context, R.color.success))
                setTextColor(ContextCompat.getColor(fragment.binding.root.context, R.color.white))
            }.show()
        }

        // Copies the response body into the stream; a failure while closing also counts as a failed copy.
        private fun copyStream(
            outputStream: OutputStream?,
            body: ResponseBody
        ): Boolean {

            var inputStream: InputStream? = null

            return try {

                try {

                    // Each pass writes only the bytes actually read, so a short last chunk is
                    // copied exactly.
                    val buffer = ByteArray(4096)

                    var read: Int

                    val fileSize = body.contentLength()

                    inputStream = body.byteStream()

                    while (true) {

                        // A null input stream is treated as an immediate end of data.
                        read = inputStream?.read(buffer) ?: -1

                        if (read == -1) {
                            break
                        }

                        outputStream?.write(buffer, 0, read)
                    }

                    outputStream?.flush()

                    true

                } catch (e: Exception) {

                    e.printStackTrace()

                    false

                } finally {

                    // Both streams are closed whether the copy succeeded or failed.
                    inputStream?.close()
                    outputStream?.close()
                }

            } catch (e: Exception) {

                e.printStackTrace()

                false
            }
        }
    }

    /**
     * Uses the danger color; like the binding it reads, it is only valid while the view exists.
     */
    fun showErrorSnackbar(message: String) {

        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.danger))
            setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        }.show()
    }

    /**
     * Creates a new image URI on each call and replaces photoUri, so the upload that follows reads
     * this photo and not an earlier one.
     */
    fun launchCamera() {

        val imageCaptureIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        photoUri = CameraUtil.createImageUri(requireContext())

        imageCaptureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            photoUri
        )

        cameraLauncher!!.launch(imageCaptureIntent)
    }

    /**
     * Shows progress, turns the picture behind photoUri into Base64 text and sends it with the
     * loan type, the step code and the file name. A null file name or path ends the call at once.
     */
    fun uploadFile(
        filename: String?,
        path: String?,
        step: FormStep
    ) {

        binding.balanceProgress.visibility = View.VISIBLE

        if (filename == null || path == null) {

            return
        }

        // The uploaded content is decoded from photoUri (the last photo or the picked file), whatever path was passed in.
        val base64Content: String = try {

            // If the bitmap cannot be read or compressed, progress is hidden and nothing is sent.
            val bitmap =
                MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver,
                    photoUri
                )

            val byteArrayOutputStream = ByteArrayOutputStream()

            // Quality 50 of 100 makes the upload smaller at some loss of image detail.
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                50,
                byteArrayOutputStream
            )

            val byteArray = byteArrayOutputStream.toByteArray()

            // Base64.DEFAULT breaks the output into lines, so the request carries that
            // line-wrapped form.
            Base64.encodeToString(byteArray, Base64.DEFAULT)

        } catch (exception: Exception) {

            binding.balanceProgress.visibility = View.GONE

            return
        }

        val to = NodeCreditFileUploadRequestTO(
            creditViewModel.loanType,
            step.code,
            base64Content,
            filename
        )

        // Runs in the view lifecycle scope on the IO dispatcher, so the upload is cancelled if the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            UploadFileAction(this@AdvanceBalanceMenuFragment, to, step)()
        }
    }
}
