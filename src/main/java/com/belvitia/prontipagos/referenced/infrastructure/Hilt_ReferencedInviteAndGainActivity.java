/*
 * Adds field injection to ReferencedInviteAndGainActivity on top of SharedMenuActivity. inject()
 * casts the inherited generatedComponent() to the activity's injector and runs it, and injected16
 * turns every later call into a no-op.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

public abstract class Hilt_ReferencedInviteAndGainActivity extends SharedMenuActivity {

    public boolean injected16;

    @Override
    public final void inject() {
        if (!injected16) {
            injected16 = true;
            ((ReferencedInviteAndGainActivity_GeneratedInjector) generatedComponent()).injectActivity((ReferencedInviteAndGainActivity) this);
        }
    }
}
