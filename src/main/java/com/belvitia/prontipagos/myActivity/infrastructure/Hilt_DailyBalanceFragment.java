/*
 * Base for DailyBalanceFragment that wraps the host context on attach and then injects the
 * subclass a single time through the component cast to DailyBalanceFragment_GeneratedInjector. The
 * lazily made component manager serves generatedComponent and both onAttach overloads, while one
 * stored context wrapper serves getContext and the attach path.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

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

public abstract class Hilt_DailyBalanceFragment extends Fragment implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked twice, once outside and once inside the lock, so only the first caller ever
        // builds the manager and later calls take no lock.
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // needsContextFix can turn true only here, after the wrapper is set; a later call
            // finds the wrapper present and leaves both fields as they are.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without an attached base context the method returns null, unless the flag read on the
        // first wrap was true, which keeps the earlier wrapper in use.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach; the flag stops the second from injecting
        // again, and stops a later reattach too.
        if (!injected) {
            injected = true;
            ((DailyBalanceFragment_GeneratedInjector) generatedComponent()).injectDailyBalanceFragment((DailyBalanceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapped around this fragment, so inflated views see
        // that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
        boolean wrapperMissing;
        super.onAttach(activity);
        fragmentContextWrapper = this.contextWrapper;
        // True only before the first wrap; then any activity passes. Afterwards the wrapper's
        // activity must match, e.g. A then A passes, A then B throws.
        wrapperMissing = fragmentContextWrapper == null;
        Preconditions.checkState(wrapperMissing || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DailyBalanceFragment_GeneratedInjector) generatedComponent()).injectDailyBalanceFragment((DailyBalanceFragment) this);
        }
    }
}
