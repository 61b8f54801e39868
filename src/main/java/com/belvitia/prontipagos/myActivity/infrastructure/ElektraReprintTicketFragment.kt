/*
 * Renders a ticket layout, observing the shared activity view model's utilityItems through a
 * ViewStateHandler, and lets the ticket be printed or shared as an image. Printing and sharing
 * both draw a laid-out view onto a white ARGB_8888 bitmap of that view's current size. Printing
 * hands the bitmap to the system print flow. Sharing writes it as a PNG in the cache and offers it
 * through a FileProvider URI in a send chooser. Sharing starts from permissionLauncher's result,
 * and failures end in an error-colored Snackbar on the binding root.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.content.Context
import android.content.Intent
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
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentElektraReprintTicketBinding
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.util.Date

class ElektraReprintTicketFragment : Fragment() {

    private var _binding: FragmentElektraReprintTicketBinding? = null
    private val viewModel: MyActivityViewModel by activityViewModels()
    val dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
    /**
     * Only valid between onCreateView and onDestroyView, since reading it outside that window
     * throws on the null backing field.
     */
    val binding: FragmentElektraReprintTicketBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentElektraReprintTicketBinding.inflate(inflater, container, false)
        val view = binding.root

        // Tied to viewLifecycleOwner so no ticket is applied after the view, and its binding, is
        // gone.
        viewModel.utilityItems.observe(viewLifecycleOwner, ViewStateHandler(this, 2))
        return view
    }

    fun printTicket() {
        try {
            // The view must already be laid out, because a zero width or height makes createBitmap
            // throw, and the catch below turns that into a Snackbar.
            val bitmap = Bitmap.createBitmap(
                binding.lnTicket.width,
                binding.lnTicket.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Filled white first so transparent parts of the layout come out white in the image.
            canvas.drawColor(Color.WHITE)
            binding.lnTicket.draw(canvas)
            // Epoch milliseconds keep each print job name distinct.
            val dateMillis = Date().time
            PrintHelper(requireContext()).apply {
                scaleMode = PrintHelper.SCALE_MODE_FIT
                printBitmap("Prontipagos_ticket_$dateMillis", bitmap)
            }

        } catch (e: Exception) {
            showSnackbar("Error al imprimir ticket")
        }
    }

    fun saveBitmapToUri(context: Context, bitmap: Bitmap): Uri? {
        // Each call overwrites the same images/shared_image.png in the cache directory, so only
        // the latest ticket is kept there.
        val file = File(context.cacheDir, "images")
        try {
            file.mkdirs()
            val imageFile = File(file, "shared_image.png")
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }

            // Usar FileProvider para obtener la URI
            return FileProvider.getUriForFile(
                context, "${context.packageName}.provider", imageFile
            )
        } catch (e: IOException) {
            // Returns null after a write failure, which makes shareTicket skip the chooser.
            showSnackbar("Error al compartir ticket")
        }
        return null
    }

    private fun shareTicket(ticket: android.view.View) {
        try {
            val bitmap = Bitmap.createBitmap(
                ticket.width,
                ticket.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            ticket.draw(canvas)
            saveBitmapToUri(requireContext(), bitmap)?.let { uri ->
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*" // Tipo de contenido
                    putExtra(Intent.EXTRA_STREAM, uri) // Adjuntar la imagen
                    // Lets the chosen app read the content URI without its own access to the cache
                    // file.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Permiso temporal
                }
                ContextCompat.startActivity(
                    requireContext(), Intent.createChooser(shareIntent, "Compartir imagen"), null
                )
            }

        } catch (e: Exception) {
            showSnackbar("Error al compartir ticket en WhatsApp")
        }
    }

    fun showSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.errorColor))
            setTextColor(ContextCompat.getColor(binding.root.context, R.color.backgroundColor))
        }.show()
    }

    /**
     * Registered in a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. On grant it shares the whole binding root, and a denial does
     * nothing.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            shareTicket(binding.root)
        } else {
            // El usuario negó el permiso
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment itself lives
        // on.
        _binding = null
    }
}
