/*
 * Signs the credit contract once credit data exists and the save box is checked, sending the
 * credit id to the sign-contract use case. A null response, a nonzero code, or a payload that is
 * not true shows an error snackbar on Main. A true payload pops the top back stack entry and then
 * replaces the container with the success screen.
 */
package com.belvitia.prontipagos.credit.infrastructure

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.domain.NodeCreditRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdvanceBalanceMenuFragment.signContract() {
    if (creditInformation == null) return

    if (!binding!!.saveCheckBox.isChecked) return

    val requestData = NodeCreditRequestTO(
        /* id = */ creditInformation!!.nodeCreditTO.id!!
    )

    val useCase = signContractUseCase

    val response = useCase.signContract(requestData)

    if (response == null ||
        response.code != 0
    ) {
        withContext(Dispatchers.Main) {
            showErrorSnackbar("Error al firmar el contrato")
        }
        return
    }

    // A payload of null or false is treated as a failed signature.
    val isSaved = response.payload

    if (isSaved == true) {
        // The pop removes the top entry before the success screen is placed with replace, not add.
        this.activity?.supportFragmentManager?.popBackStack()
        this.activity?.supportFragmentManager?.beginTransaction()?.apply {
            setReorderingAllowed(true)
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            replace(
                R.id.fragment_container_view,
                SuccessCreditFragment::class.java,
            /* args = */
                null,
            /* tag = */
                null
            )
            commit()
        }
    } else {
        withContext(Dispatchers.Main) {
            showErrorSnackbar("Error al firmar el contrato")
        }
    }
}
