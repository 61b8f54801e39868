/*
 * Base for SellAnalysisUsersSellsFragment through which Hilt injects it. Attaching builds a
 * FragmentContextWrapper over the host context. Then, one time per instance, it casts the
 * component from a lazily made FragmentComponentManager to
 * SellAnalysisUsersSellsFragment_GeneratedInjector and injects the fragment. Contexts handed out
 * by getContext and onGetLayoutInflater are wrapped, and the default view-model factory goes
 * through Hilt's.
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

public abstract class Hilt_SellAnalysisUsersSellsFragment extends Fragment
        implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needsContextFix;

  public boolean injected;

  /**
   * Volatile, so a thread that reads it outside componentLock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Runs at most once; later calls keep the first wrapper and the needsContextFix value read
      // with it.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // If the host context is gone and needsContextFix is false, null is returned instead of the
    // cached wrapper. With needsContextFix true, the cached wrapper keeps coming back.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SellAnalysisUsersSellsFragment_GeneratedInjector) generatedComponent()).injectUsersSellsFragment((SellAnalysisUsersSellsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around it, so they can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when the instance was already attached to another activity:
    // a wrapper made for activity A and a new attach to B make findActivity(contextWrapper) return
    // A.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SellAnalysisUsersSellsFragment_GeneratedInjector) generatedComponent()).injectUsersSellsFragment((SellAnalysisUsersSellsFragment) this);
    }
  }
}
