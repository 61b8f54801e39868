/*
 * Shows the ticket held in the activity-scoped TicketViewModel and lets the user print or share
 * it. onCreateView inflates the binding, observes selectedTicket to fill the text views, and
 * attaches TicketActionListener instances with actions 0 and 1 to the reprint and share buttons.
 * permissionLauncher sends the permission answer to ActivityResultHandler type 2, which calls
 * printTicket when it is granted. printTicket draws the LnTicket view into a bitmap and sends it
 * to PrintHelper. getShareableUri writes a bitmap to the app cache and returns a FileProvider URI
 * for it. binding is public because ActivityResultHandler reads it directly.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.print.PrintHelper
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentTicketDetailsBinding
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.util.Date

class TicketDetailsFragment() : Fragment() {

    var binding: FragmentTicketDetailsBinding? = null
    private val viewModel: TicketViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketDetailsBinding.inflate(inflater, container, false)
        val root = binding!!.root
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and a null
        // ticket leaves every field empty.
        viewModel.selectedTicket.observe(viewLifecycleOwner) { ticket ->
            binding?.let { ticketBinding ->
                ticketBinding.titulo.text = ticket?.productName.orEmpty()
                ticketBinding.idProduct.text = ticket?.productName.orEmpty()
                ticketBinding.idOperation.text = ticket?.reference.orEmpty()
                ticketBinding.mensaje.text = ticket?.mensaje.orEmpty()
                // HALF_DOWN rounds ties downward, so 12.345 shows as 12.34, 12.346 as 12.35, and
                // 12.5 as 12.50.
                ticketBinding.importe.text = ticket?.amount?.setScale(2, RoundingMode.HALF_DOWN)?.toString().orEmpty()
                ticketBinding.noticket.text = ticket?.nodeId?.toString().orEmpty()
                ticketBinding.folio.text = ticket?.folio.orEmpty()
                ticketBinding.value.text = ticket?.date.orEmpty()
            }
        }

        binding?.let {
            it.reImprimirTicket.setOnClickListener(TicketActionListener(this, 0))
            it.compartirTicket.setOnClickListener(TicketActionListener(this, 1))
        }
        return root
    }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment reaches STARTED.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 2))

    fun printTicket() {
        try {
            val bitmapTicket: Bitmap?
            binding?.LnTicket.apply {
                // A view that is not yet laid out has zero width, so createBitmap throws, and that
                // error is caught below and shown as the print error.
                bitmapTicket = Bitmap.createBitmap(this!!.width, this.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmapTicket!!)
                // A new ARGB_8888 bitmap starts fully transparent, so it is filled white before
                // the view draws over it.
                canvas.drawColor(Color.WHITE)
                this.draw(canvas)
            }
            // The timestamp keeps each print job name distinct.
            val currentTimeMillis = Date().time
            val printer = PrintHelper(requireContext())
            // FIT scales the whole ticket onto the page without cropping.
            printer.scaleMode = PrintHelper.SCALE_MODE_FIT
            printer.printBitmap("Prontipagos_ticket_$currentTimeMillis", bitmapTicket!!)
        } catch (e: Exception) {
            showMessage("Error al imprimir ticket")
        }
    }

    /**
     * Each call overwrites the same shared_image.png. An IOException returns null with a message,
     * and a SecurityException returns null silently.
     */
    fun getShareableUri(context: Context, bitmap: Bitmap): Uri? {
        val cachePath = File(context.cacheDir, "images")
        var uri: Uri?
        try {
            cachePath.mkdirs() // don't forget to make the directory
            // PNG is lossless, so the quality value 100 has no effect.
            FileOutputStream("$cachePath/shared_image.png").use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }

            // The authority must match a FileProvider declared as packageName plus ".provider"
            // whose paths cover the cache images directory.
            uri = FileProvider.getUriForFile(context.applicationContext, "${context.packageName}.provider", File(cachePath, "shared_image.png"))

        } catch (e: IOException) {
            uri = null
            showMessage("Error al compartir ticket")
        } catch (e: SecurityException) {
            uri = null
        }

        return uri
    }

    /**
     * Requires a live view, since it dereferences binding with !!.
     */
    fun showMessage(message: String) {
        val snackBar = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        snackBar.setBackgroundTint(
            ContextCompat.getColor(
                this.binding!!.root.context,
                R.color.hint_font_color
            )
        )
        snackBar.setTextColor(
            ContextCompat.getColor(
                this.binding!!.root.context,
                R.color.white
            )
        )
        snackBar.show()
    }

}
