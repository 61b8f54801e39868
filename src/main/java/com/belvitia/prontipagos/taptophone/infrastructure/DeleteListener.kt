package com.belvitia.prontipagos.taptophone.infrastructure

import androidx.lifecycle.Observer

/** Keeps the node id that TTPSellViewModel.getNode() loads in TapToPhoneDoSellFragment.lastText. */
class DeleteListener(private val fragment: TapToPhoneDoSellFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.lastText = value
    }
}
