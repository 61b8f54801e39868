/*
 * Base fragment that gives CMLoginFragment its component, a wrapped context and one-time
 * injection. The component manager is created lazily under a lock. Both onAttach overloads build
 * the context wrapper and, on the first attach only, inject through
 * CMLoginFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped contexts,
 * and the default view model factory is routed through Hilt.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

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

public abstract class Hilt_CMLoginFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public boolean contextFixEnabled;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The first check skips the lock once the manager is set. The second
    // check stops two threads that both saw null from each creating a manager.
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
    // The wrapper is built once, from the platform context at first use. Later calls keep the
    // existing wrapper even if super.getContext() changes.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no attached context and the flag false, this returns null instead of building a wrapper
    // around a missing context.
    if (super.getContext() == null && !contextFixEnabled) {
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
    // The injected flag limits injection to one run even if onAttach is called more than once.
    if (!injected) {
      injected = true;
      CMLoginFragment_GeneratedInjector injector = (CMLoginFragment_GeneratedInjector) generatedComponent();
      CMLoginFragment fragment = (CMLoginFragment) this;
      injector.injectCMLoginFragment(fragment);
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
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if the fragment is attached to a different activity from the
    // one the existing wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CMLoginFragment_GeneratedInjector injector = (CMLoginFragment_GeneratedInjector) generatedComponent();
      CMLoginFragment fragment = (CMLoginFragment) this;
      injector.injectCMLoginFragment(fragment);
    }
  }
}
