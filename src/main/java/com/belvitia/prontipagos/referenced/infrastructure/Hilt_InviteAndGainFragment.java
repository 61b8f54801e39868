/*
 * Base fragment that connects InviteAndGainFragment to Hilt. When the fragment attaches, it wraps
 * the host context, creates a FragmentComponentManager on first use, and injects the fragment's
 * fields through InviteAndGainFragment_GeneratedInjector. getContext() and the layout inflater
 * both hand out the wrapped context, so views and lookups resolve against the fragment component.
 * The injected flag and the null check on contextWrapper make repeated attach calls do the work
 * only once.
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

public abstract class Hilt_InviteAndGainFragment extends Fragment
        implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasFragmentContext;
    /**
     * The volatile field and the lock form a double-checked initialization, so two threads calling
     * componentManager() at the same time still create only one manager.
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
     * The wrapper is built once, and hasFragmentContext is computed at the same moment from the
     * host context. For that reason, hasFragmentContext can only be true after this method has
     * run.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and hasFragmentContext is false, so
        // this returns null. Once the flag is true, for example after detach, the existing wrapper
        // is returned even without a host context.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels registered with Hilt are built from the
        // component, while other ViewModels fall back to the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when initContextWrapper
        // builds the wrapper.
        super.onAttach(context);
        initContextWrapper();
        // When both onAttach overloads run for one attach, this flag keeps the field injection
        // from happening twice.
        if (!injected) {
            injected = true;
            ((InviteAndGainFragment_GeneratedInjector) generatedComponent()).injectFragment((InviteAndGainFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so that views inflated by this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If an earlier attach already built a wrapper, the new activity must be the one it wraps.
        // Reattaching to a different activity throws IllegalStateException here instead of reusing
        // a stale context.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((InviteAndGainFragment_GeneratedInjector) generatedComponent()).injectFragment((InviteAndGainFragment) this);
        }
    }
}
