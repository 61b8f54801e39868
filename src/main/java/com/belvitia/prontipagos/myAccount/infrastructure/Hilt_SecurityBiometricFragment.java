/*
 * Base fragment through which Hilt injects SecurityBiometricFragment when it attaches. It keeps
 * one context wrapper, a lazily created FragmentComponentManager, and a flag that limits injection
 * to one run. getContext and onGetLayoutInflater use the same wrapper. Reattaching to another
 * activity is rejected.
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

public abstract class Hilt_SecurityBiometricFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Kept for the whole fragment instance once built. The attach check compares its activity with
   * the new one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of isFragmentGetContextFixDisabled. True keeps getContext returning the wrapper after
   * detach.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so the manager can be read without the lock once assigned.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared guard that lets only the first attach call reach the injector.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A new attach from a different activity throws, because the wrapper stays tied to the first
    // activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityBiometricFragment_GeneratedInjector) generatedComponent()).injectSecurityBiometricFragment((SecurityBiometricFragment) this);
    }
  }

  /**
   * Because it is not final, any subclass override must call super or this injection is lost.
   */
  @Override
  public void onAttach(Context context) {
    // The androidx base forwards to onAttach(Activity) when there is an activity, so the flag is
    // often already set here.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityBiometricFragment_GeneratedInjector) generatedComponent()).injectSecurityBiometricFragment((SecurityBiometricFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The base context is used because the overridden getContext would call back into this
      // method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Gives null only when the base context is null and the flag is false. Otherwise it gives the
    // wrapper, built if still null.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, passed in as the delegate, in Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component, creating its manager if it is not yet created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The lock plus second check ensure one manager even under concurrent first calls.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a wrapped context that leads to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
