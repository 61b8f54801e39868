/*
 * Base class that attaches AddCardFragment to Hilt. On attach it wraps the host context, then
 * casts the fragment component to the AddCardFragment entry point and injects the fragment once.
 * getContext and onGetLayoutInflater return the wrapped context, and
 * getDefaultViewModelProviderFactory goes through Hilt's DefaultViewModelFactories.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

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

public abstract class Hilt_AddCardFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() shows other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  @Override
  public final FragmentComponentManager componentManager() {
    // The null check runs outside and again inside the lock, so only one FragmentComponentManager
    // is created per fragment even when the first calls happen at the same time.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Computed once together with the wrapper. getContext reads it to decide whether to return
      // null when the fragment has no base context.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless contextFixApplied is true, in which case the
    // wrapper built earlier is handed back.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag lets injection run only on the first attach, even though both onAttach overloads
    // attempt it.
    if (!injected) {
      injected = true;
      ((AddCardFragment_GeneratedInjector) generatedComponent()).injectAddCardFragment((AddCardFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
    // A fragment attached again to a different activity fails this check, because the wrapper from
    // the first attach is kept for the fragment's lifetime.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AddCardFragment_GeneratedInjector) generatedComponent()).injectAddCardFragment((AddCardFragment) this);
    }
  }
}
