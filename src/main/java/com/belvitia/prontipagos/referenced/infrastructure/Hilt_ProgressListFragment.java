/*
 * Base fragment that gives ProgressListFragment its Hilt wiring. It wraps the host context on
 * attach and creates a FragmentComponentManager on first request, then injects the fragment once
 * through ProgressListFragment_GeneratedInjector. The wrapped context is returned from
 * getContext() and is set on the layout inflater, so both lookups and inflated views see the
 * fragment component. The shared injected flag lets either onAttach overload perform the
 * injection, and only the first one does.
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

public abstract class Hilt_ProgressListFragment extends Fragment
        implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasFragmentContext;
    /**
     * The lock and the volatile read together ensure that concurrent callers of componentManager()
     * share one manager instead of each creating their own.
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
     * Runs its body only while contextWrapper is null, so later calls keep the first wrapper and
     * the first hasFragmentContext value.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and no wrapper was ever flagged as
        // usable. After the flag is set, callers get the wrapper even when the fragment is
        // detached.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels registered with Hilt come from the component, and all others go to the
        // factory the superclass returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach must come first, because initContextWrapper reads
        // super.getContext() and would otherwise wrap null.
        super.onAttach(context);
        initContextWrapper();
        // The injected flag is shared with the other onAttach overload, so the fragment's fields
        // are set at most once however many attach callbacks arrive.
        if (!injected) {
            injected = true;
            // Works only if the component returned for this fragment implements
            // ProgressListFragment_GeneratedInjector, otherwise it throws ClassCastException.
            ProgressListFragment_GeneratedInjector injector = (ProgressListFragment_GeneratedInjector) generatedComponent();
            // Succeeds only when the concrete fragment is a ProgressListFragment.
            ProgressListFragment fragment = (ProgressListFragment) this;
            injector.injectProgressListFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapped context, which lets views created through it
        // resolve against this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // An earlier wrapper must belong to the same activity. Attaching to a new activity after
        // one was already wrapped fails with IllegalStateException, which keeps a retained
        // fragment from holding the old activity's context.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Same cast as the other overload. The component must implement
            // ProgressListFragment_GeneratedInjector for this to succeed.
            ProgressListFragment_GeneratedInjector injector = (ProgressListFragment_GeneratedInjector) generatedComponent();
            ProgressListFragment fragment = (ProgressListFragment) this;
            injector.injectProgressListFragment(fragment);
        }
    }
}
