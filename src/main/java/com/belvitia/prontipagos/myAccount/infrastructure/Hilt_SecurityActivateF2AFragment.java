/*
 * Base fragment that Hilt uses to inject SecurityActivateF2AFragment at attach time. It creates
 * one context wrapper, a lazily built FragmentComponentManager, and a flag so injection happens
 * once. The wrapper is shared by getContext and the layout inflater. A check rejects attaching to
 * a second activity.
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

public abstract class Hilt_SecurityActivateF2AFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the base context and kept. It is compared with the activity of any later
   * attach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True when isFragmentGetContextFixDisabled says so. getContext then returns the wrapper even
   * without a base context.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so the lock-free read in componentManager sees the manager only after it is fully
   * built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the injector call in both onAttach overloads so it runs once per fragment instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Attaching again to another activity throws. The existing wrapper would still point at the
    // old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityActivateF2AFragment_GeneratedInjector) generatedComponent()).injectSecurityActivateF2AFragment((SecurityActivateF2AFragment) this);
    }
  }

  /**
   * Not final. A subclass override has to call super for this injection path to run.
   */
  @Override
  public void onAttach(Context context) {
    // The androidx base forwards to onAttach(Activity) when an activity is present, and that
    // method injects first.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityActivateF2AFragment_GeneratedInjector) generatedComponent()).injectSecurityActivateF2AFragment((SecurityActivateF2AFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Read from the base implementation, since the overridden getContext would recurse into this
      // method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when the base context is null and the flag is false. Every other call yields the
    // wrapper.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component, creating its manager if it is not yet created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked while holding the lock so racing first callers share one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use before asking it for the component that the onAttach casts
    // rely on.
    return componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context links inflated views to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
