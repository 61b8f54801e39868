package com.belvitia.prontipagos.myAccount.infrastructure

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.myAccount.domain.InactivateSessionRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteDeviceClickListener(
    private val fragment: MyDevicesFragment,
    private val deviceId: Long,
    private val dialog: AlertDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val inactivateSessionRequest = InactivateSessionRequestTO(
            deviceId = deviceId,
        )

        // Fragment-scoped, so this is the same view model instance the fragment holds.
        val viewModel: MyDevicesViewModel by fragment.viewModels()

        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.deleteDevices(
                inactivateSessionRequest,
                {
                    // The deleted device is dropped from the local list; postValue is used because
                    // this callback may run on the IO thread.
                    val list = ArrayList(viewModel.devices.value?.filter { e -> e.id != deviceId }
                        ?: emptyList())
                    viewModel.devices.postValue(list)
                },
                {},
            )
        }
        // Dismissed immediately, without waiting for the delete result.
        dialog.dismiss()
    }
}
