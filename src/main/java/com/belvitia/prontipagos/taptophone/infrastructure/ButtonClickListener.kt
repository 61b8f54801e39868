package com.belvitia.prontipagos.taptophone.infrastructure

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.belvitia.prontipagos.shared.sc.UiState

/**
 * Result of the card reader app that TapToPhoneDoSellFragment's resultLauncher opens: RESULT_OK ends the sale with
 * success, anything else with an error; the fragment's finishStateFlow collector shows the outcome.
 */
class ButtonClickListener(private val fragment: TapToPhoneDoSellFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.viewModel.finishState.value =
            if (result.resultCode == Activity.RESULT_OK) UiState.Success(result.data) else UiState.Error("Venta cancelada")
    }
}
