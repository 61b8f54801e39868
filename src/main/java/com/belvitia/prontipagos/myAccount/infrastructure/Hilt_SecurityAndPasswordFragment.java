/*
 * Base fragment that hooks SecurityAndPasswordFragment into Hilt. Attach creates a context wrapper
 * once and injects the subclass once. A FragmentComponentManager is built lazily with
 * double-checked locking. The wrapper also backs getContext and the inflater, and reattaching to a
 * different activity fails.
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

public abstract class Hilt_SecurityAndPasswordFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Single wrapper per instance. getContext, the inflater path and the activity check all depend
   * on it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from isFragmentGetContextFixDisabled. When true, getContext still returns the wrapper
   * after the base context is gone.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so threads that skip the lock still see a fully initialised manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so overlapping attach calls inject only once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails if the cached wrapper belongs to another activity, since the wrapper is not replaced
    // on reattach.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityAndPasswordFragment_GeneratedInjector) generatedComponent()).injectSecurityAndPasswordFragment((SecurityAndPasswordFragment) this);
    }
  }

  /**
   * Subclasses may override this. Leaving out super there means no injection here.
   */
  @Override
  public void onAttach(Context context) {
    // With an activity host, the androidx base method calls onAttach(Activity), which has already
    // injected by this point.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityAndPasswordFragment_GeneratedInjector) generatedComponent()).injectSecurityAndPasswordFragment((SecurityAndPasswordFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Taken from super.getContext, because the overridden getContext calls this method and would
      // loop.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null just for a missing base context while the flag is false. Otherwise it returns
    // the wrapper, creating it if absent.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory serves as the delegate of Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component, creating its manager if it is not yet created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second test inside the lock keeps concurrent first calls from creating two managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Routed through componentManager, so the manager is created on first use.
    return componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context is wrapped so inflated views can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
