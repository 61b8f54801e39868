/*
 * Click handler for a dialog button: wraps the captured device id in an inactivate-session
 * request, passes request and id to the fragment's deleteDevice, then closes the dialog.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.app.AlertDialog
import android.view.View
import com.belvitia.prontipagos.myAccount.domain.InactivateSessionRequestTO

class DeleteDeviceClickListener(
    private val fragment: MyDevicesFragment,
    private val deviceId: Long,
    private val dialog: AlertDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val inactivateSessionRequest = InactivateSessionRequestTO(
            userDeviceId = deviceId,
        )

        // The fragment deletes it and drops the device from its list.
        fragment.deleteDevice(inactivateSessionRequest, deviceId)
        // Dismissal runs only after deleteDevice returns.
        dialog.dismiss()
    }
}
