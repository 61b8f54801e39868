/*
 * Reacts when a tap lifts inside the trailing drawable of the number field. If camera permission
 * is held, it starts a barcode scan; if the system says a rationale is due, it shows a short
 * notice; otherwise it asks through the fragment's permission launcher. Touches are never
 * consumed.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat

class CameraIconTouchListener(
    private val fragment: SellProductFragment
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only the lift of a tap counts, so down and move events pass through untouched.
        if (event.action != MotionEvent.ACTION_UP) {
            return false
        }
        val rawX = event.rawX
        val binding = fragment.binding!!
        // Index 2 is the end (right) drawable; its bounds width is the width set when the icon was
        // attached.
        val compoundDrawables = binding.numberField.compoundDrawables[2]
        val intrinsicWidth = compoundDrawables.bounds.width()
        val editText = binding.numberField
        // This is the field's right edge in screen coordinates, matching rawX, which is also
        // screen-based.
        val editTextRight = IntArray(2).also { editText.getLocationOnScreen(it) }[0] + editText.width

        // For example, a right edge of 1000 and an icon width of 64 make x 936 and beyond a hit.
        if (rawX >= editTextRight - intrinsicWidth) {
            val context = fragment.requireContext()
            val cameraPermission = android.Manifest.permission.CAMERA

            val isPermissionGranted = ContextCompat.checkSelfPermission(
                context,
                cameraPermission
            ) == PackageManager.PERMISSION_GRANTED

            if (isPermissionGranted) {
                fragment.scanBarcode()
            } else if (fragment.shouldShowRequestPermissionRationale(cameraPermission)) {
                Toast.makeText(context, "Permiso de camara requerido", Toast.LENGTH_SHORT).show()
            } else {
                fragment.permissionLauncher.launch(cameraPermission)
            }
        }
        // Returning false leaves the event to the field's own focus and cursor handling, even
        // after a scan starts.
        return false
    }
}
