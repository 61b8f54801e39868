/*
 * Displays the payment ticket from the activity-shared CardPaymentViewModel and lets the user
 * print or share it as an image. onCreateView registers FragmentDataHandler in mode 1 on
 * statusLiveData. That handler fills the ticket and wires share, save and close, while print goes
 * to TicketClickListener code 0. printTicket renders the ticket layout into a bitmap for the
 * system print framework, and createShareUri writes a bitmap to the cache and exposes it through a
 * FileProvider URI. Errors appear as snackbars, which need the binding, so these methods work only
 * while the view exists.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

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
import com.belvitia.prontipagos.databinding.FragmentTicketBinding
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class TicketFragment : Fragment() {

    private val viewModel: CardPaymentViewModel by activityViewModels()

    var binding: FragmentTicketBinding? = null

    /**
     * Registered in a property initializer, which runs at construction, before the fragment is
     * created as registration requires. When permission is granted, clicking save again retries
     * the save. When it is denied, nothing happens.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) binding!!.saveButton.performClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentTicketBinding.inflate(inflater, container, false)

        viewModel.statusLiveData.observe(viewLifecycleOwner, FragmentDataHandler(this, 1))

        binding!!.printButton.setOnClickListener(TicketClickListener(this, 0))

        return binding!!.root
    }

    /**
     * The layout must already be measured. A zero width or height makes createBitmap throw, and
     * the catch reports that with a snackbar.
     */
    fun printTicket() {
        try {

            val ticketLayout: View = binding!!.LnTicket

            // Ajustar el tamaño del mapa de bits según el tamaño del diseño del ticket
            val bitmap = Bitmap.createBitmap(ticketLayout.width, ticketLayout.height, Bitmap.Config.ARGB_8888)

            // Crear un lienzo (canvas) y dibujar el diseño del ticket en el mapa de bits
            val canvas = Canvas(bitmap)
            // A new ARGB_8888 bitmap is transparent, so a white fill gives transparent parts of
            // the layout a white background.
            canvas.drawColor(Color.WHITE)
            ticketLayout.draw(canvas)

            // The millisecond timestamp gives each print job a distinct name.
            val currentTimeMillis = Date().time

            // Crear un objeto PrintHelper y configurar el modo de escala
            val printHelper = PrintHelper(requireContext())
            // FIT scales the whole image to the page and keeps its aspect ratio.
            printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT

            // Imprimir el mapa de bits
            printHelper.printBitmap("Prontipagos_ticket_$currentTimeMillis", bitmap)

        } catch (e: Exception) {
            showSnackbar("Error al imprimir ticket")
        }
    }

    /**
     * Guarda el bitmap en la caché y genera una URI de FileProvider para compartirlo.
     */
    fun createShareUri(context: Context, bitmap: Bitmap): Uri?  {
        val imagesFolder = File(context.cacheDir, "images")
        try {
            // The return value of mkdirs is ignored, and a failure surfaces as an IOException when
            // the file is opened.
            imagesFolder.mkdirs()
            // The fixed name means each share overwrites the previous image.
            val file = File(imagesFolder, "shared_image.png")
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
            // The authority must match a FileProvider declared as packageName plus ".provider".
            // Only IOException is caught, so other exceptions from this call reach the caller.
            return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } catch (e: IOException) {
            showSnackbar("Error al compartir ticket")
        }
        return null
    }

    /**
     * Requires a live binding, because the snackbar is anchored to its root view.
     */
    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.negativeMessage))
        snackbar.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
