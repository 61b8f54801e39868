/*
 * Base fragment that ties MyAccountMyInfoFragment to Hilt. On attach it wraps the host context,
 * builds a FragmentComponentManager on first use and injects the subclass once. Both onAttach
 * overloads go through ensureContextWrapper and the shared injected flag. getContext and
 * onGetLayoutInflater hand out the same wrapper, so both code and inflated views reach the
 * fragment's component.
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

public abstract class Hilt_MyAccountMyInfoFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built once and reused. Its activity is compared against later
   * attaches.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning the
   * wrapper even after the base context becomes null.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so that a manager assigned under the lock is seen fully built by threads that read it
   * without locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeat attach or one attach path running inside the other injects
   * only once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A later attach from a different activity than the cached wrapper's fails here, because the
    // wrapper is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MyAccountMyInfoFragment_GeneratedInjector) generatedComponent()).injectMyInfoFragment((MyAccountMyInfoFragment) this);
    }
  }

  /**
   * Not final, so a subclass may override it. Such an override must call super, or this injection
   * path is skipped.
   */
  @Override
  public void onAttach(Context context) {
    // When the host has an activity, the androidx base method calls onAttach(Activity), which
    // injects first. The flag below then skips the injection.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MyAccountMyInfoFragment_GeneratedInjector) generatedComponent()).injectMyInfoFragment((MyAccountMyInfoFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built from the base context rather than getContext, because getContext calls back into
      // this method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is null and the flag is false. Otherwise it returns
    // the wrapper, creating it if still missing.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory in as the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component, creating its manager if it is not yet created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each building
        // a manager.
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
    // The clone carries a wrapper around the inflater's context, so views inflated here can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
