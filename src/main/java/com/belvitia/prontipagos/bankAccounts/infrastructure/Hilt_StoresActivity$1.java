/*
 * Listener that injects the held StoresActivity once a context becomes available. It ignores the
 * context argument, and the activity's injected flag stops repeated callbacks from injecting
 * twice.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StoresActivity$1 implements OnContextAvailableListener {
    public final StoresActivity activity;

    public Hilt_StoresActivity$1(StoresActivity storesactivity) {
        this.activity = storesactivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
