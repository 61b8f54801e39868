/*
 * Receives activity results for the network form, with caseIndex choosing how to read them: case 0
 * treats the result as a permission grant and either starts the camera or shows a denial snackbar,
 * case 1 reads a picked file, and other indexes handle a camera capture. Both file cases build a
 * file name from fragment.photoUri and upload it for fragment.currentStep, which must be set.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.snackbar.Snackbar

class MyNetworkFormResultCallback : ActivityResultCallback<Any?> {

    val caseIndex: Int
    val fragment: MyNetworkFormFragment

    constructor(fragment: MyNetworkFormFragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }

    override fun onActivityResult(result: Any?) {
        when(caseIndex){
            0 -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.launchCamera()
                } else {
                    Snackbar.make(fragment.binding.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
            }
            1 -> {
                val result = result as ActivityResult
                fragment.photoUri = result.data?.data
                try {

                    val mime = fragment.requireContext().contentResolver.getType(fragment.photoUri!!)
                    var fileName = "${fragment.photoUri}".split("/").last()
                    // With a mime type of image/jpeg and a last URI segment of 1234, the name
                    // becomes 1234.jpeg.
                    fileName = "${fileName}.${mime?.split("/")?.get(1)}"

                    result.data
                    fragment.uploadFile(fileName, mime, fragment.currentStep!!)

                } catch (e: Exception) {
                }
            }

            else ->{
                val result = result as ActivityResult
                // A cancelled capture uploads nothing.
                if (result.resultCode != Activity.RESULT_OK) return

                // photoUri comes from the fragment rather than from the result, so it must already
                // point at the capture.
                val fileName = "${fragment.photoUri}".split("/").last()

                val mime =
                    fragment.requireContext().contentResolver.getType(fragment.photoUri!!)

                mime!!

                result.data
                fragment.uploadFile(fileName, mime, fragment.currentStep!!)
            }
        }
    }
}
