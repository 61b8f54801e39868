/*
 * Fragment base for QrTicketFragment. It keeps one FragmentComponentManager, created on first use
 * through double-checked locking, and a wrapper around the host context that is built the first
 * time it is needed. Both onAttach variants build the wrapper and then inject through
 * injectQrTicketFragment, guarded by the injected flag. getContext, the layout inflater and the
 * default ViewModel factory are all routed through Hilt so this fragment's scope is used.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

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
 * Base for QrTicketFragment that resolves the fragment component on attach and injects it.
 */
public abstract class Hilt_QrTicketFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager reads it before taking the lock, and other threads must
   * see a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only while the manager is still null; after that componentManager returns without
   * synchronizing.
   */
  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stores whether FragmentGetContextFix reports the fix as disabled for this context; getContext
   * reads it to decide whether to return null once the fragment is detached.
   */
  public boolean contextWrapperFixApplied;

  /**
   * Flips to true before the component call, so injection happens at most once per instance, even
   * across repeated attaches.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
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
    // The wrapper is created on first use and never replaced, so it stays tied to the first host
    // context.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no host, unless the recorded flag keeps the cached
    // wrapper in use.
    if (super.getContext() == null && !contextWrapperFixApplied) {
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The state check rejects a second attach to another activity, because the cached wrapper and
    // injected state would stay bound to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((QrTicketFragment_GeneratedInjector) generatedComponent()).injectQrTicketFragment((QrTicketFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((QrTicketFragment_GeneratedInjector) generatedComponent()).injectQrTicketFragment((QrTicketFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a context wrapper, so views it inflates see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
