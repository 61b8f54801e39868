/*
 * Base fragment that gives ReferencedMyRegistersFragment its Hilt wiring. On attach, it wraps the
 * host context, creates a FragmentComponentManager on demand, and injects the fragment's fields
 * once through ReferencedMyRegistersFragment_GeneratedInjector. getContext() and
 * onGetLayoutInflater() both hand out the wrapped context, so inflated views and lookups resolve
 * against the fragment component. Either onAttach overload may do the injection, and the shared
 * injected flag keeps it to one.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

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

public abstract class Hilt_ReferencedMyRegistersFragment extends Fragment
        implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasFragmentContext;
    /**
     * Uses double-checked locking on lock, with the volatile field making the created manager
     * visible to all threads, so exactly one manager exists per fragment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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
     * Does nothing once a wrapper exists, so the wrapper and hasFragmentContext always come from
     * the first attach.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, this returns null. After initContextWrapper has set
        // hasFragmentContext to true, the wrapper is returned even if the host context has gone.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered ViewModels are built from the component, and any other ViewModel is left
        // to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Must precede initContextWrapper, which needs a non-null super.getContext() to wrap.
        super.onAttach(context);
        initContextWrapper();
        // Guards against a second injection when the Activity overload also runs during the same
        // attach.
        if (!injected) {
            injected = true;
            ((ReferencedMyRegistersFragment_GeneratedInjector) generatedComponent()).injectFragment((ReferencedMyRegistersFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context that reaches this fragment's component by cloning the
        // inflater around a wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, which
        // rules out reusing this fragment across activity instances.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ReferencedMyRegistersFragment_GeneratedInjector) generatedComponent()).injectFragment((ReferencedMyRegistersFragment) this);
        }
    }
}
