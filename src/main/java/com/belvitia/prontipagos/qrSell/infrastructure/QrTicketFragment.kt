/*
 * Shows the sale ticket and provides printing and image sharing for it. onCreateView binds the
 * layout, sets the title through the host FragmentListener and observes the shared ticketLiveData
 * with a QrScreenUpdater that receives this fragment. printTicket renders the ticket layout onto a
 * white bitmap and sends it to the system print service. createShareUri writes a bitmap to the app
 * cache and returns a FileProvider URI. Failures in either are reported with a snackbar.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.print.PrintHelper

import com.belvitia.prontipagos.databinding.FragmentQrTicketBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.util.Date

@AndroidEntryPoint
class QrTicketFragment : Hilt_QrTicketFragment() {
    private var _binding: FragmentQrTicketBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws NullPointerException.
     */
    internal val binding get() = _binding!!
    private var listener: FragmentListener? = null;
    private val viewModel: QrSellViewModel by activityViewModels()

    internal val dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")

    /**
     * It is registered as a property initializer so it exists before the fragment is created, as
     * the Activity Result API requires; results go to QrPermissionResultCallback.
     */
    internal val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            QrPermissionResultCallback(this))

    fun printTicket(){
        try {
            val layout = binding.LnTicket
            // This uses the laid-out size, so it must run after layout. A zero width or height
            // makes createBitmap throw, and the catch below turns that into a snackbar.
            val width = layout.width
            val height = layout.height

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The white fill goes first so that transparent parts of the layout print white.
            canvas.drawColor(Color.WHITE)
            layout.draw(canvas)
            // The epoch milliseconds keep each print job name distinct.
            val currentTime = Date().time
            PrintHelper(requireContext()).apply {
                scaleMode = PrintHelper.SCALE_MODE_FIT
            }.also { printHelper ->
                printHelper.printBitmap(
                    "Acme_ticket_$currentTime",
                    bitmap)
            }
        } catch (e: Exception){
            showSnackbar("Error al imprimir ticket")
        }
    }

    fun createShareUri(context: Context, bitmap: Bitmap): Uri? {
        val cacheDir = File(context.cacheDir, "images")
        try {
            cacheDir.mkdirs() // don't forget to make the directory
            // The name is fixed, so each share overwrites the previous image.
            val file = File(cacheDir, "shared_image.png")
            FileOutputStream(file).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            // This must match a FileProvider declared for this package, or getUriForFile throws
            // IllegalArgumentException.
            val authority = context.packageName + ".provider"
            return FileProvider.getUriForFile(context, authority, file)
        } catch ( e: IOException) {
            showSnackbar("Error al compartir ticket")
        }
        return null
    }

    fun showSnackbar(message: String) {
        // Background and text colours of the message
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            setBackgroundTint(ContextCompat.getColor(binding.root.context, 2131099688))
            setTextColor(ContextCompat.getColor(binding.root.context, 2131100479))
        }.show()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentQrTicketBinding.inflate(inflater, container, false)

        listener?.setTitle("Ticket")

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before the
        // binding is cleared.
        viewModel.ticketLiveData.observe(viewLifecycleOwner, QrScreenUpdater(this, 1)::invoke)

        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here avoids holding the destroyed view hierarchy.
        _binding = null
    }
    override fun onDetach() {
        super.onDetach()
        // The host reference is released so that a detached fragment does not keep the activity.
        listener = null
    }
}
