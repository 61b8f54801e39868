/*
 * Shows the business scheme report for the signed-in user's node in a WebView and lets the user
 * save it as a PDF. When the shared view model publishes user info, the node becomes report
 * parameters. The use case then fetches the HTML version on the IO dispatcher, and the text is
 * rewritten and loaded into the WebView. The button checks storage permissions on API 23+ and then
 * either downloads at once or asks through the permission launcher. The download fetches the PDF,
 * writes it through MediaStore on API 29+ or to the public Downloads folder below that, and opens
 * it in a viewer. Work runs in the view lifecycle scope, which is cancelled when the view is
 * destroyed, the same point where binding is cleared.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.Manifest
import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentBusinessSchemeBinding
import com.belvitia.prontipagos.myAccount.application.GetBusinessSchemeUseCase
import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

@AndroidEntryPoint
class BusinessSchemeFragment : Hilt_BusinessSchemeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    var binding: FragmentBusinessSchemeBinding? = null

    /**
     * Holds the latest value from userInfoLiveData; downloadReport reads nodeTO from it, so a
     * press before the first emission does nothing.
     */
    internal var user: UserTO? = null
    /**
     * Stays null unless the host context implements FragmentListener, so the title call is then
     * skipped.
     */
    private var listener: FragmentListener? = null
    /**
     * Scoped to the host activity, so the user info is shared with other fragments of that
     * activity.
     */
    private val viewModel: MyAccountViewModel by activityViewModels()
    @Inject
    lateinit var getBusinessSchemeUseCase: GetBusinessSchemeUseCase
    /**
     * buildReportParams appends one of two report names to this prefix.
     */
    private val reportBasePath = "reports/REPORT_PRONTIPAGOS/ESQUEMA_COMERCIAL/"
    //Report params keys
    private val urlPathKey = "urlPath"
    private val nodeIdKey = "NODE_ID"
    private val typeKey = "type"
    /**
     * Only onRequestPermissionsResult compares against this code; requests made through
     * permissionLauncher are delivered to its callback instead.
     */
    private val permissionRequestCode = 100

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        StoragePermissionCallback(this)
    )

    /**
     * Fetches the PDF form of the report, stores it in shared storage and opens it with a PDF
     * viewer; nothing is shown if the write fails.
     */
    fun downloadReport() {
        // Without a user node no parameters exist, so no request is made.
        val parameters = buildReportParams(user?.nodeTO, "pdf") ?: return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val body = getBusinessSchemeUseCase.getBusinessScheme(parameters)
            var writeSuccessful = false
            //To store on android 10 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29+ the file is created through MediaStore, with no file path and no
                // storage permission.
                val resolver = requireContext().contentResolver
                val videoFileDetails = ContentValues().apply {
                    // The millisecond suffix gives each download a new name, e.g.
                    // app_reporte_<millis>.pdf.
                    put(MediaStore.Files.FileColumns.DISPLAY_NAME, "app_reporte_" + System.currentTimeMillis() + ".pdf")
                    put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf")
                }
                val videoCollection: Uri =
                    MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
                // insert can return null; the stream is then null, writeBody returns false and no
                // viewer is opened.
                val uri = resolver.insert(videoCollection, videoFileDetails)
                var outputStream: OutputStream? = null
                try {
                    outputStream = if (uri != null) resolver.openOutputStream(uri) else null
                    // writeBody closes the stream whether or not the copy succeeds.
                    writeSuccessful = writeBody(outputStream, body)
                } catch (e: FileNotFoundException) {}
                // A true result implies a non-null stream and therefore a non-null uri.
                if (writeSuccessful) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/pdf")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // startActivity must be called on the main thread, so the IO coroutine
                    // switches context for it.
                    withContext(Dispatchers.Main) { startActivity(intent) }
                }
            }
            else{
                // Below API 29 the report goes to the Downloads folder by path, which needs the
                // storage permissions the button requests.
                val dir = File(
                    Environment.getExternalStorageDirectory(),
                    Environment.DIRECTORY_DOWNLOADS
                )
                // If the folder cannot be created, FileOutputStream throws and the catch below
                // reports failure.
                if (!dir.exists())
                    dir.mkdirs();
                val file = File(
                   dir,
                    "app_reporte_" + System.currentTimeMillis() + ".pdf")
                try {
                    val fos = FileOutputStream(file)
                    writeSuccessful = writeBody(fos, body)
                }
                catch (e: Exception){
                    writeSuccessful = false
                }
                if (writeSuccessful){
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover this folder; otherwise getUriForFile throws IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        requireContext(), "com.belvitia.prontipagos.provider", file
                    )
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/pdf")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    withContext(Dispatchers.Main) { startActivity(intent) }
                }
            }
        }
    }

    /**
     * Returns null for a null node. Example: node id 42 with no invoice type and reportType "pdf"
     * gives NODE_ID "42", type "pdf" and urlPath prefix + "esquema_comercial".
     */
    internal fun buildReportParams(node: NodeTO?, reportType: String): HashMap<String, String>? {
        if (node == null) return null
        val parameters = HashMap<String, String>()
        val nodeId = node.id.toString()
        parameters[nodeIdKey] = nodeId
        // A missing invoice type counts as id 1.
        val invoiceTypeId = node.invoiceType?.id ?: 1L
        var urlPath: String
        // Any id other than 1 selects the "esquema_comercial_por_adelantado" report.
        if (invoiceTypeId == 1L) {
            //Posterior
            urlPath = reportBasePath + "esquema_comercial"
        } else {
            //Anticipado
            urlPath = reportBasePath + "esquema_comercial_por_adelantado"
        }
        parameters[urlPathKey] = urlPath
        parameters[typeKey] = reportType
        return parameters
    }

    /**
     * writeBody lives here so it touches no fragment state and only works on the streams it is
     * given.
     */
    companion object {
        /**
         * Copies body into outputStream in 4096-byte chunks and closes both streams. A null body
         * or stream writes nothing and returns false. A failure while closing returns false
         * even after a complete copy, because the return in finally wins.
         */
        private fun writeBody(outputStream: OutputStream?, body: ResponseBody?): Boolean {
            var inputStream: InputStream? = null
            try {
                if (outputStream == null || body == null) return false
                val fileReader = ByteArray(4096)

                body?.contentLength()

                inputStream  = body?.byteStream()

                while (true) {
                    // A null stream is treated the same as end of input.
                    val read: Int = inputStream?.read(fileReader) ?: -1

                    if (read == -1) {
                        break
                    }

                    outputStream?.write(fileReader, 0, read)
                }

                // Flushes before the finally block closes the stream, so buffered bytes are
                // written while the copy can still report success.
                outputStream?.flush()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }
        }

    }

    /**
     * Fetches the HTML form of the report, rewrites parts of it and shows it. A null body or a
     * read error leaves the progress indicator showing.
     */
    internal fun initializeHtmlReport(reportParams: HashMap<String, String>) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            val body = getBusinessSchemeUseCase.getBusinessScheme(reportParams)

            if(body != null){
                val sb = StringBuilder()

                try {
                    val br = body.byteStream().bufferedReader()

                    // use closes the reader even when reading throws; a partial text is not
                    // shown.
                    br.use { reader ->
                        var line = reader.readLine()
                        while (line != null) {
                            // readLine strips line terminators, so each line gets a plain "\n"
                            // again; "\r\n" endings become "\n".
                            sb.append(line)
                            sb.append("\n")
                            line = reader.readLine()
                        }
                    }
                } catch (ex: Exception) {
                    return@launch
                }

                //Obtenemos el texto html
                var reportHtml = sb.toString()
                // The replaced texts are kept and shown in place of the received HTML
                reportHtml = Regex(pattern = "<head>").replace(
                    reportHtml,
                    "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=2, user-scalable=yes\">"
                )
                // Replaces every img tag in the report with a fixed logo tag 200px wide.
                reportHtml = Regex(pattern = "<img[^>]*>").replace(
                    reportHtml,
                    "<img src=\"https://static.example/static/imgs/logo.png\" style=\"width: 200px\" alt=\"\">"
                )
                reportHtml = Regex(pattern = "<img[^>]*height: 620px[^>]*>").replace(
                    reportHtml,
                    "<img src=\"https://www.portal.example/esquema_comercial/img/comercial_app.jpg\" style=\"height: 620px\" alt=\"\">"
                )
                //Actualizamos la vista
                withContext(Dispatchers.Main) {
                    // Passing the HTML as base64 keeps characters such as '#' and '%' from being
                    // read as URL syntax by loadData.
                    binding!!.webView.loadData(
                        Base64.encodeToString(reportHtml.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                        "text/html",
                        "base64"
                    )
                    // The content swaps in only after the HTML has loaded.
                    binding!!.progressIndicator.visibility = View.GONE
                    binding!!.layout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is FragmentListener){
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_business_scheme_24)
        listener?.setTitle("Esquema Comercial")
        binding = FragmentBusinessSchemeBinding.inflate(inflater, container, false)
        // With overview mode and wide viewport, a scale of 1 lets the page start zoomed out to its
        // full width.
        binding!!.webView.setInitialScale(1)
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding!!.webView.isScrollbarFadingEnabled = false
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        binding!!.webView.settings.setSupportZoom(true);
        binding!!.webView.settings.setBuiltInZoomControls(true);
        binding!!.webView.settings.setDisplayZoomControls(false);
        // The observer gets the current value when it subscribes and again on each change, and
        // every emission reloads the HTML report.
        viewModel.initUserInfo()
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { userTO ->
            user = userTO
            if (binding != null) {
                buildReportParams(userTO?.nodeTO, "html")?.let { initializeHtmlReport(it) }
            }
        }
        if(binding != null){
            binding!!.layout.visibility = View.VISIBLE
            binding!!.button.setOnClickListener {
                // Runtime permissions exist only from API 23; earlier versions grant manifest
                // permissions at install time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Check if we have read or write permission
                    val writePermission = ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    val readPermission = ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    // Both permissions must already be granted before downloading without asking.
                    if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
                        downloadReport()
                    } else {
                        // The user's answer goes to the launcher's callback, not to
                        // onRequestPermissionsResult.
                        permissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    }
                }
                else{
                    downloadReport()
                }
            }
        }
        // Safe to unwrap here because binding was assigned a few lines above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the binding does not outlive the view.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                if (grantResults.isEmpty()) {
                    // If user interaction was interrupted, the permission request
                    // is cancelled and you receive empty arrays.

                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first result is checked, which belongs to the first permission
                    // named in that request.
                    downloadReport()
                }
            }
        }
    }
}
