/*
 * Base fragment that injects PrivacyConfigurationMenuFragment through Hilt when it attaches. It
 * builds one context wrapper and a lazily created FragmentComponentManager, and guards injection
 * with a flag. getContext and the inflater share that wrapper. The activity check rejects
 * reattaching the fragment to a new activity.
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

public abstract class Hilt_PrivacyConfigurationMenuFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper kept for the fragment's lifetime. Both getContext and the attach check read it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copied from isFragmentGetContextFixDisabled. When true, getContext keeps returning the wrapper
   * after the base context goes away.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so the first, unlocked check in componentManager is safe to trust once non-null.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * One flag for both attach overloads, so the injector runs exactly once per instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, or when reattaching to the same activity. A different activity
    // throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PrivacyConfigurationMenuFragment_GeneratedInjector) generatedComponent()).injectPrivacyConfigurationMenuFragment((PrivacyConfigurationMenuFragment) this);
    }
  }

  /**
   * A subclass overriding this must call super, otherwise injection through this path does not
   * happen.
   */
  @Override
  public void onAttach(Context context) {
    // With a hosting activity, the androidx base method calls onAttach(Activity) first, which
    // performs the injection.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PrivacyConfigurationMenuFragment_GeneratedInjector) generatedComponent()).injectPrivacyConfigurationMenuFragment((PrivacyConfigurationMenuFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses the base context because getContext is overridden to call this method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned only when detached with the flag false. Otherwise the wrapper is built if
    // needed and returned.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the default one, which it takes as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component, creating its manager if it is not yet created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The inner check under the lock ensures only one manager is created when threads race on
        // the first call.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager so the manager is created before the component is requested.
    return componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone with a wrapped context lets views inflated for this fragment find its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
