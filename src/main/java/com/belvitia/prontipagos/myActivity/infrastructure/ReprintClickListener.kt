/*
 * Handles the two actions of SellReportReprintFragment, chosen by variant. Variant 0 calls the
 * fragment's printTicket. Below TIRAMISU it first checks WRITE_EXTERNAL_STORAGE and asks for it if
 * it is missing. Any other variant renders the conRep view to a bitmap and offers it through the
 * system share sheet.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat

class ReprintClickListener(private val fragment: SellReportReprintFragment, private val variant: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(variant){
            0 ->{
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED) {
                        fragment.printTicket()
                    } else {
                        // When the permission is not granted, nothing prints here. The request is
                        // handed to the fragment's permissionLauncher instead.
                        fragment.permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else {
                    fragment.printTicket()
                }
            }
            else -> {
                try{
                    val conRep = fragment.binding!!.conRep
                    // The bitmap takes the view's current laid-out size. A width or height of zero
                    // makes createBitmap throw, and the catch turns that into the error message.
                    val bm = Bitmap.createBitmap(
                        conRep.width,
                        conRep.height,
                        Bitmap.Config.ARGB_8888)

                    val canvas = Canvas(bm)
                    val backgroundColor = Color.WHITE
                    // The canvas is painted white before the view draws, so areas the view leaves
                    // transparent come out white in the shared image.
                    canvas.drawColor(backgroundColor)

                    conRep.draw(canvas)

                    val contentUri = fragment.shareBitmap(fragment.requireContext(), bm)

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    shareIntent.type = "image/*"
                    fragment.startActivity(Intent.createChooser(shareIntent, "compartir en:"))
                } catch (e: Exception){
                    fragment.showError("Error al imprimir ticket")
                }
            }
        }
    }
}
