package com.belvitia.prontipagos.credit.infrastructure

import android.content.Intent

internal fun onCreditSent(fragment: AdvanceBalanceMenuFragment) {
    fragment.showInfoSnackbar("Credito Enviado")
    // The button is dimmed and disabled so it cannot be pressed again.
    fragment.binding.actionButton.apply {
        isEnabled = false
        isClickable = false
        alpha = 0.5f
    }
    // Finishes this activity, then restarts AdvanceBalanceActivity with the view model's creditId.
    fragment.activity?.finish()
    val intent = Intent(fragment.context, AdvanceBalanceActivity::class.java).apply {
        putExtra(
            "creditId",
            fragment.getCreditViewModel().creditId
        )
    }

    fragment.startActivity(intent)
}
