/*
 * Connects AdvanceBalanceFormReferencesFragment to Hilt dependency injection. A
 * FragmentComponentManager is built lazily and supplies the component. onAttach wraps the host
 * context in a FragmentContextWrapper and then injects the subclass once through
 * AdvanceBalanceFormReferencesFragment_GeneratedInjector. getContext and the layout inflater hand
 * out that wrapper instead of the raw host context, and ViewModel creation goes through Hilt's
 * factory. The fields contextWrapper and componentInjected make wrapping and injection happen once
 * per instance, so injected members are only set after onAttach has run.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AdvanceBalanceFormReferencesFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Null until the first initContextWrapper call. After that it is kept for the life of the
     * instance, including after detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Assigned only inside initContextWrapper, so it stays false until the wrapper exists.
     * getContext reads it to decide what to return once the base context is gone.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager. Once the manager is set, reads skip the lock.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the inject call, so however the two onAttach overloads run, injection
     * happens at most once.
     */
    public boolean componentInjected = false;

    /**
     * The unlocked check avoids locking once the manager exists. The second check inside the lock
     * stops two racing threads from each building a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Does nothing once contextWrapper is set, so both the wrapper and the flag come from the
     * first base context seen.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Example: after detach, super.getContext() is null. With the flag false this returns null;
     * with it true, the earlier wrapper is still returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Clones the inflater with a wrapper context, so views inflated for this fragment can reach
     * the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * AndroidX's onAttach(Context) calls this overload when the host has an activity, so on a
     * normal attach the injection happens here first.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to this same activity. Attaching the instance to a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((AdvanceBalanceFormReferencesFragment_GeneratedInjector) generatedComponent())
                    .inject((AdvanceBalanceFormReferencesFragment) this);
        }
    }

    /**
     * super.onAttach(context) may already have injected through the Activity overload. The
     * componentInjected check then skips a second inject.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((AdvanceBalanceFormReferencesFragment_GeneratedInjector) generatedComponent())
                    .inject((AdvanceBalanceFormReferencesFragment) this);
        }
    }

    /**
     * The superclass factory is passed to Hilt's fragment factory as the delegate it is built on.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
