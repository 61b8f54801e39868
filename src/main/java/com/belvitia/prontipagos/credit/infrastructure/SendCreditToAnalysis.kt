/*
 * Extension functions on AdvanceBalanceMenuFragment that submit a credit for analysis.
 * sendCreditToAnalysis first marks the view model's pre-registration checks from the credit's
 * files, then requires all seven checks plus four checked boxes before sending the credit id to
 * the use case. The validation flags live in the view model and are shared across calls; this code
 * only sets them to true and never clears them. The result is handled on Dispatchers.Main: a null
 * response or a nonzero code shows an error snackbar, and code 0 refreshes the client data and
 * opens the confirmation screen.
 */
package com.belvitia.prontipagos.credit.infrastructure

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.domain.FormStep
import com.belvitia.prontipagos.credit.domain.NodeCreditFileTO
import com.belvitia.prontipagos.credit.domain.NodeCreditRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ------------------ Helpers de envío a análisis ------------------

/** Verifica la lista de archivos y enciende los flags correspondientes en preRegistrationValidation. */
private fun AdvanceBalanceMenuFragment.updatePreRegistrationFlagsFromFiles(
    fileList: List<NodeCreditFileTO>?
) {
    // A null or empty list changes nothing, so flags set by earlier calls stay as they were.
    if (fileList.isNullOrEmpty()) return

    val iri = fileList.iterator()
    while (iri.hasNext()) {
        val item = iri.next()

        val documentIdStatus = item.documentStatusTO?.id
        // Only documents whose status id equals 1 count; a missing status or any other id skips
        // the entry.
        if (documentIdStatus == null || documentIdStatus.toInt() != 1) {
            continue
        }

        // A status-1 entry without a document or document id throws here.
        val documentId = item.documentTO?.id!!
        // Finds the step whose code equals the document id; an id that matches no step gives null,
        // falls to else and sets no flag.
        val formStep = FormStep.values().firstOrNull { it.code == documentId }
        when (formStep) {
            FormStep.FIRST_STEP -> creditViewModel.preRegistrationValidation.firstCheckPassed = true
            FormStep.SECOND_STEP -> creditViewModel.preRegistrationValidation.secondCheckPassed = true
            FormStep.THIRD_STEP -> creditViewModel.preRegistrationValidation.thirdCheckPassed = true
            FormStep.FOURTH_STEP -> creditViewModel.preRegistrationValidation.fourthCheckPassed = true
            FormStep.FIFTH_STEP -> creditViewModel.preRegistrationValidation.fifthCheckPassed = true
            FormStep.SIXTH_STEP -> creditViewModel.preRegistrationValidation.sixthCheckPassed = true
            FormStep.SEVENTH_STEP -> creditViewModel.preRegistrationValidation.seventhCheckPassed = true
            else -> Unit
        }
    }
}

/** Muestra confirmación de pantalla de suspensión de saldo. */
private fun AdvanceBalanceMenuFragment.showBlankDataConfirmation() {
    // Adds the confirmation screen on top of the menu rather than replacing it, and the back stack
    // entry lets Back return to the menu.
    requireActivity().supportFragmentManager.beginTransaction()
        .apply {
            setReorderingAllowed(true)
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            add(
                R.id.fragment_container_view,
                ConfirmationSuspendBalanceScreenFragment::class.java,
            /* args = */
                null,
            /* tag = */
                null
            )
            addToBackStack(R.id.advance_balance_menu_fragment.toString())
            commit()
        }
}

/**
 * Evalúa si los preregistros están completos y, de ser así, intenta enviar el crédito a análisis.
 * - Actualiza la UI desde Dispatchers.Main.
 */
internal suspend fun AdvanceBalanceMenuFragment.sendCreditToAnalysis() {
    if (creditInformation == null) return

    updatePreRegistrationFlagsFromFiles(creditInformation!!.nodeCreditFileList)

    val validation = creditViewModel.preRegistrationValidation
    // If any one step is still unpassed, the call stops silently with no message to the user.
    if (!validation.firstCheckPassed ||
        !validation.secondCheckPassed ||
        !validation.thirdCheckPassed ||
        !validation.fourthCheckPassed ||
        !validation.fifthCheckPassed ||
        !validation.sixthCheckPassed ||
        !validation.seventhCheckPassed
    ) {
        return
    }

    // All four boxes must be checked, and an unchecked one also returns without feedback.
    if (!binding!!.enabledCheckBox.isChecked) return
    if (!binding!!.autoPayCheckBox.isChecked) return
    if (!binding!!.favoriteCheckBox.isChecked) return
    if (!binding!!.notifyCheckBox.isChecked) return

    val requestData = NodeCreditRequestTO(
        /* id = */ creditInformation!!.nodeCreditTO.id!!
    )

    val useCase = sendCreditForAnalysisUseCase

    // This runs on the caller's coroutine context, so each outcome below switches to Main before
    // touching the UI.
    val response = useCase.sendForAnalysis(requestData)

    if (response == null) {
        withContext(Dispatchers.Main) {
            this@sendCreditToAnalysis.handleMissingSendCreditResponse()
        }
        return
    }

    // Only code 0 counts as success; any other code, for example 1, goes to the error path.
    if (response.code != 0) {
        withContext(Dispatchers.Main) {
            this@sendCreditToAnalysis.handleSendCreditError()
        }
        return
    }

    withContext(Dispatchers.Main) {
        this@sendCreditToAnalysis.handleSendCreditSuccess()
    }
}

/** Maneja respuesta faltante al enviar a análisis (muestra snackbar de error). */
private fun AdvanceBalanceMenuFragment.handleMissingSendCreditResponse() {
    showErrorSnackbar("Error al enviar el crédito a análisis")
}

/** Maneja error de servicio al enviar a análisis (muestra snackbar de error). */
private fun AdvanceBalanceMenuFragment.handleSendCreditError() {
    showErrorSnackbar("Error al enviar el crédito a análisis")
}

/** Realiza las acciones de éxito cuando el crédito fue enviado a análisis. */
private fun AdvanceBalanceMenuFragment.handleSendCreditSuccess() {
    // Reloads the client's credit data before the confirmation screen is shown.
    creditViewModel.getByNodeClient()
    showBlankDataConfirmation()
}
