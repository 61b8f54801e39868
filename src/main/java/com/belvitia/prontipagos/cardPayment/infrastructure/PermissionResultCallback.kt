/*
 * Receives the storage-permission result requested by TicketFragment and prints the ticket if it
 * is granted, otherwise it shows a denial Snackbar. The result is cast to Boolean.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import androidx.activity.result.ActivityResultCallback
import com.google.android.material.snackbar.Snackbar

class PermissionResultCallback(val fragment: TicketFragment) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        if (result as Boolean) {
            fragment.printTicket()
        } else {
            Snackbar.make(fragment.binding!!.rootLayout, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
        }
    }

}
