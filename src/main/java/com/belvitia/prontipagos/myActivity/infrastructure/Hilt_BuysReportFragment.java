/*
 * Base for BuysReportFragment that ties it to a fragment dependency component: on attach it wraps
 * the host context, then injects the subclass once through the component cast to
 * BuysReportFragment_GeneratedInjector. The component manager is made lazily and reused by
 * generatedComponent and both onAttach overloads; the context wrapper is shared by getContext and
 * both onAttach overloads.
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

public abstract class Hilt_BuysReportFragment extends Fragment implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;
    /**
     * volatile so the unlocked read in componentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final FragmentComponentManager componentManager() {
        // The first test lets later calls skip the lock; the second, inside the lock, keeps two
        // racing threads from each building a manager.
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
            // needsContextFix is set only here, after the wrapper exists, so when getContext gets
            // past its guard through this flag alone, initContextWrapper does nothing and the old
            // wrapper is returned.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no base context; it then reports null unless the flag read on
        // the first wrap was true, in which case the first wrapper keeps being returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory makes the view models, with the framework default factory passed
        // in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // For one attach both overloads may run, and the fragment may attach again later; this
        // flag limits injection to the very first.
        if (!this.injected) {
            this.injected = true;
            BuysReportFragment_GeneratedInjector injector = (BuysReportFragment_GeneratedInjector) generatedComponent();
            BuysReportFragment buysReportFragment = (BuysReportFragment) this;
            injector.injectBuysReportFragment(buysReportFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context wrapped around this fragment
        // rather than the plain inherited one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // Example: wrapped first under activity A, a later onAttach(B) finds A, not B, so
        // checkState throws; before any wrap exists, every activity passes.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BuysReportFragment_GeneratedInjector injector = (BuysReportFragment_GeneratedInjector) generatedComponent();
            BuysReportFragment buysReportFragment = (BuysReportFragment) this;
            injector.injectBuysReportFragment(buysReportFragment);
        }
    }
}
