/*
 * Base for BusinessSchemeFragment that ties it to an injection component. On attach it wraps the
 * host context, then, once per instance, casts the component from a lazily built
 * FragmentComponentManager to the fragment's injector and injects the subclass. getContext returns
 * that wrapper, and the layout inflater is cloned with a wrapper of its own.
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

public abstract class Hilt_BusinessSchemeFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when
   * it is true, getContext keeps returning the wrapper even after the host context is gone.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked null check in componentManager() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * It is set before the injector runs and is never reset, so injection happens at most once per
   * instance.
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
    // Example: before the first attach, super.getContext() is null and this flag is still false,
    // so null is returned rather than wrapping a null context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, from whatever host context is attached at that
    // moment; later calls reuse it.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets the injection framework supply view models for this fragment, with the plain factory
    // passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * This is not final, so a subclass that overrides it must call super or the fragment is never
   * injected.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component from componentManager() does not implement this
      // injector.
      BusinessSchemeFragment_GeneratedInjector injector = (BusinessSchemeFragment_GeneratedInjector) this.generatedComponent();
      BusinessSchemeFragment fragment = (BusinessSchemeFragment) this;
      injector.inject((BusinessSchemeFragment) fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when there is no wrapper yet, or when FragmentComponentManager.findActivity of the wrapper is
    // this same activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads can run for one attach, and this check keeps the second one from
    // injecting again.
    if (!injected) {
      injected = true;
      BusinessSchemeFragment_GeneratedInjector injector = (BusinessSchemeFragment_GeneratedInjector) this.generatedComponent();
      BusinessSchemeFragment fragment = (BusinessSchemeFragment) this;
      injector.inject((BusinessSchemeFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gets a wrapper around the inflater's own context that carries this fragment, so
    // views inflated through it are tied to the fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
