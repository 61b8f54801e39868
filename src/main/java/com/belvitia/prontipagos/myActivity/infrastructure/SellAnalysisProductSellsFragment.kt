/*
 * Lets the user pick a month, a node and one or more products, then fetches a sales report as PDF
 * or spreadsheet, saves it to shared storage and opens it in a viewer. Lists from the
 * activity-scoped view model fill the pickers through observers, and the export buttons and the
 * permission callback lead to startDownload. startDownload checks the inputs, builds a parameter
 * map from monthPairs and the node text, and passes it with the chosen product names to the
 * injected use case on the IO dispatcher. saveAndOpenReport then writes the body through writeBody
 * and starts a view intent. items, selectedItem and selectedIndices are shared by the product
 * dialog and startDownload, so items must be set before either runs.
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
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSellAnalysisProductSellsBinding
import com.belvitia.prontipagos.myActivity.application.GetExportedReportUseCase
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
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

@AndroidEntryPoint
class SellAnalysisProductSellsFragment : Hilt_SellAnalysisProductSellsFragment() {
    /**
     * Filled by Hilt; startDownload calls it from the IO dispatcher, never from the main thread.
     */
    @Inject
    lateinit var getExportedReportUseCase: GetExportedReportUseCase
    /**
     * Set in onCreateView and cleared in onDestroyView, so every !! read of it must run while the
     * view exists.
     */
    var binding: FragmentSellAnalysisProductSellsBinding? = null
    /**
     * Product names shown in the dialog; every number in selectedIndices is a position in this
     * array, and reading it before it is set throws.
     */
    lateinit var items: Array<String>
    /**
     * One checked flag per entry of items. While it is null the dialog restores no checks and
     * clicks never add to selectedIndices.
     */
    var selectedItem: BooleanArray? = null
    @JvmField
    var dialog: AlertDialog? = null
    private var listener: FragmentListener? = null
    /**
     * first is the text shown in monthsDropdown and second a year-month prefix; startDownload
     * appends "-01" and parses the result as yyyy-MM-dd, so second must have exactly that shape.
     */
    val monthPairs = ArrayList<Pair<String, String>>()
    val nodes = ArrayList<Any>()
    val entries = ArrayList<Any>()
    @JvmField
    val selectedIndices = ArrayList<Int>()
    /**
     * Keys of the parameter map that startDownload builds, together with urlPathKey and typeKey.
     */
    private val nodeKey = "NODE"
    private val startDateKey = "START_DATE"
    private val endDateKey = "END_DATE"
    /**
     * Sent under urlPathKey with every request.
     */
    private val reportPath =
        "reports/PRONTIPAGOS/VENTAS/VENTAS_POR_PRODUTO"
    private val urlPathKey = "urlPath"
    private val typeKey = "type"
    /**
     * Scoped to the host activity, so its lists outlive this fragment's view.
     */
    private val viewModel by activityViewModels<MyActivityViewModel>()

    // PermissionResultCallback (kind 5) downloads the stored format once both permissions are granted.
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            PermissionResultCallback(this, 5).onActivityResult(isGranted)
        }

    /**
     * Only the exact text "pdf" gets the PDF MIME type in saveAndOpenReport; any other value gets
     * the spreadsheet type and is also used as the file extension.
     */
    @JvmField
    var format = "pdf"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Hosts that do not implement FragmentListener leave listener null, and the title is then
        // not set.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A local copy lets the setup below run without !! on the nullable field.
        val binding =
            FragmentSellAnalysisProductSellsBinding.inflate(inflater, container, false)

        this.binding = binding

        listener?.setTitle(ContextCompat.getString(requireContext(), R.string.state_analysis))

        // The click listener stores the format before asking for permissions.
        binding.btnPdf.setOnClickListener(SellAnalysisProductSellsClickListener(this, 1))

        binding.btnExcel.setOnClickListener(SellAnalysisProductSellsClickListener(this, 0))

        // ProductSellsObserver 0 fills the month and node dropdowns from the sons list, 1 the
        // product picker (productsInput opens its dialog) from the product list.
        viewModel.sonsItems.observe(viewLifecycleOwner) { ProductSellsObserver(this, 0)(it as List<*>?) }

        viewModel.productItems.observe(viewLifecycleOwner) { ProductSellsObserver(this, 1)(it as List<*>?) }

        return binding.root
    }

    /**
     * Builds a new ListView on each call and restores its checks from selectedItem. Clicks change
     * selectedIndices at once, so Cancelar closes the dialog without undoing them.
     */
    private fun showSelectionDialog() {
        val listView = ListView(requireContext()).apply {
            choiceMode = ListView.CHOICE_MODE_MULTIPLE
            adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_multiple_choice,
                items
            )

            setOnItemClickListener { _, _, position, _ ->
                // The list has already toggled the row; the stored flag follows it.
                this@SellAnalysisProductSellsFragment.selectedItem?.set(position, isItemChecked(position))
                // With a null selectedItem this test is false, so the position is only ever
                // removed.
                if (this@SellAnalysisProductSellsFragment.selectedItem?.get(position) == true) {
                    selectedIndices.add(position)
                } else {
                    selectedIndices.remove(position)
                }
            }

            // Set initial selections
            this@SellAnalysisProductSellsFragment.selectedItem?.forEachIndexed { index, isChecked ->
                setItemChecked(index, isChecked)
            }
        }

        dialog = AlertDialog.Builder(requireContext())
            .setTitle("Seleccionar productos")
            .setView(listView)
            .setPositiveButton("Aceptar") { dialog, _ ->
                var stringBuilder = StringBuilder()

                // Names are joined in click order, not list order.
                for (index in selectedIndices) {
                    stringBuilder.append("${items[index]}, ")
                }

                // Deletes the comma of the last ", " separator, so "a, b, " becomes "a, b " with
                // one trailing space left; with no picks the field is cleared.
                if (stringBuilder.isNotEmpty()) stringBuilder.deleteCharAt(stringBuilder.length - 2)
                // Skipped when the view is already gone.
                binding?.productsInput?.text = Editable.Factory.getInstance().newEditable(stringBuilder.toString())
                dialog.dismiss()
            }.setNegativeButton("Cancelar") { dialog, _ ->
                dialog.dismiss()
            }.create()

        // The dialog was created just above, so the field is non-null here.
        dialog!!.show()
    }

    /**
     * Shows the progress bar first, and each early return below hides it again. The work after
     * validation runs in a coroutine, so this returns before the report arrives.
     */
    fun startDownload(format: String) {
        this.binding!!.progressIndicator.visibility = VISIBLE
        var selectedDate: String
        var selectedNode: String

        // Hides the soft keyboard so the progress bar and any snackbar are not covered.
        activity?.let {
            //Find the currently focused view, so we can grab the correct window token from it.
            val view: View? = it.currentFocus
            if (view != null) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        // isNullOrBlank also covers empty text, so text made only of spaces is rejected too.
        if (binding!!.monthsDropdown.text.isNullOrEmpty() || binding!!.monthsDropdown.text.isNullOrBlank()) {
            binding!!.monthsDropdown.requestFocus()
            this.binding!!.monthsDropdown.error = "Seleccione una fecha"
            this.binding!!.progressIndicator.visibility = GONE
            return
        } else {
            selectedDate = binding!!.monthsDropdown.text.toString()
        }

        if (binding!!.nodesDropdown.text.isNullOrEmpty() || binding!!.nodesDropdown.text.isNullOrBlank()) {
            binding!!.nodesDropdown.requestFocus()
            this.binding!!.nodesDropdown.error = "Escriba un nodo"
            this.binding!!.progressIndicator.visibility = GONE
            return
        } else {
            selectedNode = binding!!.nodesDropdown.text.toString()
        }

        // Looks up the month by its displayed text; no match leaves mapParameters null, which ends
        // in the error message below.
        val timePair =
            monthPairs.firstOrNull { it.first == selectedDate }

        // For second in the form YYYY-MM, the start is YYYY-MM-01 and the end is the same month's
        // last day, so it ends in 28, 29, 30 or 31 depending on the month and leap year.
        val mapParameters = timePair?.let {
            val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))
            val firstDayString = "${it.second}-01"
            val lastDay = LocalDate.parse(firstDayString, dateTimeFormatter)
            val lastDayString = dateTimeFormatter.format(lastDay.withDayOfMonth(lastDay.lengthOfMonth()))
            // The node id is the text before the first "-": "12 - North" becomes "12", and text
            // without "-" is kept whole after trimming.
            val splitSelectedNode = selectedNode.split("-")
            selectedNode = splitSelectedNode[0].trim() //El elemento en la posicion 0 es el node id
            // linkedMapOf keeps the keys in the order written here.
            linkedMapOf(
                typeKey to format,
                startDateKey to firstDayString,
                endDateKey to lastDayString,
                nodeKey to selectedNode,
                urlPathKey to reportPath
            )
        }

        if (mapParameters == null) {
            binding!!.progressIndicator.visibility = GONE
            showMessage("Error al construir reporte")
            return
        }

        // The picked product names are sent beside the map; a download with no product picked
        // stops here.
        val parameters = ArrayList<String>()

        selectedIndices.forEach {
            parameters.add(items[it])
        }

        if (parameters.isEmpty()) {
            binding!!.progressIndicator.visibility = GONE
            showMessage("Error al construir reporte")
            return
        }

        // The coroutine is tied to the view's lifecycle and is cancelled when the view is
        // destroyed. UI work is moved back to the main thread each time.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val responseBody = getExportedReportUseCase.getExportedReport(mapParameters, parameters)
            if (responseBody == null) {
                withContext(Dispatchers.Main) {
                    binding!!.progressIndicator.visibility = GONE
                    showMessage("Error el consultar reporte")
                }
            } else {
                // saveAndOpenReport throws when the write fails; that error, and any exception
                // raised while starting the viewer, ends here with the message.
                try {
                    saveAndOpenReport(responseBody, format)
                } catch (e: Exception) {
                    withContext (Dispatchers.Main) {
                        binding!!.progressIndicator.visibility = GONE
                        showMessage("Error el consultar reporte")
                    }

                    return@launch
                }

                withContext(Dispatchers.Main) {
                    binding!!.progressIndicator.visibility = GONE
                }
            }
        }
    }

    /**
     * Picks a storage path by API level. On Android 10 and up the file goes through MediaStore;
     * below that it goes to the public Download folder through a FileProvider URI. The name
     * carries the current time in milliseconds so that repeated exports do not clash.
     */
    private suspend fun saveAndOpenReport(body: ResponseBody, format: String) {
        val mimeType = if (format == "pdf") "application/pdf"
                        else "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = requireContext().contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "northwind_reporte_${
                    System.currentTimeMillis()}.$format")
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            }

            // A null uri leaves outputStream null, so success stays false and error() is thrown.
            val uri = contentResolver.insert(MediaStore.Files.getContentUri("external"),
                contentValues)

            var success = false

            try {
                val outputStream = uri?.let {
                    contentResolver.openOutputStream(it)
                }
                // writeBody closes the stream whether or not the copy succeeds.
                success = outputStream != null && writeBody(outputStream, body)
            } catch (e: FileNotFoundException) {}

            if (success) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, mimeType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                withContext(Dispatchers.Main) { startActivity(intent) }
            } else error("No se pudo guardar el reporte")
        } else {
            // Writing here needs the storage permissions that hasStoragePermission checks.
            val outputFolder =
                File(Environment.getExternalStorageDirectory(), "Download")

            if (!outputFolder.exists()) {
                outputFolder.mkdirs()
            }

            val file = File(outputFolder, "northwind_reporte_${System.currentTimeMillis()}.$format")

            var success = false

            try {
                success = writeBody(FileOutputStream(file), body)
            } catch (e: Exception) {
            }

            if (success) {
                // The authority must match a provider declared in the app manifest, or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.belvitia.prontipagos.provider",
                    file
                )

                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, mimeType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                withContext(Dispatchers.Main) { startActivity(intent) }
            } else error("No se pudo guardar el reporte")
        }
    }

    /**
     * Returns true on Android 10 and up without any check, because saving there goes through
     * MediaStore; below that both read and write storage must be granted.
     */
    fun hasStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (
            ContextCompat
                .checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat
                .checkSelfPermission(
                    requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        )
    }

    /**
     * Copies the body in 4096-byte chunks until read returns -1. It returns true only when the
     * copy and flush finish without an exception, and the finally block closes both streams either
     * way.
     */
    private fun writeBody(outputStream: OutputStream?, body: ResponseBody): Boolean {
        var inputStream: InputStream? = null

        try {
            try {
                val bufferSize = 4096
                val buffer = ByteArray(bufferSize)
                body.contentLength()

                inputStream = body.byteStream()

                while (true) {
                    val read = inputStream?.read(buffer) ?: -1
                    if (read == -1) {
                        break
                    }
                    outputStream?.write(buffer, 0, read)
                }

                outputStream?.flush()

                return true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Only called on the main thread, and needs a live view because binding is read with !!.
     */
    private fun showMessage(message: String) {
        val snackbar = Snackbar.make(
            this.binding!!.root,
            message, Snackbar.LENGTH_LONG
        )
        snackbar.setBackgroundTint(
            ContextCompat.getColor(this.binding!!.root.context, R.color.my_status_failed)
        )
        snackbar.setTextColor(ContextCompat.getColor(this.binding!!.root.context, R.color.white))
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no destroyed views.
        this.binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after detaching.
        this.listener = null
    }
}
