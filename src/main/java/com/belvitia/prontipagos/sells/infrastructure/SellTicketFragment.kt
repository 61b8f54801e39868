/*
 * Shows the receipt of a finished sale and lets the user share it as a JPEG or print it. It
 * observes ticketLiveData on the activity-wide SellsViewModel: a null ticket closes the activity,
 * and any other value is handed to SellFragmentCallback. Share and print both draw the LnTicket
 * view onto a white bitmap. Share writes that bitmap to the cache and offers it through a
 * FileProvider URI in a chooser, while print passes it to PrintHelper. The view binding exists
 * only between onCreateView and onDestroyView, and every button handler and snackbar reads it.
 */
package com.belvitia.prontipagos.sells.infrastructure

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
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.print.PrintHelper
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSellTicketBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

@AndroidEntryPoint
class SellTicketFragment : Hilt_SellTicketFragment() {

    private var _binding: FragmentSellTicketBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so this fragment gets the same SellsViewModel instance as
     * the other fragments of that activity, including the ticket they post.
     */
    internal val viewModel by activityViewModels<SellsViewModel>()
    private var listener: FragmentListener? = null

    /**
     * Created as a property initializer because registerForActivityResult must run before the
     * fragment is created. The grant result goes to result(), which prints when permission is
     * given.
     */
    internal val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), this::result)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a FragmentListener, listener stays null and the hideToolbar call in
        // onCreateView is skipped.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSellTicketBinding.inflate(inflater, container, false)
        listener?.hideToolbar()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands the current value to a new observer, so a ticket posted before this view
        // existed is handled at once. The observer stops when the view is destroyed.
        viewModel.ticketLiveData.observe(viewLifecycleOwner, this::onTicket)

        binding.shareButton.setOnClickListener { shareTicket() }
        binding.printButton.setOnClickListener { printTicket() }
        binding.closeButton.setOnClickListener { closeAll() }
        binding.backButton.setOnClickListener { homeScreen() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    private fun onTicket(ticket: Any?) {
        // The fragment itself and the constant 4 are passed to SellFragmentCallback, which is then
        // invoked with the ticket.
        if (ticket == null) homeScreen() else SellFragmentCallback(this, 4)(ticket)
    }

    private fun shareTicket() {
        val activity = requireActivity()
        try {
            // createBitmap throws if the ticket view has not been laid out yet (width or height
            // 0); the catch below reports that to the user.
            val bitmap =
                Bitmap.createBitmap(
                    binding.LnTicket.width,
                    binding.LnTicket.height,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            // JPEG keeps no transparency, so the background is filled white before the view draws
            // over it.
            canvas.drawColor(Color.WHITE)
            binding.LnTicket.draw(canvas)
            val imageUri = createShareUri(activity, bitmap)
            // A null URI means createShareUri failed and already showed its snackbar, so no
            // chooser opens.
            imageUri?.let {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, it)
                    // Lets the app chosen in the chooser read the content URI without broader file
                    // access.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val chooler = Intent.createChooser(shareIntent, "Elija")
                activity.startActivity(chooler)
            }

        } catch (e: Exception) {
            showSnackbar("Error al compartir ticket")
        }
    }

    internal fun createShareUri(context: Context, bitmap: Bitmap): Uri? {
        // A fixed folder and file name are used, so each share overwrites the previous image
        // instead of adding more files to the cache.
        val imagesFolder = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.jpg")
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }
            // The authority must match a FileProvider declared as packageName + ".provider". An
            // IllegalArgumentException from this call is not an IOException, so it reaches
            // shareTicket's catch instead.
            uri = FileProvider.getUriForFile(
                context, context.packageName + ".provider", file
            )
        } catch (ignored: IOException) {
            showSnackbar("Error al compartir ticket")
        }
        return uri
    }

    internal fun printTicket() {
        try {
            // Captures the ticket the same way as shareTicket, and fails in the same way if
            // LnTicket has no size yet.
            val bitmap = Bitmap.createBitmap(
                binding.LnTicket.width,
                binding.LnTicket.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            binding.LnTicket.draw(canvas)
            // The time in milliseconds makes each print job name different from the last.
            val time = Date().getTime()
            val printHelper = PrintHelper(requireContext()).apply {
                // Fit mode scales the whole ticket onto the page without cropping it.
                scaleMode = PrintHelper.SCALE_MODE_FIT
            }
            printHelper.printBitmap("Prontipagos_ticket_$time", bitmap)
        } catch (e: Exception) {
            showSnackbar("Error al imprimir ticket")
        }
    }

    private fun result(result: Boolean) {
        // Called only by permissionLauncher with the user's grant decision.
        if (result) {
            printTicket()
        } else {
            showSnackbar("No se tiene los permisos de impresión")
        }
    }

    internal fun showSnackbar(message: String) {
        // Uses binding.root, so it only works while the view exists.
        val sb = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        sb.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.accent))
        sb.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        sb.show()
    }

    private fun navigate(direction: Int, startDestinationId: Int) {
        // Clears the back stack up to and including startDestinationId before moving to direction.
        findNavController().navigate(
            direction, null, navOptions =
                NavOptions.Builder()
                    .setPopUpTo(startDestinationId, true)
                    .build()
        )
    }

    // The sale screen has no navigation graph: home is the screen that opened it.
    private fun homeScreen() {
        activity?.finish()
    }

    // The sale screen's back action reopens it on the current product type.
    private fun closeAll() {
        activity?.onBackPressed()
    }
}
