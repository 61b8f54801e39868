/*
 * Shows the receipt of a finished tap-to-phone charge using values from the activity-shared
 * TTPSellViewModel. It formats the amount as Mexican pesos and stamps the current time. Two share
 * buttons draw the receipt layout into a bitmap, save it as a PNG in the cache and offer it, with
 * the receipt text, through a system chooser. A third button shares the text alone. Save errors go
 * to the host's CmFragmentListener, which is set in onAttach and cleared in onDetach.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.databinding.FragmentSucessTtpSellBinding
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

class SuccessTtpSellFragment : Fragment() {
    /**
     * activityViewModels shares one instance with the host activity, so nodeId, amount and the
     * references must be set there before this view is created.
     */
    val viewModel: TTPSellViewModel by activityViewModels()
    lateinit var binding: FragmentSucessTtpSellBinding
    /**
     * Non-null only while attached to a host that implements CmFragmentListener.
     */
    var listener: CmFragmentListener? = null

    /**
     * Returns null after reporting an IOException. Callers then skip sharing. Every call
     * overwrites the same shared_image.png, so only the latest receipt image is kept.
     */
    fun saveBitmapForSharing(context: Context, bitmap: Bitmap): Uri? {
        val imagesFolder = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.png")

            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }

            // The authority is the package name plus ".provider". It must match a FileProvider
            // whose configured paths cover the cache "images" folder.
            uri =
                FileProvider.getUriForFile(context, context.packageName + ".provider", file)

        } catch (e: IOException) {
            // If no listener is attached, the failure is silent and nothing is shared.
            listener?.showMessage("error al compartir ticket")
        }
        return uri
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSucessTtpSellBinding.inflate(inflater, container, false)
        binding.tvCobroNodeIdCobroExitoso.text = viewModel.nodeId
        val amountDecimal = BigDecimal(viewModel.amount)
        val numberFormat = NumberFormat.getCurrencyInstance(Locale("es", "MX"))
        // Setting MXN explicitly fixes the symbol and two decimals. For example, 1234.5 is shown
        // as "$1,234.50".
        numberFormat.currency = Currency.getInstance("MXN")
        val formattedCurrency = numberFormat.format(amountDecimal)
        binding.tvCobroAmountCobroExitoso.text = formattedCurrency
        // The receipt opens as the charge finishes, so it is stamped with that moment.
        binding.tvCobroTimestampValue.text = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale("es", "MX")).format(Date())
        binding.tvCobroNetworkCobroExitoso.text = viewModel.reference
        binding.tvCobroIdentifierValue.text = viewModel.pendingReference
        // The shared texts are read back from these views, so what is shared always matches what
        // is displayed.
        binding.tvCobroMessageSucess.text = "Cobro exitoso"
        // Nothing here targets WhatsApp. The system chooser lets the user pick any app that
        // accepts the image.
        binding.btnCobroShareWhatsapp.setOnClickListener {
            binding.cobroLayout.let {
                // The page and bitmap use the laid-out pixel size of the receipt layout, so the
                // image matches the screen.
                val layoutWidth = it.width
                val layoutHeight = it.height

                val pdfDocument = PdfDocument()
                val pageInfo = PdfDocument.PageInfo.Builder(layoutWidth, layoutHeight, 1).create()
                val page = pdfDocument.startPage(pageInfo)
                it.draw(page.canvas)

                pdfDocument.finishPage(page)

                // ARGB_8888 takes 4 bytes per pixel. For example, a 1080x1600 layout needs about
                // 6.9 MB.
                val bitmap = Bitmap.createBitmap(layoutWidth, layoutHeight, Bitmap.Config.ARGB_8888)

                it.draw(Canvas(bitmap))

                pdfDocument.close()

                // context is null once the fragment is detached, and then the tap does nothing.
                context?.let { ctx ->
                    saveBitmapForSharing(ctx, bitmap)?.let { uri ->
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/png"
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        // The establishment name is fixed text. All other fields come from the
                        // bound views.
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Nombre del Establecimiento: Comercio Demo\nTipo de cobro: Terminal de Pagos\nID Cobro: ${binding.tvCobroNodeIdCobroExitoso.text}\nMonto: ${binding.tvCobroAmountCobroExitoso.text}\nFecha y Hora: ${binding.tvCobroTimestampValue.text}\nNumero de Tarjeta: ${binding.tvCobroNetworkCobroExitoso.text}\nIdentificador: ${binding.tvCobroIdentifierValue.text}\nResultado: ${binding.tvCobroMessageSucess.text}"
                        )

                        startActivity(
                            Intent.createChooser(
                                shareIntent, "Share image using"
                            )
                        )
                    }
                }
            }
        }
        // Runs exactly the same steps as the WhatsApp button, so a change to one block has to be
        // copied to the other.
        binding.btnCobroShareSms.setOnClickListener {
            binding.cobroLayout.let {
                val layoutWidth = it.width
                val layoutHeight = it.height

                val pdfDocument = PdfDocument()
                val pageInfo = PdfDocument.PageInfo.Builder(layoutWidth, layoutHeight, 1).create()
                val page = pdfDocument.startPage(pageInfo)
                it.draw(page.canvas)

                pdfDocument.finishPage(page)

                val bitmap = Bitmap.createBitmap(layoutWidth, layoutHeight, Bitmap.Config.ARGB_8888)

                it.draw(Canvas(bitmap))

                pdfDocument.close()

                context?.let { ctx ->
                    saveBitmapForSharing(ctx, bitmap)?.let { uri ->
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/png"
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Nombre del Establecimiento: Comercio Demo\nTipo de cobro: Terminal de Pagos\nID Cobro: ${binding.tvCobroNodeIdCobroExitoso.text}\nMonto: ${binding.tvCobroAmountCobroExitoso.text}\nFecha y Hora: ${binding.tvCobroTimestampValue.text}\nNumero de Tarjeta: ${binding.tvCobroNetworkCobroExitoso.text}\nIdentificador: ${binding.tvCobroIdentifierValue.text}\nResultado: ${binding.tvCobroMessageSucess.text}"
                        )

                        startActivity(
                            Intent.createChooser(
                                shareIntent, "Share image using"
                            )
                        )
                    }
                }
            }
        }
        // Shares only plain text, with no image and no chooser. The system picks or asks for the
        // receiving app.
        binding.btnCobroTicketWeb.setOnClickListener {
            Intent().also { intent ->
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Nombre del Establecimiento: Comercio Demo\nTipo de cobro: Terminal de Pagos\nID Cobro: ${binding.tvCobroNodeIdCobroExitoso.text}\nMonto: ${binding.tvCobroAmountCobroExitoso.text}\nFecha y Hora: ${binding.tvCobroTimestampValue.text}\nNumero de Tarjeta: ${binding.tvCobroNetworkCobroExitoso.text}\nIdentificador: ${binding.tvCobroIdentifierValue.text}\nResultado: ${binding.tvCobroMessageSucess.text}"
                )
                intent.type = "text/plain"
                startActivity(intent)
            }
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement the interface leave listener null, which silences save
        // errors.
        if (context is CmFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment keeps no reference to its former activity.
        listener = null
    }
}
