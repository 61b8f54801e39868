/*
 * Receives the result of a permission request for the ticket screen. A grant prints the ticket at
 * once, and a refusal shows a long snackbar on the ticket's root layout.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import androidx.activity.result.ActivityResultCallback
import com.google.android.material.snackbar.Snackbar

class QrPermissionResultCallback(private val fragment: QrTicketFragment) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            fragment.printTicket()
        } else {
            Snackbar.make(
                fragment.binding!!.rootLayout,
                "Permiso Denegado",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }
}
