/*
 * Connects SuccessCreditFragment to Hilt injection. A lazily created FragmentComponentManager
 * supplies the component. onAttach builds a context wrapper once and injects the subclass through
 * SuccessCreditFragment_GeneratedInjector. getContext and the inflater return that wrapper, and
 * ViewModels come through Hilt's factory. contextWrapper and componentInjected keep these steps to
 * one run per instance.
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

public abstract class Hilt_SuccessCreditFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Built once from the base context and kept afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * False until initContextWrapper runs. It controls getContext's answer once the base context
     * is null.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked read in componentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so repeated attach calls inject only once.
     */
    public boolean componentInjected = false;

    /**
     * Creates the manager at most once, locking only while it is still null.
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
     * Both the wrapper and the flag come from the first base context.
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
     * Returns null when there is no base context and the flag is false. Otherwise it returns the
     * wrapper, creating it if needed.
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
     * The cloned inflater's context wraps the original inflater and this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Called from AndroidX's onAttach(Context) when an activity hosts the fragment, so this
     * overload usually injects.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a different activity than the wrapper's fails here.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((SuccessCreditFragment_GeneratedInjector) generatedComponent()).inject((SuccessCreditFragment) this);
        }
    }

    /**
     * Skips injection that the Activity overload already did during super.onAttach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((SuccessCreditFragment_GeneratedInjector) generatedComponent()).inject((SuccessCreditFragment) this);
        }
    }

    /**
     * The superclass factory is passed in as Hilt's delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
