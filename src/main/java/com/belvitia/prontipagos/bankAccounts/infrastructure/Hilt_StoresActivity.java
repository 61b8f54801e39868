/*
 * Injects this StoresActivity from the component returned by generatedComponent(), at most once.
 * The flag is set before the call, so a failed injection is not retried.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_StoresActivity extends SharedMenuActivity {
    public boolean injected;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((StoresActivity_GeneratedInjector) generatedComponent()).injectStoresActivity((StoresActivity) this);
        }
    }
}
