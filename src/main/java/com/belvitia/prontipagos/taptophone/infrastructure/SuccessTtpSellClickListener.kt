/*
 * Click handler for the screen shown after a sale, with its action fixed by `mode` at
 * construction. Mode 0 draws the ticket view into a bitmap, saves it through the fragment and
 * offers it to other apps in a share chooser. Mode 1 sets the fragment view model's `finishState`
 * and `sellState` back to idle and closes the host activity. Any other mode resets the same two
 * states and pops the host's fragment back stack instead. It reads the fragment's binding, view
 * model and listener directly, so it depends on that fragment's current state when clicked.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.belvitia.prontipagos.shared.sc.UiState

class SuccessTtpSellClickListener (
    private val fragment: SuccessTtpSellFragment,
    private val mode: Int,
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                try {
                    // The bitmap takes the ticket view's current laid-out size. A view that has
                    // not been laid out yet has width 0, `createBitmap` then throws, and the catch
                    // below handles it.
                    val bitmap: Bitmap = Bitmap.createBitmap(
                        fragment.binding!!.ticketView.width,
                        fragment.binding!!.ticketView.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // The fill happens before drawing, so transparent parts of the ticket come out
                    // white in the ARGB_8888 image.
                    canvas.drawColor(Color.WHITE)
                    fragment.binding!!.ticketView.draw(canvas)

                    val context = fragment.requireContext()
                    val shareFile = fragment.saveBitmapForSharing(
                        context,
                        bitmap
                    )

                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, shareFile)
                        type = "image/*"
                    }
                    fragment.startActivity(Intent.createChooser(shareIntent, "compartir en:"))
                } catch (e: Exception) {
                    // Any failure above, including a null binding, ends here with one generic
                    // message. If the fragment has no listener, nothing is shown.
                    fragment.listener?.showMessage("error al compartir ticket")
                }
            }
            // This branch and the else branch reset the same states and differ only in the last
            // step: finishing the whole activity versus popping one back-stack entry.
            1 -> {
                fragment.viewModel.finishState.value = UiState.idle
                fragment.viewModel.sellState.value = UiState.idle
                fragment.activity?.finish()
            }
            else -> {
                fragment.viewModel.finishState.value = UiState.idle
                fragment.viewModel.sellState.value = UiState.idle
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
        }

    }
}
