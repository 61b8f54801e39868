/*
 * Connects MyInfoCreditFragment to Hilt injection. A FragmentComponentManager is created lazily
 * and supplies the component. onAttach wraps the host context once and then injects the subclass
 * through MyInfoCreditFragment_GeneratedInjector, which fills its fields. getContext and the
 * inflater expose the wrapper, and ViewModels are created through Hilt's factory. contextWrapper
 * and componentInjected make wrapping and injection one-time steps.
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

public abstract class Hilt_MyInfoCreditFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Set on the first initContextWrapper call and left in place after detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Only initContextWrapper assigns it. Until then it is false, so getContext returns null
     * whenever the base context is null.
     */
    public boolean getContextFixDisabled;
    /**
     * Marked volatile so that the unlocked first read in componentManager sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only while the manager does not yet exist.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before inject, so injection happens at most once per instance.
     */
    public boolean componentInjected = false;

    /**
     * Two null checks: the outer one skips locking once the manager exists, the inner one prevents
     * a second manager.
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
     * Later calls return at once, even if the base context has since changed.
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
     * Returns the wrapper, or null when there is no base context and the flag was not set when the
     * wrapper was built.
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
     * Clones the inflater with a wrapping context, so inflated views can reach this fragment's
     * component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Normally reached from inside AndroidX's onAttach(Context), so injection usually happens
     * here.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper was built from a different activity than the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((MyInfoCreditFragment_GeneratedInjector) generatedComponent()).inject((MyInfoCreditFragment) this);
        }
    }

    /**
     * If the Activity overload already injected, componentInjected makes this a no-op apart from
     * the wrapper check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((MyInfoCreditFragment_GeneratedInjector) generatedComponent()).inject((MyInfoCreditFragment) this);
        }
    }

    /**
     * Hilt's factory wraps the superclass default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
