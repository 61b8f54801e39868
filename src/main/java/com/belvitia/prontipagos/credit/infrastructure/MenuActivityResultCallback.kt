/*
 * Receives the results of the menu fragment's permission and picker launchers and acts on them
 * according to the action number fixed at construction. A permission result either continues to
 * the download or the camera, or shows a denial snackbar. A picked or captured image is named and
 * passed to the fragment's upload together with its current step.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.Manifest
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.snackbar.Snackbar

class MenuActivityResultCallback(val fragment: AdvanceBalanceMenuFragment, val action: Int) : ActivityResultCallback<Any?> {

        override fun onActivityResult(result: Any?) {
            when(action){
                0 -> {
                    // request read write permission activity result
                    val grantedPermissions = result as Map<String, Boolean>

                    // A permission missing from the result map counts as denied, so both storage
                    // permissions must come back true before the contract downloads.
                    val readGranted = grantedPermissions[Manifest.permission.READ_EXTERNAL_STORAGE] ?: false
                    val writeGranted = grantedPermissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false

                    if(readGranted && writeGranted){
                        fragment.downloadContract()
                    }else {
                        Snackbar.make(fragment.binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                    }
                }
                1 -> {
                    // request camera permission activity result
                    result as Boolean
                    if(result){
                        fragment.launchCamera()
                    }else {
                        Snackbar.make(fragment.binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                    }
                }
                2 -> {
                    // request file activity result
                    result as ActivityResult
                    // photoUri is overwritten even when nothing was picked. A null Uri or a null
                    // currentStep then throws, ends in the catch below, and no upload happens.
                    fragment.photoUri = result.data?.data
                    try {

                        val type = fragment.requireContext().contentResolver.getType(fragment.photoUri!!)
                        val originalName = fragment.photoUri.toString().split("/")
                        val finalName = "${originalName[(originalName.size - 1)]}.${type?.split("/")?.get(1)}"
                        result.data

                        fragment.uploadFile(finalName, type, fragment.currentStep!!)
                    }catch (e: Exception){
                    }
                }
                //request camera result
                else -> {
                    result as ActivityResult
                    // Camera results ignore the returned data and use the fragment's existing
                    // photoUri. No extension is added to the name, and a null type from the
                    // resolver throws here.
                    val originalName = fragment.photoUri.toString().split("/")
                    val type = fragment.requireContext().contentResolver.getType(fragment.photoUri!!)!!
                    result.data
                    fragment.uploadFile(originalName[originalName.size - 1], type, fragment.currentStep!!)
                }
            }
        }
    }
