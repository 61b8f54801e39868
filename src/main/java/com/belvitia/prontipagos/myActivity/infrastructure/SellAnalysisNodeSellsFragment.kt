/*
 * Lets the user choose a month, a set of nodes, a start node and a type, then downloads a sales
 * report as PDF or spreadsheet and opens it in another app. Each format button records the format,
 * checks storage permission (requesting it when missing) and calls downloadFile, which validates
 * the fields, builds the request parameters and node ids, and fetches the report on the IO
 * dispatcher. The companion's saveAndOpenReport writes the body through MediaStore on Android 10
 * and above, or into the Download folder below it, then starts a view intent on the main thread.
 * Each list emitted by the shared activity view model resets the options and selection state that
 * downloadFile later reads.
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
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSellAnalysisNodeSellsBinding
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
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
 * Field state lives as long as the fragment, while binding is cleared in onDestroyView and
 * listener in onDetach.
 */
@AndroidEntryPoint
class SellAnalysisNodeSellsFragment :
    Hilt_SellAnalysisNodeSellsFragment() {


    companion object {
        /**
         * Guarda el streamsContent del archivo en el directorio de descarga y lo abre para
         * su previsualización. Este proceso es diferente para Android 10+
         * @param responseBody Respuesta de archivo
         */
        private suspend fun saveAndOpenReport(
            fragment: SellAnalysisNodeSellsFragment,
            responseBody: ResponseBody,
            format: String
        ) {
            // Android 10 (API 29) is the switch point: from there the file goes through MediaStore
            // without a direct path; below it, it is written as a plain File.
            val useMediaStoreAPI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            // Any format other than "pdf" gets the spreadsheet MIME type, so "xlsx" and any
            // unknown string map to it alike.
            val mimeType = when (format) {
                "pdf" -> {
                    "application/pdf"
                }
                else -> {
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                }
            }

            // Stays false unless copyStream returns true; a false value at the end becomes an
            // exception for the caller.
            var streamsStatus = false
            if (useMediaStoreAPI) {
                val resolver = fragment.requireContext().contentResolver

                // Detalles del archivo
                val contentValues = ContentValues().apply {
                    // The name embeds the current epoch milliseconds, giving for example
                    // prontipagos_reporte_<millis>.xlsx, so repeated downloads do not collide.
                    put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        "prontipagos_reporte_${System.currentTimeMillis()}.$format"
                    )
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                }

                // Información a completar
                val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)

                // Escribir streamsContent
                val outputStream: OutputStream?
                try {
                    outputStream = uri?.let {
                        // openOutputStream can throw FileNotFoundException, which is caught below
                        // by closing the body and leaving streamsStatus false.
                        resolver.openOutputStream(it)
                    }
                    // copyStream closes both streams itself, whether it succeeds or fails.
                    streamsStatus = copyStream(outputStream, responseBody)
                } catch (e: FileNotFoundException) {
                    // Sin archivo de destino el reporte no se abre
                    responseBody.close()
                }

                // Abrir reporte solo si la escritura fue exitosa
                if (streamsStatus) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, mimeType)
                        // Grants the receiving app read access to this content URI without it
                        // holding storage permission.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // startActivity must run on the main thread, while this function is called
                    // from the IO dispatcher.
                    withContext(Dispatchers.Main) { fragment.startActivity(intent) }
                }
            } else {
                // Writing to the public Download folder under external storage is why WRITE and
                // READ_EXTERNAL_STORAGE are requested on these versions.
                val directory = File(Environment.getExternalStorageDirectory(), "Download")
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val pdfFile =
                    File(directory, "prontipagos_reporte_${System.currentTimeMillis()}.$format")
                // An exception while opening the file closes the body and counts as failure;
                // errors during copying are caught inside copyStream and also yield false.
                streamsStatus = try {
                    val outputStream = FileOutputStream(pdfFile)
                    copyStream(outputStream, responseBody)
                } catch (e: Exception) {
                    responseBody.close()
                    false
                }

                if (streamsStatus) {
                    // A plain file URI cannot be shared with another app, so FileProvider turns
                    // the file into a content URI under this authority, which must match a
                    // provider the app declares with a path covering Download.
                    val uri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        "com.belvitia.prontipagos.provider",
                        pdfFile
                    )

                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, mimeType)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    withContext(Dispatchers.Main) { fragment.startActivity(intent) }
                }
            }
            if (!streamsStatus) {
                // error() throws IllegalStateException; downloadFile catches it, hides the
                // progress indicator and shows the error snackbar.
                error("No se pudo guardar el reporte")
            }
        }

        /**
         * Copies the body in 4096-byte chunks until read returns -1, then flushes; returns true
         * only if nothing threw. A null outputStream means the bytes are read and dropped.
         */
        private fun copyStream(outputStream: OutputStream?, responseBody: ResponseBody): Boolean {
            var inputStream: InputStream? = null

            // El try externo atrapa también los errores al cerrar los streams
            return try {
                try {
                    responseBody.contentLength()
                    val data = ByteArray(4096)
                    inputStream = responseBody.byteStream()

                    while (true) {
                        // A null inputStream is treated as end of stream.
                        val bytes = inputStream?.read(data) ?: -1
                        if (bytes == -1) break
                        outputStream?.write(data, 0, bytes)
                    }


                    outputStream?.flush()
                    // Returns from the whole function; the finally block still closes both streams
                    // first.
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (e: Exception) {
                // Reached only when closing a stream throws.
                e.printStackTrace()
                false
            }
        }
    }

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase
    /**
     * Set in onAttach only when the host implements FragmentListener; used to set the screen
     * title.
     */
    var listener: FragmentListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on that.
     */
    var binding: FragmentSellAnalysisNodeSellsBinding? = null
    @Inject
    lateinit var getExportedReportUseCase: GetExportedReportUseCase
    /**
     * Entries are read as "<id> - <name>": downloadFile keeps the trimmed text before the first
     * "-", so "15 - X" yields "15".
     */
    lateinit var itemsNodes: Array<String>
    var checkedNodes: BooleanArray? = null
    /**
     * Pairs of (label shown in dateInput, "yyyy-MM" value); downloadFile matches the label text
     * exactly.
     */
    val monthOptions = arrayListOf<Pair<String, String>>()
    val spareList: ArrayList<Any?> = arrayListOf()
    @JvmField
    var dialog: AlertDialog? = null
    @JvmField
    var format = "pdf"
    private val viewModel: MyActivityViewModel by activityViewModels()
    @JvmField
    val selectedIndices = arrayListOf<Int>()
    private val startNodeKey = "START_NODE"
    private val startDateKey = "START_DATE"
    private val endDateKey = "END_DATE"
    /**
     * Sent as the urlPath parameter, so the use case gets the report route together with the other
     * values.
     */
    private val reportPath = "reports/PRONTIPAGOS/VENTAS/VENTAS_POR_NODO_USUARIO"
    private val urlPathKey = "urlPath"
    private val typeKey = "type"
    private val typeParamKey = "TYPE"
    /**
     * Must be registered while the fragment is constructed, which is why it is a property
     * initializer; the download runs only if every requested permission was granted.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            downloadFile(format)
        } else {
            binding!!.progressIndicator.visibility = View.GONE
            showSnackbar("Se necesita permiso de almacenamiento para la descarga.")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts not implementing FragmentListener leave listener null, so the title is simply not
        // set.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSellAnalysisNodeSellsBinding.inflate(inflater, container, false)
        listener?.setTitle(ContextCompat.getString(requireContext(), R.string.SellsAnalysisTabNodeSell))
        val root: View = binding!!.root

        binding!!.pdfButton.setOnClickListener {
            format = "pdf"
            // On Android 10+ hasStoragePermission is always true, so the permission dialog only
            // appears below that version.
            if (hasStoragePermission()) {
                downloadFile(format)
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }
        binding!!.excelButton.setOnClickListener {
            // Same flow as the PDF button, differing only in the format sent.
            format = "xlsx"
            if (hasStoragePermission()) {
                downloadFile(format)
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }

        // Each new list refills the month and type options and rebuilds checkedNodes, all
        // unchecked, and the node dialog (ViewStateHandler 0). selectedIndices is kept, so its
        // entries are then read as positions in the new itemsNodes.
        viewModel.sonsItems.observe(viewLifecycleOwner) {
            ViewStateHandler(this, 0)(it)
            // Rereads the stored node on each emission, so startNodeInput shows it again after
            // every list update.
            fillNodes()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so views are not held after the view is destroyed.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    fun hasStoragePermission(): Boolean {
        // No runtime permission is needed from Android 10, since saving there goes through
        // MediaStore; below it both storage permissions must be granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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
    }

    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        // Colours are looked up by fixed resource ids against the root view's context.
        snackbar.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, 2131099688))
        snackbar.setTextColor(ContextCompat.getColor(binding!!.root.context, 2131100479))
        snackbar.show()
    }

    /**
     * Obtiene desde la api el reporte en formato [format]. Mientras se encuentre cargando, lo indica mediante
     * un indicador de progreso. El reporte se solicita para un nodo específico para los registros de un mes.
     * El archivo es guardado y posteriormente abierto para su visualización.
     * @param format Formato requerido del reporte
     */
    fun downloadFile(format: String) {
        // The indicator is shown first, so every early return below hides it again.
        binding!!.progressIndicator.visibility = View.VISIBLE

        // Hides the keyboard from whichever view currently has focus before validating.
        activity?.currentFocus?.let { view ->
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // Fields are checked in order date, nodes, start node, type; only the first empty one gets
        // focus and an error, and no request is made.
        if (binding!!.dateInput.text.isNullOrBlank()) {
            binding!!.dateInput.requestFocus()
            binding!!.dateInput.error = "Seleccione una fecha"
            binding!!.progressIndicator.visibility = View.GONE
            return
        }
        if (binding!!.nodesInput.text.isNullOrBlank()) {
            binding!!.nodesInput.requestFocus()
            binding!!.nodesInput.error = "Seleccione un nodo"
            binding!!.progressIndicator.visibility = View.GONE
            return
        }
        if (binding!!.startNodeInput.text.isNullOrBlank()) {
            binding!!.startNodeInput.requestFocus()
            binding!!.startNodeInput.error = "Seleccione un nodo"
            binding!!.progressIndicator.visibility = View.GONE
            return
        }
        if (binding!!.typeInput.text.isNullOrBlank()) {
            binding!!.typeInput.requestFocus()
            binding!!.typeInput.error = "Seleccione un Tipo"
            binding!!.progressIndicator.visibility = View.GONE
            return
        }

        val dateText = binding!!.dateInput.text
        // No exact label match leaves parameters null, which ends in the "Error al construir
        // reporte" snackbar.
        val selectedOption = monthOptions.firstOrNull { it.first == "$dateText" }
        val parameters: Map<String, String>? = selectedOption?.let {

            /* Fecha inicial */
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))
            val yearMonth = it.second //aaaa-mm
            val parsedDate = "$yearMonth-01"
            // A value yyyy-MM becomes the start date yyyy-MM-01, parsed so the month end can be
            // computed.
            val localDate = LocalDate.parse(parsedDate, inputFormatter)

            /* Fecha final */
            val lastDay = inputFormatter.format(localDate.withDayOfMonth(localDate.lengthOfMonth()))
            val initDate = parsedDate
            val finalDate = lastDay
            DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale("es", "ES"))

            // linkedMapOf keeps the parameters in insertion order.
            val params = linkedMapOf<String, String>()
            // "type" carries the file format, while "TYPE" below carries the report type typed by
            // the user; the keys differ only in case.
            params[typeKey] = format
            params[startDateKey] = initDate
            params[endDateKey] = finalDate
            params[urlPathKey] = reportPath

            /* Tipo */
            val type = binding!!.typeInput.text.toString()
            params[typeParamKey] = type

            /* Nodo */
            val nodeIdText = binding!!.startNodeInput.text.toString()
            params[startNodeKey] = nodeIdText

            params
        }

        if (parameters == null) {
            binding!!.progressIndicator.visibility = View.GONE
            showSnackbar("Error al construir reporte")
            return
        }

        val nodes = arrayListOf<String>()
        // selectedIndices must hold valid positions in the current itemsNodes, or the lookup
        // throws.
        for (i in selectedIndices) {
            val nodeString = itemsNodes[i]
            val nodeId = nodeString.split("-")[0].trim()
            nodes.add(nodeId)
        }

        // Empty when no node is selected, which ends the flow before any request.
        if (nodes.isEmpty()) {
            binding!!.progressIndicator.visibility = View.GONE
            showSnackbar("Error al construir reporte")
            return
        }

        // The job is tied to the view lifecycle, so it is cancelled when the view is destroyed; UI
        // updates switch back to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            val response = getExportedReportUseCase.getExportedReportAlt(parameters, nodes)

            // A null response stands for a failed fetch and only hides the indicator and shows a
            // message.
            if (response == null) {
                withContext(Dispatchers.Main) {
                    binding!!.progressIndicator.visibility = View.GONE
                    showSnackbar("Error el consultar reporte")
                }
                return@launch
            }

            try {
                // Any exception from saving or opening the file, including the error() thrown when
                // writing failed, lands in the catch below.
                saveAndOpenReport(this@SellAnalysisNodeSellsFragment, response, format)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding!!.progressIndicator.visibility = View.GONE
                    showSnackbar("Error el consultar reporte")
                }
                return@launch
            }

            withContext(Dispatchers.Main) {
                // Hides the indicator once the viewer has been started.
                binding!!.progressIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Muestra en el campo de nodo inicial el nodo guardado en las preferencias.
     */
    private fun fillNodes() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Reads the stored preferences off the main thread, then writes the "nodeId" string
            // into startNodeInput on Main; a missing key passes null to setText.
            val preferences = readPreferenceUseCase.repository.observeAll()
            val nodeValue = preferences[stringPreferencesKey("nodeId")]

            withContext(Dispatchers.Main) {
                binding!!.startNodeInput.setText(nodeValue)
            }
        }
    }
}
