/*
 * Base for CommissionListFragment that connects it to an injection component. Attaching wraps the
 * host context and then, only the first time, casts the component from a lazily created
 * FragmentComponentManager to the fragment's injector and injects the subclass. The same wrapper
 * is what getContext hands out, and the layout inflater is cloned around a wrapper of its own.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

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

public abstract class Hilt_CommissionListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * This wrapper is created once from the host context and then shared by getContext and by both
   * onAttach overloads.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when it is true,
   * getContext returns the wrapper even once the host context is null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the first null check in componentManager(), made outside the lock, sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The flag flips to true before injection and is never cleared, so a second attach does not
   * inject again.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazily create the component manager (double-checked locking)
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

  @Override
  public final Context getContext() {
    // Example: if super.getContext() is null and the flag is false, as before any attach, the
    // result is null and no wrapper is built.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    // Later calls are no-ops, so the wrapper keeps the context it was first built from.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so that view models for this fragment can be provided
    // through injection.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Final, so a subclass cannot override this overload and skip injection.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // A ClassCastException results if the component does not implement this injector interface.
      CommissionListFragment_GeneratedInjector injector = (CommissionListFragment_GeneratedInjector) this.generatedComponent();
      CommissionListFragment fragment = (CommissionListFragment) this;
      injector.injectCommissionListFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds when there is no wrapper yet, or when FragmentComponentManager.findActivity of the wrapper equals
    // the activity now attaching.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // If onAttach(Context) already injected during this attach, the flag is set and this block is
    // skipped.
    if (!injected) {
      injected = true;
      CommissionListFragment_GeneratedInjector injector = (CommissionListFragment_GeneratedInjector) this.generatedComponent();
      CommissionListFragment fragment = (CommissionListFragment) this;
      injector.injectCommissionListFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that wraps the inflater's context together with this
    // fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
