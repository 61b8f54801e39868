/*
 * Connects ChooseCreditFragment to Hilt injection. A lazily built FragmentComponentManager
 * provides the component. Attaching wraps the host context once and injects the subclass through
 * ChooseCreditFragment_GeneratedInjector. From then on, getContext and the layout inflater use the
 * wrapper, and ViewModel creation goes through Hilt's factory. The shared fields contextWrapper
 * and componentInjected keep both steps to once per instance.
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

public abstract class Hilt_ChooseCreditFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Null before the first attach or getContext call, and then kept unchanged.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the base context at wrapper creation. It decides whether a detached fragment still
     * returns the wrapper from getContext.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile is required for the double-checked creation in componentManager to be correct
     * across threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while the component manager is first created.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject runs, so a second onAttach call does not inject again.
     */
    public boolean componentInjected = false;

    /**
     * The second null check inside the lock keeps racing threads from creating two managers.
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
     * Builds the wrapper only once, from whatever super.getContext() returns at that moment.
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
     * Example: before any attach, super.getContext() is null and the flag is still false, so this
     * returns null without creating a wrapper.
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
     * Clones the inflater so views it inflates see a context that carries this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * AndroidX's onAttach(Context) forwards to this overload when an activity hosts the fragment,
     * so this usually performs the injection.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for a different activity means the instance was re-attached elsewhere,
        // and the check fails.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((ChooseCreditFragment_GeneratedInjector) generatedComponent()).inject((ChooseCreditFragment) this);
        }
    }

    /**
     * Injects only if the Activity overload did not already do so during super.onAttach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((ChooseCreditFragment_GeneratedInjector) generatedComponent()).inject((ChooseCreditFragment) this);
        }
    }

    /**
     * Hilt's factory is layered over the superclass default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
