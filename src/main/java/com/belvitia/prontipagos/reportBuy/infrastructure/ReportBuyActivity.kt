/*
 * Lets the user report a purchase deposit: they pick a bank from a list fetched at start, attach
 * an image from the camera or the gallery, and send it, while recent reports are listed below.
 * onCreate wires the buttons and result launchers, then loads banks and reports on the IO
 * dispatcher. The send button resolves the bank, disables the controls and runs uploadFile, which
 * encodes and uploads the image, then files a deposit report with the selected bank and the
 * upload's payload. The fields imageUri, uploadType, selectedBank and banks are shared between the
 * click handlers, ReportBuyResultCallback and the coroutines. Each UI change made from a coroutine
 * switches to Dispatchers.Main, and updateReports needs findAllReports to have set the adapter
 * first.
 */
package com.belvitia.prontipagos.reportBuy.infrastructure

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityReportBuyBinding
import com.belvitia.prontipagos.reportBuy.application.FindAllReportsUseCase
import com.belvitia.prontipagos.reportBuy.application.FindDepositsUseCase
import com.belvitia.prontipagos.reportBuy.application.ReportDepositUseCase
import com.belvitia.prontipagos.reportBuy.application.UploadFileUseCase
import com.belvitia.prontipagos.reportBuy.domain.BankTO
import com.belvitia.prontipagos.reportBuy.domain.DepositReportTO
import com.belvitia.prontipagos.reportBuy.domain.UploadRequestTO
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ReportBuyActivity : Hilt_ReportBuyActivity() {
    companion object {
        const val UPLOAD_RESULT_CODE = 0
    }

    private val title: String = "Reportar Compra"

    lateinit var binding: ActivityReportBuyBinding
    /**
     * Read by uploadFile; if the image cannot be loaded from it, for any exception, the failure
     * branch runs.
     */
    internal var imageUri: Uri? = null
    internal lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    internal lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    /**
     * Bank the report is filed under; null means not yet resolved, and the send handler and
     * uploadFile then try to match the text in bankInput by exact name.
     */
    internal var selectedBank: BankTO? = null
    internal var dialog: AlertDialog? = null

    private lateinit var adapter: ReportBuyAdapter

    @Inject
    lateinit var reportDepositUseCase: ReportDepositUseCase

    @Inject
    lateinit var findDepositsUseCase: FindDepositsUseCase

    @Inject
    lateinit var uploadFileUseCase: UploadFileUseCase

    @Inject
    lateinit var findAllReportsUseCase: FindAllReportsUseCase

    /**
     * Filled by findAllBanks and empty until that fetch returns; names are compared exactly with
     * the bankInput text.
     */
    internal var banks: List<BankTO> = ArrayList()
    /**
     * Set to 1 by the camera button and 2 by the gallery button; uploadFile appends .jpg to the
     * URI text only for 1.
     */
    internal var uploadType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header is set before the layout is inflated into the content_frame container, which
        // the inflate call attaches it to.
        setHeaderWithIcon(title, ContextCompat.getDrawable(this, R.drawable.baseline_description_24))
        binding = ActivityReportBuyBinding.bind(layoutInflater.inflate(
            R.layout.activity_report_buy,
            findViewById<ViewGroup>(R.id.content_frame)))

        // Opens the image picker directly, with no permission request first.
        binding.galleryButton.setOnClickListener {
            uploadType = 2
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickImageLauncher.launch(intent)
        }
        // Asks for the camera permission first; permissionLauncher hands the result to
        // ReportBuyResultCallback with the integer 0.
        binding.cameraButton.setOnClickListener {
            uploadType = 1
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }

        // Each launcher hands its result to a new ReportBuyResultCallback with its own integer: 1
        // for the picker and 2 for the camera. Registering here happens before the activity is
        // started, as registerForActivityResult requires, and the listeners above only launch them
        // after onCreate returns.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { ReportBuyResultCallback(this, 1).onActivityResult(it) }
        takePhotoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { ReportBuyResultCallback(this, 2).onActivityResult(it) }

        // Banks are loaded before reports in one coroutine, so the report list appears only after
        // the bank request has completed.
        lifecycleScope.launch(Dispatchers.IO) {
            findAllBanks()
            findAllReports()
        }

        binding.sendButton.setOnClickListener {
            // A bank chosen earlier is kept; otherwise the typed text must match a name exactly,
            // or a snackbar is shown and nothing is disabled or sent.
            if (selectedBank == null) {
                val bankName = binding.bankInput.text.toString()
                selectedBank = banks.firstOrNull { it.nombre == bankName } ?: run {
                    showSnackbar("Seleccione un banco")
                    return@setOnClickListener
                }
            }
            // Controls are disabled and dimmed to 40% while the upload runs, so a second send
            // cannot start; the end and error paths of uploadFile call enableButtons to undo this.
            binding.uploadStatus.text = getString(R.string.upload)
            binding.sendButton.isEnabled = false
            binding.sendButton.isClickable = false
            binding.sendButton.alpha = 0.4f
            binding.cameraButton.isEnabled = false
            binding.cameraButton.isClickable = false
            binding.cameraButton.alpha = 0.4f
            binding.bankButton.isEnabled = false
            binding.bankButton.isClickable = false
            binding.bankButton.alpha = 0.4f
            binding.loadingProgress.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) { uploadFile() }
        }

        // Sets selectedBank from the typed text, or clears it to null when no bank name matches.
        binding.bankButton.setOnClickListener {
            val bankName = binding.bankInput.text.toString()

            val bank = banks.firstOrNull {
                it.nombre == bankName
            }

            selectedBank = bank
        }

        // Cleared first so that a tapped name with no match leaves no stale bank. The loop does
        // not stop early, so with duplicate names the last match wins, while the send handler's
        // firstOrNull takes the first.
        binding.bankInput.setOnItemClickListener { _, view, _, _ ->
            selectedBank = null

            val bankName = (view as AppCompatTextView).text.toString()

            banks.forEach {
                if (it.nombre == bankName) {
                    selectedBank = it
                }
            }
        }
    }

    /**
     * Declared as a property initializer, so it is registered during construction, before onCreate
     * runs.
     */
    internal val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        ReportBuyResultCallback(this, 0).onActivityResult(it)
    }

    /**
     * A null response leaves banks empty and bankInput without suggestions; a response with a null
     * payload gives an empty list. The adapter is built on the IO thread but attached on Main.
     */
    private suspend fun findAllBanks() {
        val banksResponse = findDepositsUseCase.findAllBanks()
        if (banksResponse != null){
            banks = banksResponse.payload ?: emptyList()
            val bankNames = banks.map { it.nombre }
            val bankAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, bankNames)
            withContext(Dispatchers.Main) { binding.bankInput.setAdapter(bankAdapter) }
        }
    }

    /**
     * Queries a window from four days ago through tomorrow, both as yyyy-MM-dd in the device time
     * zone: on day 10, end is day 11 and begin is 11 − 5 = day 6. Only a non-null response creates
     * the adapter, sorted by creado ascending, and hides loadingProgress; otherwise the spinner
     * stays and adapter stays uninitialized.
     */
    private suspend fun findAllReports() {
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val end = format.format(calendar.time) // Mañana
        calendar.add(Calendar.DAY_OF_YEAR, -5)
        val begin = format.format(calendar.time) // Hace 4 días
        val reports = findAllReportsUseCase.findAllReports(begin, end)
        withContext(Dispatchers.Main) {
            if (reports != null) {
                val sortedReports = reports.payload.orEmpty().sortedBy { it.creado }
                binding.reportsList.layoutManager = LinearLayoutManager(this@ReportBuyActivity)
                adapter = ReportBuyAdapter(sortedReports, BuyDetailNavigator(this@ReportBuyActivity))
                binding.reportsList.adapter = adapter

                binding.loadingProgress.visibility = View.GONE
                binding.contentScroll.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Restores the three controls the send handler disabled; callers hide loadingProgress
     * themselves.
     */
    fun enableButtons() {
        binding.sendButton.isEnabled = true
        binding.sendButton.isClickable = true
        binding.sendButton.alpha = 1f
        binding.cameraButton.isEnabled = true
        binding.cameraButton.isClickable = true
        binding.cameraButton.alpha = 1f
        binding.bankButton.isEnabled = true
        binding.bankButton.isClickable = true
        binding.bankButton.alpha = 1f
    }

    /**
     * Long snackbar with background and text colors from resources, used here for every error
     * message.
     */
    fun showSnackbar(text: String) {
        val snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.colorRojo))
        snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorBlanco))
        snackbar.show()
    }

    /**
     * Refreshes the list in place, using the same date window as findAllReports, and shows
     * reportsProgress in place of reportsList while the request runs.
     */
    fun updateReports() {
        binding.reportsProgress.visibility = View.VISIBLE
        binding.reportsList.visibility = View.GONE
        lifecycleScope.launch(Dispatchers.IO) {
            val calendar = Calendar.getInstance()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val end = format.format(calendar.time) // Mañana
            calendar.add(Calendar.DAY_OF_YEAR, -5)
            val begin = format.format(calendar.time) // Hace 4 días

            val reports = findAllReportsUseCase.findAllReports(begin, end)
            withContext(Dispatchers.Main){
                val sortedReports = reports?.payload.orEmpty().sortedBy { it.creado }

                // adapter is lateinit, so this line needs findAllReports to have succeeded once.
                val reportAdapter = adapter
                if (reports != null) {
                    // The diff is computed against the old list before setList replaces it, and
                    // dispatched afterwards, so the notifications describe a change the adapter
                    // already holds.
                    val diff = DiffUtil.calculateDiff(ReportBuyDiffUtil(reportAdapter.getList(), sortedReports))
                    reportAdapter.setList(sortedReports)
                    diff.dispatchUpdatesTo(reportAdapter)
                }

                // On a null response the old list stays and is shown again.
                binding.reportsProgress.visibility = View.GONE
                binding.reportsList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on the IO dispatcher, started by the send handler. Two network steps run in order: the
     * image upload must return code 0, and its payload then goes into the deposit report. A null
     * response or an unexpected code at either step re-enables the controls, hides the spinner and
     * shows a message.
     */
    internal suspend fun uploadFile() {
        val bitmap: Bitmap? = try {
            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) {
            val baos = ByteArrayOutputStream()
            // JPEG at quality 50, then Base64 with DEFAULT flags, which insert line breaks every
            // 76 characters.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            val bytes = baos.toByteArray()
            val base64Image = Base64.encodeToString(bytes, Base64.DEFAULT)
            val extension = (if (uploadType == 1) Uri.parse("$imageUri.jpg") else imageUri).toString()
            val uploadRequest = UploadRequestTO(base64Image, extension)
            val uploadResponse = uploadFileUseCase.uploadFile(uploadRequest)
            if (uploadResponse == null) {
                withContext(Dispatchers.Main) {
                    enableButtons()
                    binding.loadingProgress.visibility = View.GONE
                    showSnackbar("Error al subir archivo")
                }
                return
            }
            if (uploadResponse.code != 0) {
                withContext(Dispatchers.Main) {
                    enableButtons()
                    binding.loadingProgress.visibility = View.GONE
                    showSnackbar(uploadResponse.message)
                }
                return
            }

            if (selectedBank == null) {
                val bankName = binding.bankInput.text.toString()
                selectedBank = banks.firstOrNull { it.nombre == bankName } ?: return
            }
            val depositReportTO = DepositReportTO(selectedBank!!, uploadResponse.payload ?: "")
            val response = reportDepositUseCase.reportDeposit(depositReportTO)
            if (response == null) {
                withContext(Dispatchers.Main) {
                    enableButtons()
                    binding.loadingProgress.visibility = View.GONE
                    showSnackbar("Error al subir archivo")
                }
                return
            }
            // Code 1016 passes this check and counts as accepted with a notice: the dialog below
            // shows the server message, and the refresh after it still runs.
            if (response.code != 0 && response.code != 1016) {
                withContext(Dispatchers.Main) {
                    enableButtons()
                    binding.loadingProgress.visibility = View.GONE
                    showSnackbar(response.message)
                }
                return
            }
            if (response.code == 1016) {
                withContext(Dispatchers.Main) {
                    val builder = AlertDialog.Builder(this@ReportBuyActivity)
                    val inflater = layoutInflater
                    val dialogLayout = inflater.inflate(R.layout.alert_dialog_buy_controlled, null)
                    val image = dialogLayout.findViewById<ImageView>(R.id.buy_exit_image)
                    val text = dialogLayout.findViewById<TextView>(R.id.buy_exit_text)
                    text.text = response.message
                    builder.setView(dialogLayout)
                    val alertDialog = builder.create()
                    // Tapping the image in the layout dismisses the dialog.
                    image.setOnClickListener { alertDialog.dismiss() }
                    alertDialog.show()
                }
            }
            // Reached for codes 0 and 1016; refreshes the report list so the new report appears.
            withContext(Dispatchers.Main) {
                enableButtons()
                binding.loadingProgress.visibility = View.GONE
                updateReports()
            }
        }
        else {
            // Reached when the image could not be loaded; only this path sets uploadStatus to the
            // failure text.
            withContext(Dispatchers.Main) {
                binding.uploadStatus.text = getString(R.string.upload_fail)
                enableButtons()
                binding.loadingProgress.visibility = View.GONE
                showSnackbar("Error al subir Archivo")
            }
        }
    }
}
