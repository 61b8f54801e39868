/*
 * Uploads one credit document for a given form step and shows the outcome on the owning
 * `AdvanceBalanceMenuFragment`. The upload call runs on the caller's dispatcher, and all view and
 * view-model updates switch to Main. A null result and a nonzero code go to two different error
 * handlers on the fragment. On success it hides the progress bar and shows a snackbar. It then
 * marks the check flag for the step in the view model's `preRegistrationValidation` and hides that
 * step's two images.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.view.View
import com.belvitia.prontipagos.credit.domain.FormStep
import com.belvitia.prontipagos.credit.domain.NodeCreditFileUploadRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadFileAction(
    private val fragment: AdvanceBalanceMenuFragment,
    private val request: NodeCreditFileUploadRequestTO,
    private val step: FormStep
)  {

    /**
     * The `operator invoke` lets callers run the action as `action()`. It suspends, so it must be
     * called from a coroutine.
     */
    suspend operator fun invoke(){
            val uploadResult = fragment.uploadCreditFileUseCase.uploadCreditFile(request)

            // No result and a rejected result are reported separately: null goes to
            // `uploadFileErrorFirst`, a nonzero code to `uploadFileErrorSecond`.
            if (uploadResult == null) {
                withContext(Dispatchers.Main) {
                    fragment.uploadFileErrorFirst()
                }
            } else if (uploadResult.code != 0){
                withContext(Dispatchers.Main) {
                    fragment.uploadFileErrorSecond()
                }
            } else {
                withContext(Dispatchers.Main) {
                        // The binding is read only after the upload returns, on the main thread.
                        val binding = fragment.binding
                        binding.balanceProgress.visibility = View.GONE
                        AdvanceBalanceMenuFragment.showInfoSnackbar(fragment, "Archivo enviado exitosamente")
                        // Each of the seven handled steps sets exactly one flag and hides one
                        // image pair. For example, `ASKING_BANK` sets `thirdCheckPassed` and hides
                        // the copy and badge images.
                        when (step) {
                            FormStep.ASKING_BALANCE -> {
                                fragment.creditViewModel.preRegistrationValidation.firstCheckPassed = true
                                binding.helpImage.visibility = View.GONE
                                binding.statusImage.visibility = View.GONE
                            }
                            FormStep.ASKING_PATRIMONY -> {
                                fragment.creditViewModel.preRegistrationValidation.secondCheckPassed = true
                                binding.shareImage.visibility = View.GONE
                                binding.shieldImage.visibility = View.GONE

                            }
                            FormStep.ASKING_BANK -> {
                                fragment.creditViewModel.preRegistrationValidation.thirdCheckPassed = true
                                binding.copyImage.visibility = View.GONE
                                binding.badgeImage.visibility = View.GONE
                            }
                            FormStep.ASKING_MOBILE_BANK -> {
                                fragment.creditViewModel.preRegistrationValidation.fourthCheckPassed = true
                                binding.thumbImage.visibility = View.GONE
                                binding.iconImage.visibility = View.GONE
                            }
                            FormStep.ASKING_GUARANTEE -> {
                                fragment.creditViewModel.preRegistrationValidation.fifthCheckPassed = true
                                binding.closeImage.visibility = View.GONE
                                binding.arrowImage.visibility = View.GONE
                            }
                            FormStep.ASKING_GUARANTOR -> {
                                fragment.creditViewModel.preRegistrationValidation.sixthCheckPassed = true
                                binding.editImage.visibility = View.GONE
                                binding.infoImage.visibility = View.GONE
                            }
                            FormStep.ASKING_DEC321 -> {
                                fragment.creditViewModel.preRegistrationValidation.seventhCheckPassed = true
                                binding.chevronImage.visibility = View.GONE
                                binding.logoImage.visibility = View.GONE
                            }
                            else -> {}
                        }
                }
            }
    }

}
