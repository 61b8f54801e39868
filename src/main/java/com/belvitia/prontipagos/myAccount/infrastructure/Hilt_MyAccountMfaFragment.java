/*
 * Base for MyAccountMfaFragment that attaches it to an injection component. Attaching wraps the
 * host context, then, only on the first pass, casts the component from a lazily built
 * FragmentComponentManager to the fragment's injector and injects the subclass. getContext returns
 * the wrapper, and the layout inflater is cloned with its own wrapper, so views inflated for the
 * fragment see its component.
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

public abstract class Hilt_MyAccountMfaFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initContextWrapper call and kept afterwards, so later host contexts do not
   * replace it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * The value of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when it is
   * true, getContext goes on returning the wrapper after the host context becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked read in componentManager() sees the manager only after construction.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs and never unset, so the fragment is injected once per instance.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazily create the component manager (double-checked locking)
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

  @Override
  public final Context getContext() {
    // Example: an unattached fragment has a null super.getContext() and a false flag, so null is
    // returned and no wrapper is made.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    // The null guard means only the first call does anything, binding the wrapper to the host
    // context present at that time.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models for this fragment get a factory that can inject them, with the default factory
    // used as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * This is not final, so a subclass overriding it must call super to keep injection.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException when the component does not implement this injector.
      MyAccountMfaFragment_GeneratedInjector injector = (MyAccountMfaFragment_GeneratedInjector) this.generatedComponent();
      MyAccountMfaFragment fragment = (MyAccountMfaFragment) this;
      injector.injectMyAccountMfaFragment((MyAccountMfaFragment) fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds for a first attach, or when FragmentComponentManager.findActivity of the wrapper is the activity
    // now attaching.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag keeps a second overload running in the same attach from injecting twice.
    if (!injected) {
      injected = true;
      MyAccountMfaFragment_GeneratedInjector injector = (MyAccountMfaFragment_GeneratedInjector) this.generatedComponent();
      MyAccountMfaFragment fragment = (MyAccountMfaFragment) this;
      injector.injectMyAccountMfaFragment((MyAccountMfaFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper of the inflater's context plus this fragment ties inflated views to
    // the fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
