/*
 * Base class that hooks SellTicketFragment into Hilt injection. On the first attach it wraps the
 * host context, lazily builds a FragmentComponentManager and asks that component to inject the
 * fragment. getContext and onGetLayoutInflater then hand out wrappers tied to this fragment, so
 * views and lookups made through them reach its component. The injected flag keeps injection to
 * one run per instance, whichever onAttach overload fires first. Subclasses must be
 * SellTicketFragment, because both onAttach overloads cast this to that type.
 */
package com.belvitia.prontipagos.sells.infrastructure;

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

public abstract class Hilt_SellTicketFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean needsContextFix;

    /**
     * Built on the first call to componentManager under double-checked locking; volatile so a
     * thread that skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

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
     * Does its work only once per instance: later calls see a non-null wrapper and keep
     * needsContextFix as first computed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no attached context and the fix flag off, returns null like a plain Fragment
        // instead of wrapping a null base.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Fails with ClassCastException if this instance is any subclass other than
            // SellTicketFragment.
            SellTicketFragment_GeneratedInjector injector = (SellTicketFragment_GeneratedInjector) generatedComponent();
            SellTicketFragment fragment = (SellTicketFragment) this;
            injector.injectSellTicketFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = contextWrapper;
        // Fails when a fragment still holding a wrapper is attached to a different activity than
        // the one that wrapper belongs to.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            SellTicketFragment_GeneratedInjector injector = (SellTicketFragment_GeneratedInjector) generatedComponent();
            SellTicketFragment fragment = (SellTicketFragment) this;
            injector.injectSellTicketFragment(fragment);
        }
    }
}
