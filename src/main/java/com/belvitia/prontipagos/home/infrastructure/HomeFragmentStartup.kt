/*
 * Starts loading products and news. Then, on Android 13 and later, it asks for notification
 * permission when that permission is missing; otherwise it goes straight to fetchFcmToken.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class HomeFragmentStartup(
    private val fragment: HomeFragment
) {

    suspend operator fun invoke() {
        fragment.initializeProducts()
        fragment.initializeNews()
        // Earlier versions need no runtime notification permission, so only this branch can ask
        // for it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                fragment.permissionLauncher.launch(permission)
            } else {
                fragment.fetchFcmToken()
            }
        } else {
            fragment.fetchFcmToken()
        }
    }
}
