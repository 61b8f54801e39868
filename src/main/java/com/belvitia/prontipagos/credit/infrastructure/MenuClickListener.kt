/*
 * Dispatches the credit menu's button clicks by the action number fixed at construction. Actions 0
 * and 1 run the fragment's analysis and signing calls on the IO dispatcher, and action 3 opens the
 * credit form screen. The other numbers either open the document dialog for a given FormStep or
 * act inside that dialog by picking a file, taking a photo or closing it. The contract download
 * and the camera are preceded by permission checks, and a missing permission is requested through
 * the fragment's launchers instead.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.domain.FormStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuClickListener(val fragment: AdvanceBalanceMenuFragment, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                // Running in the view lifecycle scope cancels the call if the fragment's view is
                // destroyed before it finishes.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.sendCreditToAnalysis()
                }
            }
            1 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.signContract()
                }
            }
            2 -> {
                fragment.showDocumentDialog(FormStep.PHOTO_SELFIE)
            }
            3 -> {
                fragment.activity?.let  {
                    // Animations are given in enter, exit, pop-enter, pop-exit order, and the
                    // back-stack entry lets Back return to this menu.
                    it.supportFragmentManager.beginTransaction().setReorderingAllowed(true).addToBackStack(null).setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    ).apply {

                        replace<AdvanceBalanceFormFragment>(R.id.fragment_container_view)
                    }.commit()
                }

            }
            4 -> {
                // Storage permissions are checked only below Android 10 (Q); from Q on, the
                // download starts without a check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //check permision
                    val permissionCheck = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    val readPermissionCheck = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    // If either permission is missing, both are requested together, and the
                    // launcher's result callback decides whether the download follows.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED || readPermissionCheck != PackageManager.PERMISSION_GRANTED)
                        fragment.permissionsLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                    else
                        fragment.downloadContract()
                } else
                    fragment.downloadContract()
            }
            5 ->{
                fragment.dialog.dismiss()
            }
            6 ->{
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // The dialog closes right after the chooser is launched, and the picked file
                // arrives through fileLauncher's result callback.
                fragment.fileLauncher!!.launch(
                    Intent.createChooser(intent, fragment.getString(
                        R.string.video_chooser
                    ))
                )
                fragment.dialog.dismiss()

            }
            7 -> {
                // With camera permission granted the camera opens at once; otherwise
                // permissionLauncher asks for it. The dialog closes in both cases.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED) {
                    fragment.launchCamera()
                } else {
                    fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
                }
                fragment.dialog.dismiss()
            }
            8 -> {
                fragment.showDocumentDialog(FormStep.PHOTO_FRONT_INE)
            }
            9 -> {
                fragment.showDocumentDialog(FormStep.PHOTO_BACK_INE)
            }
            10 -> {
                fragment.showDocumentDialog(FormStep.PHOTO_HOME_ADDRESS)
            }
            11 -> {
                fragment.showDocumentDialog(FormStep.PHOTO_BUSINESS_DIR)
            }
            else -> {
                // Every number not matched above, such as 12, opens the dialog for the business
                // photo.
                fragment.showDocumentDialog(FormStep.PHOTO_BUSINESS)
            }
            }

    }



}
