/*
 * Dispatches clicks on the network form screen by caseIndex: case 0 checks the bank fields and
 * submits the form, cases 1 to 3 act on the photo source dialog, cases 4 to 7 each open one photo
 * step, and other indexes clear the bank fields and hide their layout. All state lives on the
 * fragment, which supplies the binding, bank list, validator, dialog and launchers.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyNetworkFormClickHandler : android.view.View.OnClickListener {

    /**
     * Fixed at construction, so an instance always runs the same branch of onClick.
     */
    val caseIndex: Int
    val fragment: MyNetworkFormFragment

    constructor(fragment: MyNetworkFormFragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }

    override fun onClick(view: android.view.View?) {

        when(caseIndex) {
            0 -> {
                val binding = fragment.binding

                // The trimmed bank text is matched by exact name against fragment.banks; with no
                // match, category stays null and the request carries a null bank id.
                val iCategory = binding.bankInput.text.toString().trim()
                val category = fragment.banks.find { it.name == iCategory }
                val clabe = binding.clabeInput.text.toString().trim()
                val account = binding.accountInput.text.toString().trim()
                val name = binding.nameInput.text.toString().trim()
                // 1L when the first option is checked, otherwise 2L; this value decides whether
                // the field checks below run, and it is sent as the first request value.
                val checkedButton = if (binding.firstOptionButton.isChecked) 1L else 2L
                val maxAttempts = fragment.maxAttempts

                binding.clabeInput.error = null
                binding.bankInput.error = null
                binding.nameInput.error = null
                binding.accountInput.error = null

                // The fields are only required when the first option is not checked
                if(checkedButton != 1L) {
                    // Checks run in the order clabe, bank, account, name; the first failure sets
                    // that field's error, moves focus there and ends the click.
                    if (binding.clabeInput.text.isNullOrBlank() || binding.clabeInput.text?.isEmpty() == true) {
                        binding.clabeInput.error = "LLene el campo"
                        binding.clabeInput.requestFocus()
                        return
                    }
                    if (binding.bankInput.text.isNullOrBlank() || binding.bankInput.text?.isEmpty() == true) {
                        binding.bankInput.error = "Elija una opción"
                        binding.bankInput.requestFocus()
                        return
                    }
                    // The account must have exactly maxAttempts characters: with maxAttempts 10, a
                    // 9-character entry fails.
                    if (binding.accountInput.text.isNullOrEmpty() || binding.accountInput.text.isNullOrBlank() || binding.accountInput.text.toString().length != maxAttempts) {
                        binding.accountInput.error = "LLene el campo"
                        binding.accountInput.requestFocus()
                        return
                    }
                    // The name may have up to maxAttempts characters, rather than exactly that
                    // many.
                    if (binding.nameInput.text.isNullOrBlank() || binding.nameInput.text?.isEmpty() == true || binding.nameInput.text.toString().length > maxAttempts) {
                        binding.nameInput.error = "LLene el campo"
                        binding.nameInput.requestFocus()
                        return
                    }
                }

                // The four validator flags are read from the view model and are not set here; any
                // false flag shows the snackbar instead of sending.
                if (
                        fragment.viewModel.formValidator.isFirstFieldValid &&
                        fragment.viewModel.formValidator.isSecondFieldValid &&
                        fragment.viewModel.formValidator.isThirdFieldValid &&
                        fragment.viewModel.formValidator.isFourthFieldValid
                        ) {
                    val networkRequest = NetworkFormRequestTO(
                        checkedButton,
                        category?.id,
                        name,
                        clabe,
                        account
                    )

                    // The send runs on the IO dispatcher inside the view lifecycle scope, so it is
                    // cancelled if the fragment's view is destroyed first.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.sendNetworkToAnalysis(fragment, networkRequest)
                    }

                } else {
                    fragment.showErrorSnackbar("Envíe todos sus documentos")
                }
            }

            1 -> {
                fragment.dialog.dismiss()
            }
            2 -> {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // Opens a chooser for any image through ACTION_GET_CONTENT; the pick comes back
                // through galleryLauncher, which must be non-null here, and the dialog closes
                // right after the launch.
                fragment.galleryLauncher!!.launch(Intent.createChooser(intent, fragment.getString(R.string.choose_image)))
                fragment.dialog.dismiss()

            }
            3 ->{
                // With camera permission already granted, the camera starts now; otherwise only
                // the permission request is made. The dialog closes in both cases.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    fragment.launchCamera()
                } else {
                    fragment.permissionLauncher.launch(Manifest.permission.CAMERA)

                }
                fragment.dialog.dismiss()

            }

            // Cases 4 to 7 each open the step dialog for one photo step.
            4 ->{
                fragment.showStepDialog(NetworkFormStep.PHOTO_FRONT_INE)
            }
            5 ->{
                fragment.showStepDialog(NetworkFormStep.PHOTO_BACK_INE)
            }
            6 ->{
                fragment.showStepDialog(NetworkFormStep.PHOTO_BUSINESS_DIR)
            }
            7 ->{
                fragment.showStepDialog(NetworkFormStep.PHOTO_SELFIE)
            }
            else -> {
                (fragment.binding).clabeInput.setText("")
                (fragment.binding).bankInput.setText("")
                (fragment.binding).accountInput.setText("")
                (fragment.binding).nameInput.setText("")
                (fragment.binding).bankDataLayout.visibility = View.GONE
            }
        }

    }
}
