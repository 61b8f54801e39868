/*
 * Dispatches taps on the ticket screen by an action code: 0 closes the activity, 1 prints the
 * ticket after any needed storage permission, 2 shares a picture of the ticket, and any other code
 * restarts SellActivity for the same product type.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

class SellTicketClickListener(
    val fragment: SellTicketFragment,
    val action:Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0 -> {
                fragment.activity?.finish()
            }
            1 -> {
                // On API 33 and above the storage permission is neither checked nor requested, and
                // printing runs directly.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        fragment.printTicket()
                    } else {
                        // Printing then waits on the permission launcher's result instead of
                        // happening here.
                        fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
                else{
                    fragment.printTicket()
                }

            }
            2 -> {
                try {
                    // Renders the ticket layout at its current on-screen size; a layout not yet
                    // measured has width or height 0, which makes createBitmap throw, and that is
                    // caught below.
                    fragment.binding.LnTicket.also { linearLayout ->
                        val bitmap = Bitmap.createBitmap(linearLayout.width,linearLayout.height,Bitmap.Config.ARGB_8888)
                        Canvas(bitmap).let {canvas ->
                            canvas.drawColor(Color.WHITE)
                            // White is painted first so transparent parts of the layout come out
                            // white in the shared image.
                            linearLayout.draw(canvas)
                        }
                        val imageUri = fragment.createShareUri(fragment.requireContext(),bitmap)
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_STREAM,imageUri)
                        shareIntent.type = "image/*"
                        fragment.startActivity(Intent.createChooser(shareIntent, "compartir en:"))
                    }
                }catch (e: Exception){
                    fragment.showSnackbar("Error al imprimir ticket")
                }

            }
            else -> {
                val categoryExtra = fragment.viewModel.productTypeId
                // This key has the same value as KeyDictionary.categoryExtra.
                val intent = Intent(fragment.binding.root.context,SellActivity::class.java).apply {
                    putExtra("CATEGORYEXTRA",categoryExtra)
                }

                // The current activity is finished before the new one starts, so going back does
                // not return to this ticket.
                fragment.activity?.finish()
                fragment.startActivity(intent) }
        }
    }
}
