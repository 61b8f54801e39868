/*
 * Handles activity-result launcher results for the sell screens by an action code: 1 takes a
 * barcode scan result, 0 a permission answer that leads to a scan, and any other code a permission
 * answer for printing a ticket. The result arrives untyped and is cast per code, so the fragment
 * and result types must match the code or the casts throw ClassCastException.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.journeyapps.barcodescanner.ScanIntentResult

class SellResultCallback(
    val fragment: Fragment,
    val action: Int
): ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when(action){
            1 -> {
                fragment as SellProductFragment
                val intentResult = result as ScanIntentResult
                // Null contents means the scan ended without reading a code.
                if(intentResult.contents == null) {
                    Toast.makeText(fragment.requireContext(), "operación cancelada", Toast.LENGTH_SHORT).show()
                }
                else{
                    fragment.viewModel.productFilter = intentResult.contents
                    fragment.binding!!.numberField.setText(fragment.viewModel.productFilter)
                    fragment.binding!!.confirmNumberField.setText(fragment.viewModel.productFilter)
                }
            }
            0 -> {
                fragment as SellProductFragment
                if(result as Boolean){
                    fragment.scanBarcode()
                }
            }
            else -> {
                fragment as SellTicketFragment
                if (result as Boolean) {
                    fragment.printTicket()
                }
                else{
                    Snackbar.make(fragment.binding.root,"Permiso Denegado",Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
