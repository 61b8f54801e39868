/*
 * Connects AdvanceBalanceMenuFragment to Hilt injection. A lazily built FragmentComponentManager
 * supplies the component. onAttach wraps the host context once and then injects the subclass
 * through AdvanceBalanceMenuFragment_GeneratedInjector. getContext and the inflater return that
 * wrapper, and ViewModels are created through Hilt's factory. contextWrapper and componentInjected
 * keep wrapping and injection to a single time per instance.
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

public abstract class Hilt_AdvanceBalanceMenuFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Created from the first base context and never replaced afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stays false until initContextWrapper runs, and controls whether getContext returns the
     * wrapper after the base context is gone.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so that a thread taking the unlocked path in componentManager sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Marked true before injecting, so both onAttach overloads together inject only once.
     */
    public boolean componentInjected = false;

    /**
     * Double-checked creation under componentManagerLock. At most one manager is ever assigned.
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
     * A repeat call is a no-op because contextWrapper is already set.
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
     * Returns null while the base context is null, unless the flag read at wrapper creation allows
     * handing back the existing wrapper.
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
     * Inflated views get a context that wraps the inflater and knows this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Runs first during a normal attach, because AndroidX's onAttach(Context) delegates here when
     * there is an activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to an activity other than the one the existing wrapper was built from.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((AdvanceBalanceMenuFragment_GeneratedInjector) generatedComponent()).inject((AdvanceBalanceMenuFragment) this);
        }
    }

    /**
     * When the Activity overload has already injected, componentInjected is true and this skips
     * injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((AdvanceBalanceMenuFragment_GeneratedInjector) generatedComponent()).inject((AdvanceBalanceMenuFragment) this);
        }
    }

    /**
     * Hilt's fragment factory is built on top of the superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
