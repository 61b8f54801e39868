/*
 * Shows the last twelve months in a picker and exports the account statement for the chosen month,
 * then saves the returned file and opens it in a viewer app. A button click checks storage
 * permission and then calls downloadReport, which runs on an IO coroutine tied to the view
 * lifecycle. That coroutine fetches the node, picks a report id from its node type and invoice
 * type, and builds date parameters from the selected month. It then requests the export and passes
 * the body to saveReportFile, which writes through MediaStore on Android 10 and later, or into the
 * Download folder on older versions. Shared state is binding, which is valid only between
 * onCreateView and onDestroyView, plus node and the host listener.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.Manifest
import android.annotation.SuppressLint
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
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyActivityAccountStateBinding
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

@AndroidEntryPoint
class MyActivityAccountStateFragment:Hilt_MyActivityAccountStateFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access elsewhere uses !!, so it must
     * happen while the view exists.
     */
    var binding: FragmentMyActivityAccountStateBinding?= null
    /**
     * Set in onAttach only when the host implements FragmentListener. It is used with ?., so any
     * other host gets no toolbar update.
     */
    private var listener:FragmentListener?= null;

    /**
     * Each pair holds a Spanish "MMMM yyyy" label and a "yyyy-MM" form. Index 0 is the current
     * month and later indices go back in time.
     */
    private val months = arrayListOf<Pair<String, String>>()

    @Inject lateinit var getNodeWithInvoiceUseCase :GetNodeWithInvoiceUseCase
    @Inject lateinit var  getExportedReportUseCase: GetExportedReportUseCase


    /**
     * Holds the last payload from getNodeInvoice. It is written from the IO coroutine in
     * downloadReport.
     */
    private var node:NodeTO?= null
    /**
     * Joined with the report id to form the urlPath parameter, for example
     * "reports/REPORT_PRONTIPAGOS/ESTADOS_DE_CUENTA/Estado_de_cuenta_pymes_consumo".
     */
    private val reportPathPrefix = "reports/REPORT_PRONTIPAGOS/ESTADOS_DE_CUENTA/"
    /**
     * These keys name the entries of the parameter map that downloadReport passes to the export
     * use case.
     */
    val accountKey = "ACCOUNT"
    val startDateKey = "START_DATE"
    val endDateKey = "END_DATE"
    val urlPathKey = "urlPath"
    val typeKey = "type"

    /**
     * Read only by the permission callback, which downloads this type after both permissions are
     * granted. It defaults to "pdf".
     */
    @JvmField
    var fileType = "pdf"


    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {        binding = FragmentMyActivityAccountStateBinding.inflate(inflater, container, false)
        // The !! throws if the logo drawable cannot be loaded.
        listener?.showToolbar("Estado de Cuenta", ContextCompat.getDrawable(requireContext(), R.drawable.img_logo_prontipago_2)!!)

                // Obtener la fecha actual
                var fechaActual = LocalDate.now()

                // Definir el formatter con un patrón que incluya el mes y año en español
                val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES"))
                val formatterCompac = DateTimeFormatter.ofPattern("yyyy-MM", Locale("es", "ES"))
                // Bucle para generar los últimos 12 meses
                months.clear()
                // Twelve steps back from today. minusMonths rolls across the year boundary, so the
                // entry after January is December of the previous year. It also clamps the day,
                // for example from the 31st into a 30-day month, but only the month and year are
                // formatted.
                for (i in 0 until 12) {
                    val date = fechaActual.format(formatter)
                    val dateCompact = fechaActual.format(formatterCompac)
                    // Because i always equals the current size, add(i, …) appends, which keeps the
                    // newest month first.
                    months.add(i,Pair(date,dateCompact))
                    fechaActual = fechaActual.minusMonths(1)
                }

                // Only the Spanish labels are shown. Whichever label the user picks ends up as the
                // field text that downloadReport later parses.
                val adapter = ArrayAdapter (requireContext(), android.R.layout.simple_list_item_1,months.map { it.first })
                binding!!.monthAutoComplete.setAdapter(adapter)
                // Picking an item only fills the field text, and no extra action is taken here.
                binding!!.monthAutoComplete.setOnItemClickListener { parent, view, position, id ->
                }
                // The top-level export listener stores the file type before asking for permissions.
                binding!!.button2.setOnClickListener(MyActivityAccountStateExportClickListener(this, 0))
                binding!!.button1.setOnClickListener(MyActivityAccountStateExportClickListener(this, 1))

        return binding!!.root
    }

    /**
     * Dims the buttons to 0.5 alpha and disables them while a request runs, and restores them with
     * 1 and true. Both clickability and the enabled state are set on each button.
     */
    private fun setButtonsEnabled(alpha: Float, isEnabled: Boolean) {
        binding!!.button2.isClickable = isEnabled
        binding!!.button2.isEnabled = isEnabled
        binding!!.button2.alpha = alpha
        binding!!.button1.isClickable = isEnabled
        binding!!.button1.isEnabled = isEnabled
        binding!!.button1.alpha = alpha
    }

    /**
     * Inner so it can reach the fragment's permission check, downloadReport and
     * permissionLauncher. When permission is already held, its own type is downloaded. Otherwise
     * the permission callback later downloads fileType instead.
     */
    private inner class MyActivityAccountStateExportClickListener(
        val type:String
    ):View.OnClickListener{

        override fun onClick(v: View?) {
            if(hasStoragePermission()){
                downloadReport(type)
            }else{
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }

    }


    /**
     * Returns true on Android 10 and later without any check. On older versions, both the write
     * and the read permission must be granted.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // En Android 10 y superior, se puede usar MediaStore y no se necesitan permisos para guardar en el almacenamiento externo
            true
        } else {
            // En versiones anteriores a Android 10, se necesitan los permisos de lectura y escritura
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

    /**
     * Disables the buttons and shows progress, then works in the view lifecycle scope, so the
     * coroutine is cancelled when the view is destroyed. Every failure branch switches to Main,
     * hides progress, re-enables the buttons and shows a snackbar.
     */
    fun  downloadReport (type:String){
        setButtonsEnabled(.5f,false)

        binding!!.progressIndicator.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val response = getNodeWithInvoiceUseCase.getNodeInvoice()
            // A null response and any nonzero code are treated the same way, as failure.
            if(response == null || response.code != 0){
                withContext(Dispatchers.Main) {
                    binding!!.progressIndicator.visibility = View.GONE
                    setButtonsEnabled(1f,true)
                    showSnackbar(this@MyActivityAccountStateFragment, "Error al recuperar el reporte financiero")
                }
            }else {
                // The cast throws ClassCastException if the payload is neither null nor a NodeTO.
                node = (response.payload as NodeTO?)
                // Node type 2 selects the SUBS reports and any other type selects the pymes ones.
                // Invoice type 1 selects the consumption variant and anything else the advance
                // variant. A null node makes both comparisons false, which gives
                // "estado_de_cuenta_pymes_por_adelantando".
                val invId =
                    if (node?.nodeTypesTO?.id == 2L)  {
                        if(node?.invoiceType?.id == 1L){
                            "ESTADO_DE_CUENTA_AL_CONSUMO_SUBS"
                        }else{
                            "ESTADO_DE_CUENTA_SUBS_ADELANTADO"
                        }
                    }
                    else{
                        if(node?.invoiceType?.id == 1L){
                            "Estado_de_cuenta_pymes_consumo"
                        }else{
                            "estado_de_cuenta_pymes_por_adelantando"
                        }
                    }

                val urlFile = "$reportPathPrefix${invId}"
                  // The field is read on Main because views are touched only from the main thread.
                  val month= withContext(Dispatchers.Main) { binding!!.monthAutoComplete.text.toString() }
                  // An empty or blank field yields null params, which leads to the error snackbar
                  // below.
                  val params = if(!month.isNullOrEmpty() && !month.isNullOrBlank()){

                      // Adds day 01 so that a label such as "<mes> <año>" matches the "dd MMMM
                      // yyyy" pattern. LocalDate.parse requires Spanish month names in that exact
                      // form.
                      val monthWrong =  "01 ${month}"
                      val inputDateFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("es","ES"))
                      val outputDateFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale("es","ES"))

                      val startDate = LocalDate.parse( monthWrong, inputDateFormat)

                      val startDateFormatTo= outputDateFormat.format(startDate)
                      // lengthOfMonth gives the last day of the month, so February of a leap year
                      // yields an end date of 29-02-yyyy and a start date of 01-02-yyyy.
                      val endDateFormatTo = outputDateFormat.format(startDate.withDayOfMonth(startDate.lengthOfMonth()))

                    // linkedMapOf keeps the insertion order of the parameters.
                    linkedMapOf( typeKey to type, startDateKey to startDateFormatTo, endDateKey to   endDateFormatTo, urlPathKey to urlFile, accountKey to  "",)
                  }else{
                      null
                  }
                if(params == null){
                    withContext(Dispatchers.Main) {
                        binding!!.progressIndicator.visibility = View.GONE
                        setButtonsEnabled(1f,true)
                        showSnackbar(this@MyActivityAccountStateFragment, "Error al recuperar el reporte financiero")
                    }
                }
               else{
                    // A null body counts as failure, and anything else is handed on to
                    // saveReportFile.
                    val responseReport= getExportedReportUseCase.getExportedReport(params,null)
                    if(responseReport == null){
                        withContext(Dispatchers.Main) {
                            binding!!.progressIndicator.visibility = View.GONE
                            setButtonsEnabled(1f,true)
                            showSnackbar(this@MyActivityAccountStateFragment, "Error al recuperar el reporte financiero")
                        }

                    }else {
                        // Controls are restored before saving. A save failure then shows only the
                        // "Error al abrir reporte" snackbar.
                        withContext(Dispatchers.Main) {
                            binding!!.progressIndicator.visibility = View.GONE
                            setButtonsEnabled(1f,true)

                        }
                        // Catches the IllegalStateException that saveReportFile raises through
                        // error() when writing fails. It also catches anything startActivity
                        // throws, for example when no app can open the file type.
                        try {
                            saveReportFile(this@MyActivityAccountStateFragment, responseReport,type)
                        }catch (e:Exception){
                            withContext(Dispatchers.Main) {
                                showSnackbar(this@MyActivityAccountStateFragment, "Error al abrir reporte")
                            }
                        }

                    }
                }
            }

        }


    }

    /**
     * This is registered as a property initializer so registration happens before the fragment
     * reaches STARTED, which registerForActivityResult requires. Once both are granted, the type
     * the pressed button stored is downloaded.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val writeGranted = permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false
        // A permission missing from the result map counts as not granted.
        val readGranted = permissions[Manifest.permission.READ_EXTERNAL_STORAGE] ?: false

        if (writeGranted && readGranted) {
            // Both grants are required. A partial grant takes the toast branch.
            downloadReport(fileType)
        } else {
            Toast.makeText(requireContext(), "Permiso denegado", Toast.LENGTH_SHORT).show()
        }

    }
    /**
     * These helpers live in the companion object, so they take the fragment as an explicit
     * argument.
     */
    companion object {

        /**
         * Requires a non-null binding, because the snackbar attaches to its root and takes its
         * colours from the root context.
         */
        private fun  showSnackbar (myActivityAccountStateFragment: MyActivityAccountStateFragment,message:String){
            Snackbar.make(
                myActivityAccountStateFragment.binding!!.root,
                message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(ContextCompat.getColor(myActivityAccountStateFragment.binding!!.root.context,R.color.red_600))
                .setTextColor(ContextCompat.getColor(myActivityAccountStateFragment.binding!!.root.context,  R.color.white))
                .show()
        }
        /**
         * Names the file "prontipagos_reporte_" plus currentTimeMillis and the type, so each
         * export creates a new file. The file is opened with ACTION_VIEW and a read grant on Main.
         * When writing fails, error() throws IllegalStateException for the caller to catch.
         */
        private suspend fun saveReportFile(
            myActivityAccountStateFragment: MyActivityAccountStateFragment,
            response: ResponseBody?,
            type: String
        ) {
            val isVerionQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            var isSuccess = false
            // Any type other than "pdf" is labelled as an xlsx spreadsheet.
            val mimeType = if (type == "pdf") {
                "application/pdf"
            } else {
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            }

            if (isVerionQOrLater) {
                val resolver = myActivityAccountStateFragment.requireContext().contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "prontipagos_reporte_${System.currentTimeMillis()}.${type}")
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

                }

                // Inserts a row into the external Files collection, and the stream is opened from
                // the returned URI.
                val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
                try {
                    val outputStream: OutputStream? = uri?.let { resolver.openOutputStream(it) }
                    // openOutputStream can throw FileNotFoundException for the inserted URI, and
                    // that case is handled as a failed save.
                    isSuccess = writeResponseToStream(outputStream,response)

                }catch (e: FileNotFoundException){
                    isSuccess = false
                }

                if(isSuccess){
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(uri, mimeType)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    withContext(Dispatchers.Main) { myActivityAccountStateFragment.startActivity(intent) }
                } else error("No se pudo guardar el reporte")
            }else{
                // The legacy path writes straight into the Download folder under external storage,
                // which is why the storage permissions are needed.
                val downloadsFolder = File(Environment.getExternalStorageDirectory(), "Download")
                if(!downloadsFolder.exists()){
                    downloadsFolder.mkdirs()
                }

                val destinationFile = File(downloadsFolder,"prontipagos_reporte_${System.currentTimeMillis()}.${type}" )


                try {
                  // Passing false truncates any existing file instead of appending to it.
                  isSuccess =  writeResponseToStream(FileOutputStream(destinationFile, false),response)
                }catch (e: Exception){
                    isSuccess = false
                }

                if (isSuccess) {
                    val authority = "com.belvitia.prontipagos.provider"
                    // getUriForFile throws IllegalArgumentException unless a FileProvider with
                    // this authority covers the destination path.
                    val fileUri: Uri = FileProvider.getUriForFile(myActivityAccountStateFragment.requireContext(), authority, destinationFile)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(fileUri, mimeType)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    withContext(Dispatchers.Main) { myActivityAccountStateFragment.startActivity(intent) }
                } else error("No se pudo guardar el reporte")


            }
        }

        /**
         * Copies the body in 4096-byte chunks until read returns -1. A null input stream gives -1
         * at once, and a null output stream skips the writes. The method returns true unless an
         * exception occurs. Both streams are closed in finally, and because the return there
         * overrides the earlier one, a failure while closing returns false.
         */
        private  fun writeResponseToStream(outputStream:OutputStream?, response: ResponseBody?):Boolean{

            val buffer= ByteArray(4096)
            var inputStream:InputStream? = null
            try {

                val fileSize = response?.contentLength();
                inputStream = response?.byteStream()
                do{
                    val read  = inputStream?.read(buffer) ?: -1
                    if(read == -1){
                        break
                    }
                    outputStream?.write(buffer,0,read)

                } while (true)
                outputStream?.flush()
                return true
            }catch (e:Exception){
                e.printStackTrace()
                return false
            }finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                }catch (e:Exception){
                    e.printStackTrace()
                    return false
                }
            }

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is captured only when the host implements FragmentListener.
        if (context is FragmentListener) { listener = context }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept alive.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the host reference so the fragment does not hold the activity after detaching.
        listener=null
    }



}
