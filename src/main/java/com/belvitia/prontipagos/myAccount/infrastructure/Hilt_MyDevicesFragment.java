/*
 * Base fragment that gives MyDevicesFragment its Hilt dependencies. The attach hooks create one
 * context wrapper and inject the subclass a single time. A FragmentComponentManager is built
 * lazily with double-checked locking. The same wrapper is returned from getContext and used for
 * layout inflation, so views and code see the fragment's component.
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

public abstract class Hilt_MyDevicesFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Cached once per fragment instance. Reused by getContext and checked against the activity of
   * later attaches.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True when isFragmentGetContextFixDisabled reports so. In that case getContext still returns
   * the wrapper after detach.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection runs once even if both run for the same
   * attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws if the fragment is attached again to another activity while still holding the old
    // wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MyDevicesFragment_GeneratedInjector) generatedComponent()).injectMyDevicesFragment((MyDevicesFragment) this);
    }
  }

  /**
   * Overridable by subclasses. An override that skips super also skips the injection here.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The androidx base onAttach(Context) forwards to onAttach(Activity) when an activity hosts
    // the fragment, so injection has usually happened by this point.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MyDevicesFragment_GeneratedInjector) generatedComponent()).injectMyDevicesFragment((MyDevicesFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext because the overridden getContext would call this method again.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Detached with the flag false gives null. Any other case yields the wrapper, built on demand.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, which it receives as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component, creating its manager if it is not yet created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock so concurrent first calls create one manager, not two.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager, so the manager exists before the component is asked
    // for.
    return componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone whose context wraps the original, linking inflated views to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
