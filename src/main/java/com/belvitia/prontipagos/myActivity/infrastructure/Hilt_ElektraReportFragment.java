/*
 * Base for ElektraReportFragment that gives it a fragment dependency component: attaching wraps
 * the host context and, on the first attach only, injects the subclass through the component cast
 * to ElektraReportFragment_GeneratedInjector. A lazily created component manager is reused by
 * generatedComponent and both onAttach overloads; a single stored context wrapper backs getContext
 * and both attach paths.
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

public abstract class Hilt_ElektraReportFragment extends Fragment implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;
    /**
     * volatile is needed for the double-checked creation in componentManager to publish the
     * manager safely.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final FragmentComponentManager componentManager() {
        // Outer test avoids the lock once the manager exists; inner test, under the lock, stops a
        // second thread from replacing a manager the first just built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Only the first call does any work, so the wrapper and the flag are fixed for the life of
     * this fragment object, even across a later attach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is set after the wrapper, so whenever it is true a wrapper already exists
            // and getContext can return it with no base context.
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null; the method then returns null unless the first
        // wrap read the flag as true, in which case it keeps returning that wrapper.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from Hilt's fragment factory, which receives the framework default
        // factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // One attach may call both overloads, and a fragment may be attached again; the flag lets
        // injection happen only on the first.
        if (!this.injected) {
            this.injected = true;
            ElektraReportFragment_GeneratedInjector injector = (ElektraReportFragment_GeneratedInjector) generatedComponent();
            ElektraReportFragment elektraReportFragment = (ElektraReportFragment) this;
            injector.injectElektraReportFragment(elektraReportFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater's context wraps this fragment, so views inflated from it get that
        // context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameContext = false;
        // Passes when nothing has been wrapped yet or the wrapper resolves to the same activity;
        // wrapped under A and then given B, checkState throws.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ElektraReportFragment_GeneratedInjector injector = (ElektraReportFragment_GeneratedInjector) generatedComponent();
            ElektraReportFragment elektraReportFragment = (ElektraReportFragment) this;
            injector.injectElektraReportFragment(elektraReportFragment);
        }
    }
}
