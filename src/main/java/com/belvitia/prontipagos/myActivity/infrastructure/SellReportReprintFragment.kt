/*
 * Shows a reprinted sale ticket in a fragment and turns the ticket layout into a bitmap for
 * printing or sharing. onCreateView inflates the layout, keeps the binding, starts observing the
 * shared activity view model's activityItems and wires the print and back buttons. printTicket and
 * shareBitmap both report failures through showError, which reads the binding. They must therefore
 * run only between onCreateView and onDestroyView.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.print.PrintHelper
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSellReportReprintBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

@AndroidEntryPoint
class SellReportReprintFragment : Hilt_SellReportReprintFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every !! use below assumes the view
     * currently exists.
     */
    var binding: FragmentSellReportReprintBinding? = null
    /**
     * Scoped to the host activity, so this fragment shares the view model with the activity rather
     * than owning its own.
     */
    private val viewModel: MyActivityViewModel by activityViewModels()
    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires; a denial is only logged.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                Log.e("TAG", "No permission to read images")
            }
        }

    /**
     * Copies the ticket layout into an ARGB bitmap of the view's current size and sends it to the
     * system print dialog. If the view has not been laid out, its width or height is 0 and
     * Bitmap.createBitmap throws; the catch then shows a snackbar instead.
     */
    fun printTicket() {
        try {
            val view = binding!!.LnTicket

            val bitmap =
                Bitmap.createBitmap(
                    view.width,
                    view.height,
                    Bitmap.Config.ARGB_8888,
                )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE) // Fondo blanco
            view.draw(canvas)

            // Milliseconds since the epoch give each job its own name, so repeated prints do not
            // share one.
            val timestamp = Date().time
            val printHelper =
                PrintHelper(requireContext()).apply {
                    // FIT scales the whole ticket onto the page without cropping it.
                    scaleMode = PrintHelper.SCALE_MODE_FIT
                }
            val jobName = "Examplepay_ticket_$timestamp"
            printHelper.printBitmap(jobName, bitmap)
        } catch (e: Exception) {
            showError("Error al imprimir ticket")
        }
    }

    /**
     * Writes the bitmap to a fixed PNG in the app cache, replacing the previous one on each call,
     * and returns a content URI for it through FileProvider. It returns null when writing fails.
     * PNG is lossless, so the quality value 100 has no effect.
     */
    fun shareBitmap(
        context: Context,
        bitmap: Bitmap,
    ): Uri? {
        val imagesFolder =
            File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.png")
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
            // The authority is the package name plus ".provider"; getUriForFile resolves the file
            // only if a provider with that authority is declared for the app.
            uri =
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file,
                )
        } catch (e: IOException) {
            showError("Error al compartir ticket")
        }
        return uri
    }

    fun showError(message: String) {
        Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG).apply {
            setBackgroundTint(binding!!.root.resources.getColor(R.color.lucent, null))
            setTextColor(
                binding!!.root.resources.getColor(R.color.snackbar_text, null),
            )
            show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_sell_report_reprint, container, false)
        binding = FragmentSellReportReprintBinding.bind(view)

        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed and is not
        // added twice when the view is recreated.
        viewModel.activityItems.observe(viewLifecycleOwner, ViewStateHandler(this, 5))

        binding?.apply {
            printButton.setOnClickListener(ReprintClickListener(this@SellReportReprintFragment, 0))

            backButton.setOnClickListener {
                // Delegates to the activity's own back handling instead of navigating from here.
                activity?.onBackPressed()
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // instance remains.
        binding = null
    }
}
