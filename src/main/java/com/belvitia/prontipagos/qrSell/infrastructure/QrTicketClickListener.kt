/*
 * Drives the ticket screen's buttons. Close finishes the activity, and new sale also opens a fresh
 * QrSellActivity. Print asks for WRITE_EXTERNAL_STORAGE only below Android 13, printing at once
 * when the permission is already held or not needed. Share draws the ticket container onto a white
 * bitmap, turns it into a URI and offers it through a chooser, reporting any failure with a
 * snackbar.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

// kind: 0 closes, 1 starts a new sale, 2 prints the ticket, any other value shares it as an image
@Suppress("DEPRECATION")
class QrTicketClickListener(private val fragment: QrTicketFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.activity?.finish()
            }

            1 -> {
                // finish only schedules the end of the activity, so the fragment can still start
                // the new activity on the next line.
                fragment.activity?.finish()
                fragment.startActivity(Intent(fragment.context, QrSellActivity::class.java))
            }

            2 -> {
                // Below TIRAMISU the storage permission is checked first; from TIRAMISU on,
                // printing proceeds without asking.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // The inverted when compares the permission check result against
                    // PERMISSION_GRANTED.
                    when (PackageManager.PERMISSION_GRANTED) {
                        ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) -> {
                            fragment.printTicket()
                        }

                        else -> {
                            // When the permission is missing, the launcher asks for it instead of
                            // printing, so nothing prints on this tap.
                            fragment.permissionLauncher.launch(@Suppress("DEPRECATION") Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }

                } else {
                    fragment.printTicket()
                }
            }

            else -> {
                try {
                    // The bitmap takes the container's current laid-out size. A view with zero
                    // width or height makes createBitmap throw, and the catch below handles that.
                    val bitmap = Bitmap.createBitmap(
                        fragment.binding!!.ticketContainer.width, fragment.binding!!.ticketContainer.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // The canvas is filled white first, so transparent parts of the view appear
                    // white in the shared image.
                    canvas.drawColor(Color.WHITE)
                    fragment.binding!!.ticketContainer.draw(canvas)
                    val shareUri =
                        fragment.createShareUri(fragment.requireContext(), bitmap)
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_STREAM, shareUri)
                    // The generic image type lets the chooser offer any app that accepts images.
                    intent.type = "image/*"
                    fragment.startActivity(Intent.createChooser(intent, "compartir en:"))
                } catch (ex: Exception) {
                    // Any exception from drawing, building the URI or starting the chooser ends
                    // here with a snackbar.
                    fragment.showSnackbar("Error al imprimir ticket")
                }
            }
        }
    }
}
