/*
 * Lets the user pick a month, a node, one or more products and a user, then requests a
 * sales-by-user report in the chosen format, saves it on the device and opens it in a viewer.
 * onCreateView wires the two download buttons and the observers of the activity-shared view model;
 * those observers fill monthPairs, the dropdowns, items and the product dialog state. downloadFile
 * checks those inputs, turns the month into a full-month date range and builds a request map. It
 * then calls the report use case on an IO coroutine and hands the body to saveReport. saveReport
 * writes through MediaStore or to the Downloads folder and copies the bytes with copyStream;
 * fillUsers loads a node's users into the user dropdown.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSellAnalysisUsersSellsBinding
import com.belvitia.prontipagos.myActivity.application.FindUserWithNodeUseCase
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase
import com.belvitia.prontipagos.myActivity.domain.ProductDescriptionTO
import com.belvitia.prontipagos.referenced.domain.UserTO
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
class SellAnalysisUsersSellsFragment : Hilt_SellAnalysisUsersSellsFragment() {

    @Inject
    lateinit var findUserWithNodeUseCase: FindUserWithNodeUseCase

    @Inject
    lateinit var getExportedReportUseCase: GetExportedReportUseCase

    private val viewModel: MyActivityViewModel by activityViewModels()
    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: FragmentSellAnalysisUsersSellsBinding? = null
    private var listener: FragmentListener? = null
    val binding get() = _binding!!

    /**
     * Pairs of dropdown label and month value; downloadFile finds the pair whose first equals the
     * month text and needs the second in yyyy-MM form.
     */
    val monthPairs: ArrayList<Pair<String, String>> = ArrayList()

    val userLabels: ArrayList<String> = ArrayList()

    val users: ArrayList<UserTO> = ArrayList()


    private val nodeKey = "NODE"
    private val startDateKey = "START_DATETIME"
    private val endDateKey = "END_DATETIME"
    /**
     * Sent under urlPathKey so the report use case knows which server report to build; the keys
     * above name the other request fields.
     */
    private val reportPath = "reports/PRONTiPAGOS/VENTAS/VENTAS_POR_USUARIO"
    private val urlPathKey = "urlPath"
    private val typeKey = "type"
    private val userIdKey = "USER_ID"

    /*** Para seleccionar productos ***/
    lateinit var items: Array<String>
    /**
     * selectedIndices holds positions in items, and downloadFile turns them back into product
     * strings; an empty selection stops the download with an error.
     */
    var selectedItem: BooleanArray? = null
    val cachedItems = ArrayList<ProductDescriptionTO>()
    @JvmField
    val selectedIndices = ArrayList<Int>()
    @JvmField
    var dialog: AlertDialog? = null

    @JvmField
    var format = "pdf"

    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            downloadFile(format)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is set only when the host activity implements FragmentListener; otherwise
        // listener stays null and the safe calls skip it.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {


        _binding = FragmentSellAnalysisUsersSellsBinding.inflate(inflater, container, false)

        listener?.setTitle(getString(R.string.usersSells_title))

        // The click listener stores the format before asking for permissions.
        binding.downloadPdfButton.setOnClickListener(SellAnalysisUsersSellsClickListener(this, 1))
        binding.downloadExcelButton.setOnClickListener(SellAnalysisUsersSellsClickListener(this, 0))

        // UsersSellsObserver 0 fills the month and node dropdowns from the sons list (a node
        // then loads its users), 1 the product picker (productsInput opens its dialog).
        viewModel.sonsItems.observe(viewLifecycleOwner) { UsersSellsObserver(this, 0)(it as List<*>?) }
        viewModel.productItems.observe(viewLifecycleOwner) { UsersSellsObserver(this, 1)(it as List<*>?) }

        return binding.root
    }

    /**
     * Every early return hides the progress indicator again, so the indicator is only left visible
     * while the coroutine is running. The format parameter, not the field, goes into the request
     * under typeKey.
     */
    fun downloadFile(format: String) {

        binding.progressIndicator.visibility = View.VISIBLE

        val currentFocusedView = activity?.getCurrentFocus()
        currentFocusedView?.let {
            val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }

        // Each blank input gets focus and an inline error, and the checks run in screen order, so
        // only the first missing field is flagged per tap.
        if (binding.monthsDropdown.text.isNullOrBlank()) {
            binding.monthsDropdown.requestFocus()
            binding.monthsDropdown.error = "Seleccione una fecha"
            binding.progressIndicator.visibility = View.GONE
            return
        }

        if (binding.nodesDropdown.text.isNullOrBlank()) {
            binding.nodesDropdown.requestFocus()
            binding.nodesDropdown.error = "Seleccione una fecha"
            binding.progressIndicator.visibility = View.GONE
            return
        }

        if (binding.productsInput.text.isNullOrBlank()) {
            binding.productsInput.requestFocus()
            binding.productsInput.error = "Seleccione un producto"
            binding.progressIndicator.visibility = View.GONE
            return
        }

        if (binding.userInput.text.isNullOrBlank()) {
            binding.userInput.requestFocus()
            binding.userInput.error = "Seleccione un usuario"
            binding.progressIndicator.visibility = View.GONE
            return
        }

        val selectedMonth =
            monthPairs.find { it.first == binding.monthsDropdown.text.toString() }

        // A typed month text that matches no loaded label gives null here and stops the download.
        if (selectedMonth == null) {
            binding.progressIndicator.visibility = View.GONE
            showError("Error al construir reporte")
            return
        }

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))

        // Appending "-01" gives the first day, and lengthOfMonth gives the last. February in a
        // leap year therefore runs to day 29, and the request covers the range from 00:00:00 to
        // 23:59:59.
        val startStr = selectedMonth.second + "-01"
        val startDate = LocalDate.parse(startStr, formatter)

        val endStr = formatter.format(startDate.withDayOfMonth(startDate.lengthOfMonth()))


        val selectedNode = binding.nodesDropdown.text.toString()
        val splitNode = selectedNode.split("-")

        val selectedUSer = binding.userInput.text.toString()
        val splitUser = selectedUSer.split("-")

        // Labels have the form "id - name", as fillUsers builds them, so the first piece after
        // splitting on "-" and trimming is the id. For example, "42 - ana" gives "42". A hyphen
        // inside the name does not matter, because only the first piece is used.
        val nodeId = splitNode[0].trim()
        val userId = splitUser[0].trim()

        val requestBody = LinkedHashMap<String, String>()
        requestBody[startDateKey] = "$startStr 00:00:00"
        requestBody[endDateKey] = "$endStr 23:59:59"
        requestBody[nodeKey] = nodeId
        requestBody[typeKey] = format
        requestBody[userIdKey] = userId
        requestBody[urlPathKey] = reportPath

        val selectedProducts: ArrayList<String> = arrayListOf()

        selectedIndices.forEach { selectedProducts.add(items[it]) }

        if (selectedProducts.isEmpty()) {
            binding.progressIndicator.visibility = View.GONE
            showError("Error al construir reporte")
            return
        }


        // The request and file writing run off the main thread. Every UI change switches back to
        // Main, and a null body or any exception from saveReport ends with the indicator hidden
        // and a snackbar.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            var responseBody =
                getExportedReportUseCase.getExportedReport(
                    requestBody,
                    selectedProducts
                )


            if(responseBody == null){
                withContext(Dispatchers.Main) {
                    binding.progressIndicator.visibility = View.GONE
                    showError("Error el consultar reporte")
                }
                return@launch
            }

            try {
                saveReport(responseBody, format)
            }catch (ex: Exception){
                withContext(Dispatchers.Main) {
                    binding.progressIndicator.visibility = View.GONE
                    showError("Error el consultar reporte")
                }
                return@launch
            }


            withContext(Dispatchers.Main) {
                binding.progressIndicator.visibility = View.GONE
            }


        }
    }

    /**
     * Expects a numeric string; the value is parsed with toLong inside the coroutine. A null
     * response and a non-zero code are both treated as failure.
     */
    fun fillUsers(userId: String) {

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val responseUsers = findUserWithNodeUseCase.findUserWithNode(userId.toLong())


            if (responseUsers == null) {
                withContext(Dispatchers.Main) {
                    showError("Error al buscar usuarios")
                }
                return@launch

            }

            if (responseUsers.code != 0) {
                withContext(Dispatchers.Main) {
                    showError("Error al buscar usuarios")
                }
                return@launch
            }

            withContext(Dispatchers.Main) {
                // Results are appended to users, and the same payload is turned into "id -
                // userName" labels, the format downloadFile splits back into an id.
                users.addAll(responseUsers.payload as List<UserTO>)
                val userItems =
                    (responseUsers.payload as List<UserTO>).map { "${it.id} - ${it.userName}" }
                val adapterUsers = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    userItems
                )
                binding.userInput.setAdapter(adapterUsers)
            }
        }

    }

    /**
     * Clearing the binding here releases the view while the fragment itself may live on.
     */
    override fun onDestroyView() {

        super.onDestroyView()

        _binding = null

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * On Android 10 and above this returns true without checking, since saveReport then writes
     * through MediaStore. Below that, both external write and read permissions must be granted.
     */
    fun hasStoragePermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        true
    } else {
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Uses the fragment's root view, so it must only be called on the main thread while the view
     * exists.
     */
    private fun showError(message: String) {

        val snackBar = Snackbar.make(
            binding.root,
            message, Snackbar.LENGTH_LONG
        )

        snackBar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.background))

        snackBar.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))


        snackBar.show()
    }

    // A partir de Android 10 el reporte se guarda mediante MediaStore; antes, en la carpeta de descargas
    private suspend fun saveReport(
                body: ResponseBody,
                format: String
            ) {

        // Each branch assigns the stream it writes to; copyStream closes it, so it is not reused
        // afterwards.
        var destino: OutputStream?

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                var archivoDestino: Uri? = null

                // Any format other than "pdf" is saved with the spreadsheet MIME type.
                val mimeType = if(format != "pdf") {
                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                } else {
                                    "application/pdf"
                }

                // The millisecond timestamp gives each download its own file name, so repeated
                // downloads do not overwrite each other.
                val nombre = "prontipagos_reporte_${System.currentTimeMillis()}.${format}"

                val resolver = requireContext().contentResolver
                val valores = ContentValues()
                valores.put(MediaStore.MediaColumns.DISPLAY_NAME, nombre)
                valores.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // Inserting into the external Files collection creates the entry that the output
                // stream then writes into. The returned Uri is also what the viewer intent opens.
                archivoDestino = resolver.insert(
                    MediaStore.Files.getContentUri("external"),
                    valores
                )

                var done = false

                try {
                    destino = archivoDestino?.let { resolver.openOutputStream(it) }
                    done = copyStream(destino, body)
                } catch (destinoException: FileNotFoundException) {

                }


                // error throws IllegalStateException, which downloadFile catches to hide the
                // indicator and show its message. A failure in startActivity surfaces the same
                // way.
                if (done) {

                    // The read-grant flag lets the chosen viewer app open the content Uri without
                    // holding storage permissions itself.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(archivoDestino, mimeType)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    withContext(Dispatchers.Main) { startActivity(intent) }

                } else error("No se pudo guardar el reporte")
            }
            else -> {
                val mimeType = if(format != "pdf") {
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                }else {
                    "application/pdf"
                }

                val nombre = "prontipagos_reporte_${System.currentTimeMillis()}.${format}"

                // Uses the public Downloads directory under external storage and creates it first
                // if it is missing.
                val folder = File("${Environment.getExternalStorageDirectory()}", Environment.DIRECTORY_DOWNLOADS)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val archivoDestino = File(folder, nombre)
                var done = false

                try {
                    destino = FileOutputStream(archivoDestino)
                    done = copyStream(destino, body)
                } catch (destinoException: Exception) {

                }

                if (done) {
                    // FileProvider turns the file into a content Uri that can be shared with the
                    // viewer. The authority must match a provider declared for the app, or this
                    // call throws.
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.belvitia.prontipagos.provider",
                        archivoDestino
                    )
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(
                            uri, mimeType
                        )
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    withContext(Dispatchers.Main) { startActivity(intent) }
                } else error("No se pudo guardar el reporte")
            }

        }
    }

    companion object {

        /**
         * Returns true only if the whole body was read and flushed without an exception. The inner
         * catch turns read and write failures into false. The outer catch covers exceptions thrown
         * while closing the streams in finally.
         */
        private fun copyStream(destino: OutputStream?, body: ResponseBody): Boolean {

            return try {
                var origen: InputStream? = null
                try {
                    // Copies in 4096-byte chunks, and each write uses only the count actually
                    // read. A short last chunk therefore writes only its valid bytes.
                    val fileReader = ByteArray(4096)
                    body.contentLength()


                    origen = body.byteStream()

                    while (true) {
                        // A null input stream is treated like end of stream, so the loop ends at
                        // once.
                        val read = origen?.read(fileReader) ?: -1

                        if (read == -1) break

                        destino?.write(fileReader, 0, read)
                    }

                    destino?.flush()
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                } finally {
                    // Both streams are closed whatever the outcome, including the caller's
                    // destination stream.
                    origen?.close()
                    destino?.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
