/*
 * Lets the user pick one of the last twelve months, a node and an optional product, then fetches a
 * sales-per-client report through GetExportedReportUseCase, saves it to shared storage and opens
 * it in a viewer app. onCreateView fills the period list and turns the activity view model's node
 * and product lists into dropdowns. The export buttons hand off to a click listener that sets
 * `format` and goes through permissionLauncher, which calls downloadFile. downloadFile checks the
 * fields, builds the query map and runs the request on the IO dispatcher. saveAndOpenReport then
 * writes the body with copyStream and starts an ACTION_VIEW intent. The binding is only usable
 * between onCreateView and onDestroyView.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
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
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSellAnalysisClientSellsBinding
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase
import com.belvitia.prontipagos.myActivity.domain.ProductDescriptionTO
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

@AndroidEntryPoint
class SellAnalysisClientSellsFragment : Hilt_SellAnalysisClientSellsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; `binding` throws a
     * NullPointerException outside that window, including from a coroutine still running after the
     * view is gone.
     */
    private var _binding: FragmentSellAnalysisClientSellsBinding? = null
    val binding get() = _binding!!
    /**
     * Set in onAttach only when the host implements FragmentListener, and cleared in onDetach, so
     * the title call is skipped for any other host.
     */
    private var listener: FragmentListener? = null
    @Inject
    lateinit var getExportedReportUseCase: GetExportedReportUseCase
    /**
     * Each entry pairs a display label with its "yyyy-MM" key; downloadFile finds the key again by
     * matching the field text exactly against the label.
     */
    private val periods = mutableListOf<Pair<String,String>>()
    /**
     * Rebuilt on every sonsItems emission; the dropdown adapter is replaced each time, not updated
     * in place.
     */
    private val nodeOptions = mutableListOf<String>()
    private val productOptions = mutableListOf<String>()
    /**
     * Scoped to the activity, so the node and product lists are shared with other fragments and
     * survive this fragment's view.
     */
    private val viewModel: MyActivityViewModel by activityViewModels()


    //QUERY PARAMETERS
    private val nodeKey = "NODE"
    /**
     * Keys of the query map passed to getExportedReportAlt; their values are filled in by
     * downloadFile.
     */
    private val startDateKey = "START_DATE"
    private val endDateKey = "END_DATE"
    private val reportPath = "reports/PRONTIPAGOS/VENTAS/VENTAS_POR_CLIENTE"
    private val urlPathKey = "urlPath"
    private val typeKey = "type"
    private val productKey = "PRODUCTO"
    /**
     * Read by the permission callback and turned into the file extension and MIME type: "pdf"
     * selects application/pdf, and any other value selects the spreadsheet type.
     */
    @JvmField
    var format = "pdf"
    //REQUEST PERMISION
    // Once every requested permission is granted, the format the pressed button stored is downloaded.
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) downloadFile(format)
        }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only for hosts that implement the interface; other hosts leave it
        // null.
        if (context is FragmentListener) listener = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSellAnalysisClientSellsBinding.inflate(inflater, container, false)


        listener?.setTitle(ContextCompat.getString(requireContext(), R.string.sell_analysis_client_sells_title))
        val rootView = binding.root

        // The twelve periods offered, newest first: a Spanish "MMMM yyyy" label and its "yyyy-MM" key.
        periods.clear()
        // Starts from today's date. Only month and year are formatted, so minusMonths clamping the
        // day (for example the 31st into a 30-day month) never changes a label. The first entry is
        // the current month and the last is eleven months earlier.
        var month = LocalDate.now()
        for (i in 0 until 12) {
            periods.add(Pair(DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES")).format(month),
                DateTimeFormatter.ofPattern("yyyy-MM").format(month)))
            month = month.minusMonths(1)
        }
        // The dropdown shows labels only, so whatever text the user ends up with must equal a
        // label for the export to work.
        binding.selectPeriodClientSellsAutoComplete.setAdapter(ArrayAdapter(requireContext(),
            android.R.layout.simple_dropdown_item_1line, periods.map { it.first }))

        // The export listener stores the format before asking for permissions, since the download
        // reads it when the permission result arrives.
        binding.btnPDF.setOnClickListener(SellAnalysisClientSellsExportClickListener(this, 1))

        binding.btnEXCEL.setOnClickListener(SellAnalysisClientSellsExportClickListener(this, 0))

        // Tied to the view lifecycle, so emissions stop after onDestroyView. A null list leaves
        // the node dropdown empty, and every item is cast to NodeTO.
        viewModel.sonsItems.observe(viewLifecycleOwner) { sons ->
            // Nodes are offered as "id - name"; the export sends the id before the dash.
            nodeOptions.clear()
            (sons as List<*>?)?.forEach {
                nodeOptions.add("${(it as NodeTO).id} - ${it.name}")
            }
            val adapter = ArrayAdapter(this.requireContext(), android.R.layout.simple_dropdown_item_1line, nodeOptions)
            binding.searchBoxAutoCompleteMenu.setAdapter(adapter)
        }

        // The chosen description is sent as the PRODUCTO value. No check is made here, so an empty
        // field is sent as an empty string.
        viewModel.productItems.observe(viewLifecycleOwner) { products ->
            productOptions.clear()
            (products as List<*>?)?.forEach {
                productOptions.add((it as ProductDescriptionTO).description)
            }
            val adapter = ArrayAdapter(this.requireContext(), android.R.layout.simple_dropdown_item_1line, productOptions)
            binding.searchProductBoxAutoCompleteMenu.setAdapter(adapter)
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment instance outlives.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    /**
     * Takes the format as a parameter rather than reading the field. It runs on the main thread
     * and returns early, with the progress bar hidden again, on every validation failure.
     */
    fun downloadFile(format: String){
        binding.progressBar.visibility = View.VISIBLE
        activity?.let {
            val view: View? = it.currentFocus
            // now assign the system
            // service to InputMethodManager
            view?.let {
                // Hides the soft keyboard for whichever view has focus, so the progress bar and
                // any snackbar are not covered.
                val mgr = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                mgr?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        // isBlank also covers the empty case. Each failed check focuses the field and shows its
        // error text inline.
        if (binding.selectPeriodClientSellsAutoComplete.text.isNullOrEmpty() || binding.selectPeriodClientSellsAutoComplete.text.isBlank()) {
            binding.selectPeriodClientSellsAutoComplete.requestFocus()
            binding.selectPeriodClientSellsAutoComplete.error = "Seleccione una fecha"
            binding.progressBar.visibility = View.GONE
            return
        }
        if (binding.searchBoxAutoCompleteMenu.text.isNullOrEmpty() || binding.searchBoxAutoCompleteMenu.text.isBlank()) {
            binding.searchBoxAutoCompleteMenu.requestFocus()
            binding.searchBoxAutoCompleteMenu.error = "Escriba un nodo"
            binding.progressBar.visibility = View.GONE
            return
        }
        //QUERY PARAMETERS
        val actualPeriod = periods.firstOrNull{
            it.first == binding.selectPeriodClientSellsAutoComplete.text.toString()
        }
        val queryParameters: MutableMap<String, String>? = actualPeriod?.let {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))
            // Builds the first and last day of the month. A February key in a non-leap year gives
            // a start ending in "-02-01" and an end ending in "-02-28", because lengthOfMonth
            // accounts for leap years.
            val startD = "${it.second}-01"
            val startDate: LocalDate = LocalDate.parse(startD, formatter)
            val endDate: LocalDate = startDate.withDayOfMonth(startDate.lengthOfMonth())
            val finalEndDate = formatter.format(endDate)
            // Keeps the text before the first dash, trimmed, so "12 - Name" gives "12". Text
            // without a dash is sent whole.
            val node = binding.searchBoxAutoCompleteMenu.text.toString().split("-")[0].trim()
            val idNode = node
            val product = binding.searchProductBoxAutoCompleteMenu.text.toString().trim()
            mutableMapOf(
                typeKey to format,
                startDateKey to startD,
                endDateKey to finalEndDate,
                nodeKey to idNode,
                urlPathKey to reportPath,
                productKey to product
            )
        }

        if (queryParameters == null){
            binding.progressBar.visibility = View.GONE
            showSnackbar("Error al construir reporte")
            return
        }

        // The coroutine runs on IO and is cancelled when the view lifecycle ends. Every UI change
        // switches back to Main, and each exit path hides the progress bar.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            val exportedReportResponse: ResponseBody? = getExportedReportUseCase.getExportedReportAlt(query = queryParameters, status = null)
            if (exportedReportResponse == null){
                withContext(Dispatchers.Main){
                    binding.progressBar.visibility = View.GONE
                    showSnackbar("Error el consultar reporte")
                }
                return@launch
            }
            // Catches the IllegalStateException from error("Report not saved"), the rethrown
            // FileNotFoundException and any other write failure, and turns them all into the same
            // snackbar.
            try {
                saveAndOpenReport(exportedReportResponse, format)
            } catch (ex: Exception){
                withContext(Dispatchers.Main){
                    binding.progressBar.visibility = View.GONE
                    showSnackbar("Error el consultar reporte")
                }
                return@launch
            }
            withContext(Dispatchers.Main){
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on the caller's IO dispatcher and switches to Main only to start the viewer. It throws
     * instead of returning a status, so the caller's catch handles every failure. On API 29 and
     * above it writes through MediaStore, which needs no storage permission; below that it writes
     * to a Download folder under external storage.
     */
    private suspend fun saveAndOpenReport(exportedReportResponse: ResponseBody, format: String)
    {
        val fileRestored: Boolean
        val mimeType = if (format == "pdf") "application/pdf" else "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        if (Build.VERSION.SDK_INT >= 29) {
            val resolver = requireContext().contentResolver
            val contentValue = ContentValues()
            contentValue.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                "acme_reporte_${System.currentTimeMillis()}.$format"
            )
            contentValue.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

            // Creates the entry before any bytes are written, which is why the failure branches
            // below delete it again.
            val fileUri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValue)

            try {
                val outputStream = if (fileUri != null) {
                    resolver.openOutputStream(fileUri)
                } else {
                    null
                }
                fileRestored = copyStream(outputStream, exportedReportResponse)
            } catch (e: FileNotFoundException) {
                // A failure to open the stream removes the inserted entry and, like any other
                // exception, reaches the caller's catch, which hides the progress bar and shows the error.
                fileUri?.let { resolver.delete(it, null, null) }
                throw e
            }

            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without
            // holding storage permission itself.
            if (fileRestored){
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(fileUri, mimeType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                withContext(Dispatchers.Main) { startActivity(intent) }
            } else {
                // Removes the entry when copyStream reports failure, then throws so the caller
                // shows the error.
                fileUri?.let { resolver.delete(it, null, null) }
                error("Report not saved")
            }
        }else{
            //DOWNLOADING FILE
            //STEP 1: GET PUBLIC DIRECTORY ADN CREATE
            val file = File(Environment.getExternalStorageDirectory(), "Download")
            // Creates the Download directory if needed. The write below depends on the permissions
            // checked by hasStoragePermission.
            if (file.exists().not()){
                file.mkdirs()
            }
            val fileCreate = File(file, "acme_reporte_${System.currentTimeMillis()}.$format")

            try {
                val stream = FileOutputStream(fileCreate)
                fileRestored = copyStream(stream, exportedReportResponse)
            } catch (ex : Exception){
                // Any failure reaches the caller's catch, which hides the progress bar and shows
                // the error.
                throw ex
            }

            if (fileRestored){
                val fileURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.belvitia.prontipagos.provider",
                    fileCreate
                )

                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(fileURI, mimeType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                withContext(Dispatchers.Main) { startActivity(intent) }
            } else {
                // Deletes the partly written file before failing, so no broken report is left in
                // Download.
                fileCreate.delete()
                error("Report not saved")
            }
        }
    }

    /**
     * Always true on API 29 and above, where the MediaStore path needs no permission. Below that,
     * both read and write external storage permissions must be granted.
     */
    fun hasStoragePermission(): Boolean{
        return Build.VERSION.SDK_INT >= 29 || ((ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(requireContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
    }

    /**
     * Uses the error colour scheme. It needs a live binding, so it must be called on Main while
     * the view exists.
     */
    private fun showSnackbar(msg: String){
        val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.stateError))
        snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.whiteSecondary))
        snackbar.show()
    }

    companion object{
        /**
         * Copies the body in 4096-byte chunks until read returns -1, flushes, and returns true. An
         * exception during the copy is printed and gives false. Both streams are closed in the
         * finally block on either path.
         */
        fun copyStream(stream: OutputStream?, serverResponse: ResponseBody) :Boolean{
            var inputStream: InputStream? = null
            try {
                try {
                    val fileBuffer = ByteArray(4096)
                    serverResponse.contentLength()
                    inputStream = serverResponse.byteStream()
                    while (true) {
                        // A null input stream is treated as end of data, so the loop exits at
                        // once.
                        val read = inputStream?.read(fileBuffer) ?: -1
                        if (read == -1) {
                            break
                        }
                        stream?.write(fileBuffer, 0, read)
                    }
                    stream?.flush()
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    inputStream?.close()
                    stream?.close()
                }
            } catch (e: Exception) {
                // a failure while closing the streams also counts as a failed copy
                e.printStackTrace()
            }
            return false
        }
    }
}
