/*
 * Base for MyAccountCommissionFragment that joins it to an injection component. Its onAttach
 * overloads wrap the host context and, a single time, cast the component from a lazily built
 * FragmentComponentManager to the fragment's injector before injecting the subclass. That wrapper
 * is what getContext returns, and the layout inflater is cloned around a wrapper of its own, so
 * views and view models see the fragment's component.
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

public abstract class Hilt_MyAccountCommissionFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The wrapper is built once, from the first attached host context, and reused afterwards.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Carries the answer from FragmentGetContextFix.isFragmentGetContextFixDisabled; while it is
   * true, getContext still returns the wrapper after the host context becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile, so the unlocked null check in componentManager() sees either null or a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * It turns true before injection starts and is never reset, so each instance is injected only
   * once.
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
    // Example: with no host attached, super.getContext() is null and this flag is false, so
    // getContext yields null and builds no wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    // The guard makes this idempotent; the wrapper stays bound to the context present on the first
    // call.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory as the delegate of a factory that can also create injected view
    // models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * This is not final, so an overriding subclass has to call super for injection to happen.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // If the component does not implement this injector, the cast throws ClassCastException.
      MyAccountCommissionFragment_GeneratedInjector injector = (MyAccountCommissionFragment_GeneratedInjector) this.generatedComponent();
      MyAccountCommissionFragment fragment = (MyAccountCommissionFragment) this;
      injector.injectMyAccountCommissionFragment((MyAccountCommissionFragment) fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds when there is no wrapper yet, or when FragmentComponentManager.findActivity of the wrapper is the
    // activity now passed in.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Skipped when the other onAttach overload has already injected during the same attach.
    if (!injected) {
      injected = true;
      MyAccountCommissionFragment_GeneratedInjector injector = (MyAccountCommissionFragment_GeneratedInjector) this.generatedComponent();
      MyAccountCommissionFragment fragment = (MyAccountCommissionFragment) this;
      injector.injectMyAccountCommissionFragment((MyAccountCommissionFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped together with this fragment, so every view inflated
    // through the clone is tied to it.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
