/*
 * Listener that injects the held BankDetailActivity once a context becomes available. It ignores
 * the context argument, and the activity's injected flag stops repeated callbacks from injecting
 * twice.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BankDetailActivity$1 implements OnContextAvailableListener {
    public final BankDetailActivity activity;

    public Hilt_BankDetailActivity$1(BankDetailActivity bankdetailactivity) {
        this.activity = bankdetailactivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
