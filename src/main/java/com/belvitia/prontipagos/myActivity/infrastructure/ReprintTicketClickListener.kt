/*
 * Handles two click actions on the Elektra ticket reprint screen, chosen by kind. Kind 0 prints
 * the ticket; before Android 13 it first checks for write storage permission and asks for it if
 * missing. Any other kind draws the ticket layout into an image and offers it through the system
 * share chooser, reporting any failure with a snackbar.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

class ReprintTicketClickListener(val fragment: ElektraReprintTicketFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.apply {
                    // Antes de Android 13 se requiere el permiso de escritura
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                if (ContextCompat.checkSelfPermission(
                                        requireContext(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    printTicket()
                                } else {
                                    // Launching with one permission string fits the single Boolean
                                    // result that PermissionResultCallback kind 0 reads before
                                    // calling printTicket.
                                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }
                            } else {
                                printTicket()
                            }

                }
            }
            else -> {
                try {
                    fragment.apply {
                    // The bitmap uses the view's current size, so a view not yet laid out has a
                    // width or height of 0; createBitmap then throws, and the catch below handles
                    // it.
                    val view = binding.svLayoutElektraTicketReprint

                    // Crear un Bitmap del tamaño de la vista
                    val bitmap =
                        android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)

                    // Dibujar un fondo blanco para evitar transparencias
                    canvas.drawColor(Color.WHITE)

                    // Dibujar el contenido de la vista en el Bitmap
                    view.draw(canvas)

                    // Guardar el Bitmap y obtener su Uri
                    val uri = saveBitmapToUri(requireContext(), bitmap)

                    // Compartir la imagen a través de apps instaladas
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "image/*"
                    }
                    startActivity(Intent.createChooser(shareIntent, "compartir en:"))
                }
                }catch(e:Exception){
                    // Any exception from drawing, saving or starting the chooser ends here, so the
                    // click shows a message instead of crashing.
                    fragment.showSnackbar("Error al imprimir ticket")
                }
            }
        }
    }
}
