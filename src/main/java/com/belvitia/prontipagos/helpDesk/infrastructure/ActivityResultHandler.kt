/*
 * Routes activity-result callbacks to one of three screens, chosen by the integer resultType given
 * at construction. Type 0 reads the result as a permission grant for HelpDeskMenuActivity and
 * either starts a call intent or shows a denial Snackbar. Type 1 reads it as a picker
 * ActivityResult and answers JivoChatWebViewActivity's pending filePathCallback. Any other type
 * reads a permission grant for TicketDetailsFragment and prints its ticket. Each branch casts both
 * target and result, so the type argument T and the target must match the chosen resultType.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.snackbar.Snackbar

/**
 * A wrong pairing of target, T and resultType only fails at callback time, with a
 * ClassCastException.
 */
class ActivityResultHandler<T>(private val target: Any, private val resultType: Int) :
    ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when(resultType) {

            0 -> {
                val isGranted = result as Boolean
                val heldeskActivity = target as HelpDeskMenuActivity

                if (isGranted) {
                    // ACTION_CALL places the call directly instead of opening the dialer, which is
                    // why it only runs after the grant.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:5550100000")
                    heldeskActivity.startActivity(intent)
                } else {
                    Snackbar.make(
                        heldeskActivity.binding.root,
                        "Permiso Denegado",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val webViewActivity = target as JivoChatWebViewActivity
                val imagePickerResult = result as ActivityResult
                
                // A null callback means no file request is pending, so the result is dropped.
                val callback = webViewActivity.filePathCallback
                callback?.let {
                    val imageUri = imagePickerResult.data?.dataString
                    // For example, RESULT_OK with a data string gives a one-element array, while a
                    // cancel or empty data gives null, which tells the page nothing was chosen.
                    val uriList = if (imagePickerResult.resultCode == Activity.RESULT_OK && imageUri != null) arrayOf(Uri.parse(imageUri)) else null
                    callback.onReceiveValue(uriList)
                    // Cleared after answering because the WebView file-chooser callback may be
                    // answered only once.
                    webViewActivity.filePathCallback = null
                }
            }
            else -> {
                val isGranted = result as Boolean
                val ticketFragment = target as TicketDetailsFragment

                if (isGranted) {
                    ticketFragment.printTicket()
                } else {
                    Snackbar.make(
                        ticketFragment.binding!!.root,
                        "Permiso Denegado",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }

    }
}
