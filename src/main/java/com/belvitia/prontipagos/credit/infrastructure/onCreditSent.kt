package com.belvitia.prontipagos.credit.infrastructure

import android.content.Intent

internal fun onCreditSent(fragment: AdvanceBalanceMenuFragment) {
    AdvanceBalanceMenuFragment.showInfoSnackbar(fragment, "Credito Enviado")
    // The button is dimmed and disabled so it cannot be pressed again.
    fragment.binding.actionButton.apply {
        isEnabled = false
        isClickable = false
        alpha = 0.5f
    }
    // Finishes this activity, then restarts AdvanceBalanceActivity with the view model's loan type as its creditId.
    fragment.activity?.finish()
    val intent = Intent(fragment.context, AdvanceBalanceActivity::class.java).apply {
        putExtra(
            "creditId",
            fragment.creditViewModel.loanType
        )
    }

    fragment.startActivity(intent)
}
