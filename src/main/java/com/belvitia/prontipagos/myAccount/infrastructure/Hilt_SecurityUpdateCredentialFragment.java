/*
 * Base fragment that lets Hilt inject SecurityUpdateCredentialFragment on attach. Both attach
 * hooks build the context wrapper once and inject behind a shared flag. The
 * FragmentComponentManager is created lazily under a lock. getContext and the inflater reuse the
 * wrapper, and reattaching to another activity fails.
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

public abstract class Hilt_SecurityUpdateCredentialFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once and reused. It also records which activity the fragment first attached to.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds isFragmentGetContextFixDisabled. When true, getContext returns the wrapper even with no
   * base context.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so the unlocked read in componentManager sees a completely built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection, so repeated or nested attach calls inject once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Rejects attaching to a different activity than the cached wrapper's, since the wrapper is
    // kept.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityUpdateCredentialFragment_GeneratedInjector) generatedComponent()).injectSecurityUpdateCredentialFragment((SecurityUpdateCredentialFragment) this);
    }
  }

  /**
   * Final here, so subclasses cannot override either attach hook or bypass the injection.
   */
  @Override
  public final void onAttach(Context context) {
    // When an activity hosts the fragment, the androidx base method runs onAttach(Activity) first,
    // which injects.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityUpdateCredentialFragment_GeneratedInjector) generatedComponent()).injectSecurityUpdateCredentialFragment((SecurityUpdateCredentialFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built from super.getContext, since the overridden getContext calls this method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null results only from a null base context with the flag false. Every other case returns the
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
    // Hilt's fragment factory takes the default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component, creating its manager if it is not yet created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so threads racing on the first call create a single
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Calls componentManager so the manager exists before the component is requested.
    return componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation through a clone with a wrapped context links views to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
