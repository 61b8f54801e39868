/*
 * Builds a sales-detail report request from a chosen month, node and set of report names,
 * downloads it through GetExportedReportUseCase, saves it to shared storage and hands it to a
 * viewer app. Button listeners and a permission callback lead into exportReport, which checks the
 * dropdowns, assembles an ordered parameter map, then runs the download on an IO coroutine tied to
 * the view lifecycle. saveAndOpenReport uses MediaStore on Android Q and later, or the public
 * Download folder before that, and writeBody copies the stream. The binding, month options, items
 * and selected indices are shared state that is filled before export runs.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.Manifest
import android.app.AlertDialog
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
import com.belvitia.prontipagos.databinding.FragmentSellAnalysisSellsDetailsBinding
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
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
class SellAnalysisSellsDetailsFragment : Hilt_SellAnalysisSellsDetailsFragment() {
    /**
     * Set only when the host activity implements FragmentListener, so the title update is skipped
     * otherwise; it is cleared in onDetach to drop the activity reference.
     */
    private var listener: FragmentListener? = null
    private var _binding: FragmentSellAnalysisSellsDetailsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!
    /**
     * Each pair holds a display label, matched against the month dropdown text, and a year-month
     * value to which exportReport appends -01 before parsing.
     */
    val monthOptions = mutableListOf<Pair<String, String>>()
    val entries = mutableListOf<Any>()
    /**
     * Scoped to the host activity, so the sons and product lists outlive this fragment's view.
     */
    private val viewModel: MyActivityViewModel by activityViewModels()
    /**
     * Field-injected by Hilt when the fragment attaches, and called from the IO dispatcher in
     * exportReport.
     */
    @Inject
    lateinit var getExportedReportUseCase: GetExportedReportUseCase
    val reportItems = mutableListOf<Any>()
    /**
     * Positions into items; exportReport maps each one to a report name and refuses to export when
     * the list is empty.
     */
    @JvmField
    val selectedIndices = arrayListOf<Int>()
    lateinit var items: Array<String>
    var selectedItem: BooleanArray? = null
    @JvmField
    var dialog: AlertDialog? = null
    private val nodeKey = "NODE"
    private val startDateKey = "START_DATE"
    private val endDateKey = "END_DATE"
    /**
     * Sent under urlPathKey with every export; the other keys name the query values built in
     * exportReport.
     */
    private val reportPath = "reports/PRONTIPAGOS/VENTAS/VENTAS_DETALLE"
    private val urlPathKey = "urlPath"
    private val typeKey = "type"
    /**
     * Defaults to pdf; saveAndOpenReport maps any other value to the spreadsheet MIME type.
     */
    @JvmField
    var fileType = "pdf"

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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentSellAnalysisSellsDetailsBinding.inflate(inflater, container, false)
        listener?.setTitle(ContextCompat.getString(requireContext(),
            R.string.title_sells_details_retails
        ))
        val view = binding.root
        // The click listener stores the file type before asking for permissions.
        binding.btnPdf.setOnClickListener(SellAnalysisSellsDetailsClickListener(this, 1))
        binding.btnExcel.setOnClickListener(SellAnalysisSellsDetailsClickListener(this, 0))

        // Observers are tied to the view lifecycle, so they stop at onDestroyView and are
        // registered again when the view is recreated. SellsDetailsObserver 0 fills the month and
        // node dropdowns from the sons list, 1 the report picker (productsInput opens its dialog).
        viewModel.sonsItems.observe(viewLifecycleOwner) { SellsDetailsObserver(this, 0)(it as List<*>?) }
        viewModel.productItems.observe(viewLifecycleOwner) { SellsDetailsObserver(this, 1)(it as List<*>?) }

        return view
    }

    /**
     * Checks both dropdowns, builds the parameters and starts the download. Each early return
     * hides the progress indicator that was shown first, so a rejected request leaves no spinner
     * on screen.
     */
    fun exportReport(fileExt: String){
        binding.progressIndicator.visibility = View.VISIBLE
        //hide keyboard
        activity?.apply {
            // Acts only when some view holds focus, because its window token is needed to hide the
            // keyboard.
            currentFocus?.let { view ->
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        // A blank month stops the export and puts the error on the field itself.
        if(binding.monthsDropdown.text.isNullOrEmpty() || binding.monthsDropdown.text.isNullOrBlank()){
            binding.monthsDropdown.requestFocus()
            binding.monthsDropdown.error = "Seleccione una fecha"
            binding.progressIndicator.visibility = View.GONE
            return
        }
        if(binding.nodesDropdown.text.isNullOrEmpty() || binding.nodesDropdown.text.isNullOrBlank()){
            binding.nodesDropdown.requestFocus()
            binding.nodesDropdown.error = "Escriba un nodo"
            binding.progressIndicator.visibility = View.GONE
            return
        }


        // Matches the dropdown label to its option; if nothing matches, period stays null and the
        // build error below is shown.
        val period = monthOptions.find { binding.monthsDropdown.text.toString() == it.first }
        val urlParams = period?.let { selected ->
            LinkedHashMap<String, String>().apply {
                // The second value of the pair must be in year-month form, since -01 is appended
                // to make a full yyyy-MM-dd date.
                val f = DateTimeFormatter.ofPattern("yyyy-MM-dd",Locale("es","ES"))
                val startDateStr = "${selected.second}-01"
                val startDate = LocalDate.parse(startDateStr, f)
                // last day of the selected month
                val endDateStr = f.format(startDate.withDayOfMonth(startDate.lengthOfMonth()))
                // Node text such as 12 - Centro keeps only the part before the first hyphen,
                // trimmed to 12; text without a hyphen is used whole.
                val nodeParts = binding.nodesDropdown.text.toString().split("-")
                val node = nodeParts[0].trim()
                // LinkedHashMap keeps insertion order: type, start date, end date, node, then the
                // report path.
                put(
                    typeKey,
                    fileExt
                )
                put(
                    startDateKey,
                    startDateStr
                )
                put(
                    endDateKey,
                    endDateStr
                )
                put(
                    nodeKey,
                    node
                )
                put(urlPathKey, reportPath)
            }
        }
        if (urlParams == null) {
            binding.progressIndicator.visibility = View.GONE
            showSnackbar("Error al construir reporte")
            return
        }
        // Each selected index picks a name from items; the list goes to the use case alongside the
        // map.
        val reportNames = selectedIndices.map { items[it] }
        if (reportNames.isEmpty()) {
            binding.progressIndicator.visibility = View.GONE
            showSnackbar("Error al construir reporte")
            return
        }
        // Launched in the view's lifecycle scope, so leaving the screen cancels the request; each
        // UI update switches back to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val body = getExportedReportUseCase.getExportedReport(
                urlParams = urlParams,
                urlParamsList = reportNames
            )
            // A null body and any exception from saving or opening both end in the same snackbar
            // and return early, and each path hides the indicator itself.
            body?.let {
                try {
                    saveAndOpenReport(it,fileExt)
                }catch (t: Exception){
                    withContext(Dispatchers.Main) {
                        binding.progressIndicator.visibility = View.GONE
                        showSnackbar("Error el consultar reporte")
                    }
                    return@launch
                }
            }?: run {
                withContext(Dispatchers.Main) {
                    binding.progressIndicator.visibility = View.GONE
                    showSnackbar("Error el consultar reporte")
                }
                return@launch
            }

            // Reached only after the report was saved and the viewer was started.
            withContext(Dispatchers.Main) {
                binding.progressIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Writes the body under a millisecond-timestamped name, so repeated exports get distinct
     * files, then opens it with ACTION_VIEW. Every failure surfaces as an exception, including the
     * exception startActivity throws when no app can open the type, and exportReport turns it into
     * a snackbar.
     */
    private suspend fun saveAndOpenReport(body: ResponseBody,fileExt: String) {
        var fileWrap = false
        val timestamp = System.currentTimeMillis()
        val fileName = "prontipagos_reporte_${timestamp}.${fileExt}"
        // Any extension other than pdf gets the spreadsheet MIME type.
        val mimeType = if(fileExt == "pdf") "application/pdf" else"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

        // From Q on, the file is inserted into the external files collection through MediaStore;
        // hasStoragePermission skips its checks for the same versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = requireContext().contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            }

            val extVolUri = MediaStore.Files.getContentUri("external")
            // insert may return null; in that case no stream is opened and the write counts as
            // failed.
            val uri = resolver.insert(extVolUri, values)

            try {
                val outputStream = uri?.let { resolver.openOutputStream(it) }
                fileWrap = outputStream != null && writeBody(outputStream, body)
            }catch (e: FileNotFoundException){
                fileWrap = false
            }
            if (fileWrap) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, mimeType)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                withContext(Dispatchers.Main) { startActivity(intent) }
            } else {
                // Removes the row inserted above so a failed write leaves no empty entry, then
                // throws for exportReport to report.
                uri?.let { resolver.delete(it, null, null) }
                throw IOException("No se pudo guardar el reporte")
            }

        } else {
            // Before Q, writes directly into the public Download directory, which is why storage
            // permissions are checked for those versions.
            val downloadsFolder = File(Environment.getExternalStorageDirectory(), "Download")
            if (!downloadsFolder.exists()) downloadsFolder.mkdirs()

            downloadsFolder.let { dir ->
                val file = File(dir,fileName)
                try {
                    val fileOut=FileOutputStream(file)
                    fileWrap = writeBody(fileOut, body)
                }catch (e:Exception){
                    fileWrap = false
                }
                if (fileWrap) {
                    // FileProvider turns the file into a content URI that the viewer reads through
                    // the granted read permission; the authority must match a provider declared
                    // for the app.
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.belvitia.prontipagos.provider",
                        file
                    )
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, mimeType)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    withContext(Dispatchers.Main) { startActivity(intent) }
                } else {
                    throw IOException("No se pudo guardar el reporte")
                }
            }
        }
    }

    // PermissionResultCallback (kind 6) exports the stored file type once both permissions are
    // granted.
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            PermissionResultCallback(this, 6).onActivityResult(result)
        }
    /**
     * On Q and later this returns true without checking, matching the MediaStore branch of
     * saveAndOpenReport; before Q, both write and read external storage must be granted.
     */
    fun hasStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment instance
        // lives on.
        _binding = null
    }
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Anchored to binding.root, so it may only be called while the view exists; every message uses
     * the error colour.
     */
    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.error_300))
        snackbar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        snackbar.show()
    }

    companion object {
        /**
         * Copies the body in 4096-byte chunks until read returns -1, treating a null stream as
         * already finished, then flushes. Both streams are closed in finally, and the outer catch
         * turns an exception thrown by those closes into false as well.
         */
        fun writeBody(outputStream: OutputStream?,body: ResponseBody): Boolean{
            try {
                var inputStream: InputStream? = null
                try {
                    val fileReader = ByteArray(4096)
                    val fileSize = body.contentLength()
                    inputStream = body.byteStream()
                    while (true) {
                        val read = inputStream?.read(fileReader) ?: -1
                        if (read == -1) {
                            break
                        }
                        outputStream?.write(fileReader, 0, read)
                    }
                    outputStream?.flush()
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                } finally {
                    if (inputStream != null) {
                        inputStream.close()
                    }
                    outputStream?.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    }
}
