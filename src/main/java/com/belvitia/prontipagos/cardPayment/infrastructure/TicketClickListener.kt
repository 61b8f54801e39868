/*
 * Button handler for the ticket screen, chosen by caseIndex: case 0 shares the ticket as an image,
 * case 1 restarts the card payment flow, case 2 closes the activity, and any other value prints
 * the ticket. Printing goes through TicketFragment.printTicket, either directly or once
 * PermissionResultCallback receives a grant.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

class TicketClickListener(val fragment: TicketFragment, val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when(caseIndex){
            0 ->{
                try {
                    // The ticket view is drawn onto a white ARGB_8888 bitmap of its current size,
                    // so it must already be laid out. A zero width or height makes createBitmap
                    // throw, and the catch turns that into the error snackbar.
                    val bitmap = Bitmap.createBitmap(fragment.binding!!.ticketView.width, fragment.binding!!.ticketView
                        .height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.WHITE)
                    fragment.binding!!.ticketView.draw(canvas)
                    val context = fragment.requireContext()
                    // If no URI can be created, the click ends silently.
                    val uri = fragment.createShareUri(context, bitmap) ?: return
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "image/*"
                    }
                    fragment.startActivity(Intent.createChooser(shareIntent, "compartir en:"))
                } catch (e: Exception) {
                    fragment.showSnackbar("Error al imprimir ticket")
                }
            }
            1 ->{
                fragment.activity?.finish()
                fragment.startActivity(Intent(fragment.requireContext(), CardPaymentActivity::class.java))
            }
            2 ->{
                fragment.activity?.finish()
            }
            else ->{
                // Below API 33, printing first needs WRITE_EXTERNAL_STORAGE; from API 33 on, no
                // permission is requested.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        fragment.printTicket()
                    } else {
                        fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }else{
                    fragment.printTicket()
                }
            }
        }
    }
}
