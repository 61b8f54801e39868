/*
 * Lets the user pick one of the last twelve months and export a financial report for it as a PDF
 * or a spreadsheet, then opens the saved file in a viewer app. onCreateView fills the month
 * dropdown and wires both export buttons. downloadReport runs on the IO dispatcher: it loads the
 * node, derives the report path and query map from the chosen month, and requests the export. The
 * companion's saveAndOpenReport writes the response body through writeBodyToStream, then starts a
 * viewer. The buttons stay disabled and the progress indicator stays visible until each exit path
 * of downloadReport restores them; binding is only valid while the view exists.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentFinancialReportBinding
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase
import com.belvitia.prontipagos.myActivity.application.GetNodeWithInvoiceUseCase
import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Hilt injects the two lateinit use cases during onAttach, so neither may be read before the
 * fragment is attached.
 */
@AndroidEntryPoint
class FinancialReportFragment: Hilt_FinancialReportFragment() {

    /**
     * Set only when the host activity implements FragmentListener; otherwise it stays null and the
     * toolbar call in onCreateView does nothing.
     */
    private var listener: FragmentListener? = null
    @Inject
    lateinit var getNodeWithInvoiceUseCase: GetNodeWithInvoiceUseCase
    @Inject
    lateinit var getExportedReportUseCase: GetExportedReportUseCase
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below, including those
     * inside the coroutine, assumes the view still exists.
     */
    var binding: FragmentFinancialReportBinding? = null
    /**
     * Overwritten on each successful node lookup and read right away to pick the report file name.
     */
    private var node: NodeTO? = null

    /**
     * Pairs of Spanish "MMMM yyyy" display text and "yyyy-MM"; index 0 is the current month and
     * index 11 is eleven months back.
     */
    private val months = ArrayList<Pair<String, String>>()
    /**
     * The report file name chosen in downloadReport is appended directly, e.g. reportBasePath +
     * "sub_account_statement".
     */
    private val reportBasePath = "reports/REPORT_PRONTIPAGOS/REPORTES_FINANCIEROS/"
    /**
     * Keys of the query map built in downloadReport; it is a LinkedHashMap, so entries keep the
     * order type, start date, end date, url path, node id.
     */
    private val nodeIdKey: String = "NODE_ID"
    private val startDateKey = "START_DATE"
    private val endDateKey = "END_DATE"
    private val urlPathKey = "urlPath"
    private val typeKey = "type"
    /**
     * Read by permissionLauncher once permissions are granted, so the chosen extension must be
     * stored here before the request is launched; until then it holds "pdf".
     */
    @JvmField
    var fileExtension = "pdf"
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. The
     * download starts only if every requested permission was granted; any denial silently does
     * nothing. An empty result map also passes all { it }.
     */
    @JvmField
    val permissionLauncher = this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            downloadReport(fileExtension)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a local first so the non-null binding is available to the setup below.
        val binding = FragmentFinancialReportBinding.inflate(inflater, container, false)
        this.binding = binding
        // getDrawable can return null, and the !! on the next line would then throw.
        val toolbarDrawable = ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_baseline_arrow_left_24)
        this.listener?.showToolbar("Reporte Financiero", toolbarDrawable!!)
        if (this.binding != null) {
            // Obtener el mes actual
            var currentDate = LocalDate.now()

            // The display text must match the "dd MMMM yyyy" pattern parsed in downloadReport once
            // "01 " is prefixed, so both formatters have to stay in the same Spanish locale.
            val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
            val isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))
            months.clear()
            // Twelve iterations, newest first; minusMonths clamps the day to the length of the
            // target month, so the month always steps back by exactly one.
            for (i in 0 until 12) {
                val monthName = monthYearFormatter.format(currentDate)
                val monthNumber = isoDateFormatter.format(currentDate)
                // Since i always equals the current size, add(i, ...) appends.
                months.add(i, Pair(monthName, monthNumber))
                currentDate = currentDate.minusMonths(1)
            }
            // Configurar el adaptador para el AutoCompleteTextView
            val monthNames = months.map { it.first }
            // Only the display names go to the adapter, so the field's text is whatever was picked
            // or typed.
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, monthNames)
            this.binding!!.monthAutoComplete.setAdapter(adapter)
            // Manejar la selección de un mes
            this.binding!!.monthAutoComplete.setOnItemClickListener { _, _, _, _ ->
                this.binding?.monthAutoComplete?.clearFocus()
            }
        }
        // The export listener checks the storage permissions, storing the extension before asking.
        this.binding!!.btnPdf.setOnClickListener(FinancialReportExportClickListener(this, 0))
        this.binding!!.btnExcel.setOnClickListener(FinancialReportExportClickListener(this, 1))
        return this.binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection of the use cases has already happened in super.onAttach at this point.
        if (context is FragmentListener) {
            this.listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops views from being held after they are destroyed; later
        // binding!! accesses throw instead.
        this.binding = null
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    /**
     * Both buttons always change together; callers pass (0.5f, false) while busy and (1.0f, true)
     * to restore.
     */
    private fun setButtonsState(alpha: Float, enabled: Boolean) {
        binding!!.btnPdf.isClickable = enabled
        binding!!.btnPdf.isEnabled = enabled
        binding!!.btnPdf.alpha = alpha
        binding!!.btnExcel.isClickable = enabled
        binding!!.btnExcel.isEnabled = enabled
        binding!!.btnExcel.alpha = alpha
    }

    /**
     * Must be called on the main thread while the view exists, because it reads binding and
     * viewLifecycleOwner before launching. Each early return on the IO side hides the progress
     * bar, re-enables the buttons and shows the same error snackbar.
     */
    fun downloadReport(extension: String) {
        this.setButtonsState(0.5f, false)
        this.binding!!.progressIndicator.visibility = View.VISIBLE
        // Tied to the view lifecycle, so the work is cancelled when the view is destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val nodeWithInvoiceResult = this@FinancialReportFragment.getNodeWithInvoiceUseCase.getNodeInvoice()
            if (nodeWithInvoiceResult == null) {
                withContext(Dispatchers.Main) {
                    this@FinancialReportFragment.binding!!.progressIndicator.visibility = View.GONE
                    this@FinancialReportFragment.setButtonsState(1.0f, true)
                    this@FinancialReportFragment.showSnackbar("Error al recuperar el reporte financiero")
                }
                return@launch
            }
            // Any non-zero code is treated as failure, the same as a null result.
            if (nodeWithInvoiceResult.code != 0) {
                withContext(Dispatchers.Main) {
                    this@FinancialReportFragment.binding!!.progressIndicator.visibility = View.GONE
                    this@FinancialReportFragment.setButtonsState(1.0f, true)
                    this@FinancialReportFragment.showSnackbar("Error al recuperar el reporte financiero")
                }
                return@launch
            }
            // A null payload leaves node null, which gives no "sub_" prefix and the by-deposit
            // report.
            this@FinancialReportFragment.node = nodeWithInvoiceResult.payload as NodeTO?
            val prefix = if (this@FinancialReportFragment.node?.nodeTypesTO?.id == 2L) "sub_" else ""
            val reportFileName = if (this@FinancialReportFragment.node?.invoiceType?.id == 1L) {
                prefix + "account_statement"
            } else {
                prefix + "account_statement_by_deposit"
            }
            val urlPath = this@FinancialReportFragment.reportBasePath + reportFileName
            // The text may come from the dropdown or be typed freely; empty or blank text leads to
            // the error path.
            val selectedDate = this@FinancialReportFragment.binding!!.monthAutoComplete.text
            val queryParams: LinkedHashMap<String, String>? = if (
                                            selectedDate != null &&
                                            selectedDate.isNotEmpty() &&
                                            !selectedDate.isBlank()
            ) {
                // A picked "<month> <year>" becomes "01 <month> <year>"; parse accepts only that
                // exact Spanish form.
                val fromDate = "01 $selectedDate"
                val inputFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("es", "ES"))
                val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale("es", "ES"))

                // Parseamos la fecha de inicio como un LocalDate
                val startDate = LocalDate.parse(fromDate, inputFormatter)
                val formattedStartDate = outputFormatter.format(startDate)
                // Obtenemos la fecha de fin moviéndonos al último día del mes
                val endDate = startDate.withDayOfMonth(startDate.lengthOfMonth())
                val formattedEndDate = outputFormatter.format(endDate)

                val params = LinkedHashMap<String,String>()
                params[this@FinancialReportFragment.typeKey] = extension
                params[this@FinancialReportFragment.startDateKey] = formattedStartDate
                params[this@FinancialReportFragment.endDateKey] = formattedEndDate
                params[this@FinancialReportFragment.urlPathKey] = urlPath
                // The node id key is always sent, with an empty value.
                params[this@FinancialReportFragment.nodeIdKey] = ""
                params
            } else {
                null
            }
            if (queryParams == null) {
                withContext(Dispatchers.Main) {
                    this@FinancialReportFragment.binding!!.progressIndicator.visibility = View.GONE
                    this@FinancialReportFragment.setButtonsState(1.0f, true)
                    this@FinancialReportFragment.showSnackbar("Error al recuperar el reporte financiero")
                }
                return@launch
            }
            val exportedReportResult = this@FinancialReportFragment.getExportedReportUseCase
                .getExportedReport(queryParams, null)
            if (exportedReportResult == null) {
                withContext(Dispatchers.Main) {
                    this@FinancialReportFragment.binding!!.progressIndicator.visibility = View.GONE
                    this@FinancialReportFragment.setButtonsState(1.0f, true)
                    this@FinancialReportFragment.showSnackbar("Error al recuperar el reporte financiero")
                }
                return@launch
            }
            // The UI is restored before saving, so the buttons are usable again while the file is
            // being written.
            withContext(Dispatchers.Main) {
                this@FinancialReportFragment.binding!!.progressIndicator.visibility = View.GONE
                this@FinancialReportFragment.setButtonsState(1.0f, true)
            }
            // Catches the IllegalStateException thrown on a failed save, and also
            // ActivityNotFoundException when no app can view the file type.
            try {
                saveAndOpenReport(fragment = this@FinancialReportFragment,
                    result = exportedReportResult, extension = extension)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    this@FinancialReportFragment.showSnackbar("Error al abrir reporte")
                }
            }
        }
    }


    /**
     * From Android Q on, files are written through MediaStore, which needs no storage permission
     * for the app's own entries. Earlier versions write to a direct path and need both read and
     * write permissions.
     */
    fun hasStoragePermission(): Boolean {
        return if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {
            (ContextCompat.checkSelfPermission(this.requireContext(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this.requireContext(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * Needs a live binding and must run on the main thread; every caller in downloadReport
     * switches to Dispatchers.Main first.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(
            binding!!.root,
            message,
            Snackbar.LENGTH_SHORT
        ).setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.black))
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            ).show()
    }


    companion object {
        /**
         * Copies the body in 4096-byte chunks and then closes both streams. A null body reads as
         * -1 at once, so nothing is written and the result is true. A null output stream just
         * drains the input. A failing close returns false even after a complete copy.
         */
        private fun writeBodyToStream(outputStream: OutputStream?, body: ResponseBody?): Boolean {
            var inputStream: InputStream? = null
            val success = try {
                val fileReader = ByteArray(4096)
                val fileSize = body?.contentLength()
                inputStream = body?.byteStream()
                while (true) {
                    // read returns -1 at end of stream; a null stream is treated the same way.
                    val read = inputStream?.read(fileReader) ?: -1
                    if (read == -1) {
                        break
                    }
                    outputStream?.write(fileReader, 0, read)
                }
                outputStream?.flush()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            try {
                outputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return success
        }

        /**
         * Any extension other than "pdf" gets the xlsx MIME type. The millisecond timestamp in the
         * name keeps repeated exports from reusing one name. Throws IllegalStateException when the
         * write fails.
         */
        private suspend fun saveAndOpenReport(
            fragment: FinancialReportFragment,
            result: ResponseBody, extension: String
        ) {

            val type = if (extension == "pdf") {
                "application/pdf"
            } else {
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            }
            var success = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = fragment.requireContext().contentResolver
                val contentValues = ContentValues()
                contentValues.put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    "prontipagos_reporte_${System.currentTimeMillis()}.$extension"
                )
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, type)
                val contentUri = MediaStore.Files.getContentUri("external")
                // insert can return null; the elvis below then throws FileNotFoundException, which
                // is swallowed, so success stays false and the IllegalStateException follows.
                val uri = contentResolver.insert(contentUri, contentValues)
                try {
                    success = writeBodyToStream(uri?.let {
                        contentResolver.openOutputStream(
                            it
                        )
                    } ?: throw FileNotFoundException(), result)
                } catch (e: FileNotFoundException) {
                }
                if (success) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, type)
                    // Lets the viewer app read the content URI without holding storage permission
                    // itself.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    withContext(Dispatchers.Main) { fragment.startActivity(intent) }
                } else {
                    throw IllegalStateException("No se pudo guardar el reporte")
                }
            } else {
                // This direct path depends on the permissions checked in hasStoragePermission. If
                // mkdirs fails, FileOutputStream throws, that exception is swallowed, and success
                // stays false.
                val folder = File(Environment.getExternalStorageDirectory(), "Download")
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = File(
                    folder,
                    "prontipagos_reporte_${System.currentTimeMillis()}.$extension"
                )
                try {
                    success = writeBodyToStream(FileOutputStream(file), result)
                } catch (_: Exception) {
                }
                if (success) {
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover this folder; otherwise getUriForFile throws IllegalArgumentException,
                    // which is caught in downloadReport.
                    val fileProviderUri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        "com.belvitia.prontipagos.provider",
                        file
                    )
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(fileProviderUri, type)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    withContext(Dispatchers.Main) { fragment.startActivity(intent) }
                } else {
                    throw IllegalStateException("No se pudo guardar el reporte")
                }

            }

        }
    }
}
