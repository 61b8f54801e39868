/*
 * Listener that injects the held BankMenuActivity once a context becomes available. It ignores the
 * context argument, and the activity's injected flag stops repeated callbacks from injecting
 * twice.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BankMenuActivity$1 implements OnContextAvailableListener {
    public final BankMenuActivity activity;

    public Hilt_BankMenuActivity$1(BankMenuActivity bankmenuactivity) {
        this.activity = bankmenuactivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
