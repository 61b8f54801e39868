/*
 * Handles the result of a multiple-permission request: the report downloads only when both storage
 * read and write are granted. A permission absent from the map counts as denied, as does any
 * refusal, and either case shows a long snackbar on the fragment's root view.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.snackbar.Snackbar

class StoragePermissionCallback(private val businessSchemeFragment: BusinessSchemeFragment) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == true &&
            result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
        )
            businessSchemeFragment.downloadReport()
        else {
            Snackbar.make(
                businessSchemeFragment.binding!!.root,
                "Permiso Denegado",
                Snackbar.LENGTH_LONG
            )
                .show()
        }
    }
}
