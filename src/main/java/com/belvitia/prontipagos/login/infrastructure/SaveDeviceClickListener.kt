/*
 * Handles two buttons on the save-device screen. Branch 0 sends the fragment's pending device id
 * and access token to be saved, on the IO dispatcher. Any other branch skips saving and opens the
 * home screen in a fresh task.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.login.domain.SaveDeviceTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveDeviceClickListener(owner: SaveDeviceFragment, branch: Int) :
    View.OnClickListener {

    private val owner = owner
    private val branch = branch

    override fun onClick(v: View?) {
        when (branch) {
            0 -> {
                var saveDeviceTO = SaveDeviceTO(
                    deviceId = owner.pendingDeviceId,
                    accessToken = owner.pendingAccessToken
                )
                val userAgent = System.getProperty("http.agent")
                // This uses the fragment's own lifecycle scope rather than its view's, so the save
                // is tied to the fragment.
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    owner.saveDevice(saveDeviceTO, userAgent)
                }
            }
            else -> {
                owner.activity?.finish()

                val intent = Intent(owner.context, HomeActivity::class.java)
                // Clearing the task leaves home as the only activity, so Back cannot return to the
                // login screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                owner.startActivity(intent)
            }
        }
    }
}
