/*
 * Gives ConfirmBuyFragment its injected fields when it attaches: whichever onAttach call first
 * reaches the injected check casts generatedComponent() to ConfirmBuyFragment_GeneratedInjector
 * and calls it. componentManager() owns the component holder and creates it once.
 * ensureContextWrapper() builds the wrapper that getContext() returns, and it must run after the
 * base attach so that a base context exists.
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

/**
 * A fragment that should be extended to have Hilt injection.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_ConfirmBuyFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  // Volatile so the unlocked null check in componentManager() sees a manager fully built by
  // another thread.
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // Built once per fragment instance, since no code here resets contextWrapper to null.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads check the same flag, so whichever reaches it first injects and the other
    // skips.
    if (!injected) {
      injected = true;
      ((ConfirmBuyFragment_GeneratedInjector) generatedComponent()).injectConfirmBuyFragment((ConfirmBuyFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory becomes the fallback for view models that the library's fragment factory
    // does not create itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew instead of reusing contextWrapper, so views inflated for
    // this fragment get a context linked to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Local copy of the wrapper as it stood before this attach; on a first attach it is null,
    // which lets the check pass.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ConfirmBuyFragment_GeneratedInjector) generatedComponent()).injectConfirmBuyFragment((ConfirmBuyFragment) this);
    }
  }
}
