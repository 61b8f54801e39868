/*
 * Injects this application object from an application-wide component that the component manager
 * builds on first request and then keeps. The supplier wraps this instance in an
 * ApplicationContextModule and passes it to the singleton component. Both generatedComponent() and
 * onCreate read the component through that manager.
 */
package com.belvitia.prontipagos;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EntryActivity extends ProntipagosApplication
        implements GeneratedComponentManagerHolder {
    /**
     * Guards onCreate so that injection runs at most once per instance.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public final Object get() {
                            ApplicationContextModule module = new ApplicationContextModule(Hilt_EntryActivity.this);
                            return new DaggerEntryActivity_HiltComponents_SingletonC.SingletonCImpl(module);
                        }
                    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // Both casts require the component to implement the injector interface and this object
            // to be an EntryActivity at run time; otherwise a ClassCastException is thrown before
            // super.onCreate runs.
            EntryActivity_GeneratedInjector injector = (EntryActivity_GeneratedInjector) componentManager.generatedComponent();
            EntryActivity activity = (EntryActivity) this;
            injector.injectEntryActivity(activity);
        }
        super.onCreate();
    }
}
