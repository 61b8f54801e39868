/*
 * Routes a fragment subclass through a Hilt fragment component. On the first onAttach of either
 * overload, it wraps the host context, creates the FragmentComponentManager on demand and injects
 * itself as a UsersUpdateInfoFragment; the injected flag then blocks further injection.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory expose the wrapper and
 * the component, so objects built from this fragment use its bindings.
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

public abstract class Hilt_UsersUpdateInfoFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the double-checked creation in componentManager; it holds no data of its own.
   */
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
    // Creates the manager on the first call. The component it returns is what onAttach casts to
    // the injector.
    return componentManager().generatedComponent();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      final Context oldContext = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(oldContext, this);
      // Read from the host context once, at the same time the wrapper is built, and used only by
      // getContext for the unattached case.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, this returns null. Otherwise it makes sure the
    // wrapper exists and returns it instead of the raw host context.
    if (super.getContext() == null
        && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      // The flag is set before injecting, so if the Activity overload also runs, it sees true and
      // skips injection.
      injected = true;
      ((UsersUpdateInfoFragment_GeneratedInjector) this.generatedComponent()).injectUsersUpdateInfoFragment((UsersUpdateInfoFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper oldContext = componentContext;
    Preconditions.checkState(
        oldContext == null || FragmentComponentManager.findActivity(oldContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((UsersUpdateInfoFragment_GeneratedInjector) this.generatedComponent()).injectUsersUpdateInfoFragment((UsersUpdateInfoFragment) this);
    }
  }
}
