/*
 * Routes a permission request result back to the fragment that asked for it, with kind choosing
 * both the fragment class and the shape of the result. Kind 0 and every kind not listed expect a
 * single Boolean and print a ticket. Kinds 1 to 8 expect a map of permission results and start
 * that fragment's download or export. Any denial shows the same "Permiso Denegado" snackbar on the
 * fragment's binding root.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * kind must match both the fragment passed in and the result type its launcher delivers; a
 * mismatch throws ClassCastException at the first cast in the branch.
 */
class PermissionResultCallback(val fragment: Fragment, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The bare cast smart-casts fragment, so the apply block below can reach printTicket
            // and binding of ElektraReprintTicketFragment.
            0 -> {fragment as ElektraReprintTicketFragment
                // The result must be a Boolean, where true means the permission was granted.
                val isGranted=result as Boolean
                fragment.apply {
                if (isGranted) {
                    printTicket()
                } else {
                    Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
                }
            }
            1 -> {fragment as FinancialReportFragment
// The map is keyed by permission name, and its keys and values are read without type checks.
val permissions=result as Map<*, *>
                fragment.apply {

                // Comparing with true turns a missing key or a null value into false, so an empty
                // map counts as denied.
                val isReadPermissionsGranted =
                    permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                val isWritePermissionsGranted =
                    permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

                // Both storage permissions are needed: read granted with write refused still shows
                // the snackbar.
                if (isReadPermissionsGranted && isWritePermissionsGranted) {
                    // fileExtension is read from the fragment when the result arrives, not when
                    // the request was made.
                    downloadReport(fileExtension)
                } else {
                    Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
                }
            }

            // This is the same two-permission check as kind 1, but it passes the fragment's
            // fileType to its own downloadReport.
            2 ->{
                fragment as MyActivityAccountStateFragment
                val permissions=result as Map<*, *>
                fragment.apply {
                val isReadPermissionsGranted =
                    permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                val isWritePermissionsGranted =
                    permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

                if (isReadPermissionsGranted && isWritePermissionsGranted) {
                    downloadReport(fileType)
                } else {
                    Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
                }
            }
            // Kinds 3, 4, 7 and 8 all run this check and hand the fragment's format to
            // downloadFile.
            3 -> {
                fragment as SellAnalysisClientSellsFragment
                val permissions=result as Map<*, *>
                fragment.apply {

                    val isReadPermissionsGranted =
                        permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                    val isWritePermissionsGranted =
                        permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

                    if (isReadPermissionsGranted && isWritePermissionsGranted) {
                            downloadFile(format)
                    } else {
                        Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            4->{fragment as SellAnalysisNodeSellsFragment
                val permissions = result as Map<*, *>
                fragment.apply {
                val isReadPermissionsGranted =
                    permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                val isWritePermissionsGranted =
                    permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

                if (isReadPermissionsGranted && isWritePermissionsGranted) {
                    downloadFile(format)
                } else {
                    Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
                }
            }
            // This branch differs only in calling startDownload rather than downloadFile.
            5->{fragment as SellAnalysisProductSellsFragment
                val permissions = result as Map<*, *>
                fragment.apply {
                val isReadPermissionsGranted =
                    permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                val isWritePermissionsGranted =
                    permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

                if (isReadPermissionsGranted && isWritePermissionsGranted) {
                    startDownload(format)
                } else {
                    Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
                }
            }

            // Here the granted path calls exportReport with the fragment's fileType.
            6->{fragment as SellAnalysisSellsDetailsFragment
                val permissions = result as Map<*, *>
                fragment.apply {


                val isReadPermissionsGranted =
                    permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                val isWritePermissionsGranted =
                    permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

                if (isReadPermissionsGranted && isWritePermissionsGranted) {
                    exportReport(fileType)
                } else {
                    Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
                }
                    }
            // Kind 7 matches kinds 3 and 4 apart from the fragment class.
            7->{fragment as SellAnalysisTransactionsFragment
                val permissions = result as Map<*, *>
                fragment.apply {
                val isReadPermissionsGranted =
                    permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                val isWritePermissionsGranted =
                    permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

                if (isReadPermissionsGranted && isWritePermissionsGranted) {
                    downloadFile(format)
                } else {
                    Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
                }
            }
            8->{
                fragment as SellAnalysisUsersSellsFragment
                val permissions = result as Map<*, *>
                fragment.apply {
                    val isReadPermissionsGranted =
                        permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                    val isWritePermissionsGranted =
                        permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

                    if (isReadPermissionsGranted && isWritePermissionsGranted) {
                        downloadFile(format)
                    } else {
                        Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                // Every kind not listed above ends up here, including negative values. Like kind
                // 0, it expects a Boolean and prints, here from SellReportReprintFragment.
                fragment as SellReportReprintFragment
                val isGranted=result as Boolean
                fragment.apply {
                if (isGranted) {
                    printTicket()
                } else {
                    Snackbar.make(binding!!.root, "Permiso Denegado", Snackbar.LENGTH_LONG).show()
                }
                }
            }
        }
    }
}
