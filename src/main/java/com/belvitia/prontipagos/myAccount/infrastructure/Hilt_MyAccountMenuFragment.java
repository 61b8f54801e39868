/*
 * Base for MyAccountMenuFragment that links it to an injection component. On attach it wraps the
 * host context and then, one time only, casts the component from a lazily made
 * FragmentComponentManager to the fragment's injector and injects the subclass. getContext hands
 * back that wrapper, and the layout inflater is cloned with its own wrapper.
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

public abstract class Hilt_MyAccountMenuFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Shared by getContext and both onAttach overloads after initContextWrapper first creates it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when true,
   * getContext keeps answering with the wrapper after the host context has been cleared.
   */
  public boolean contextFixApplied;

  /**
   * Volatile keeps the double-checked creation in componentManager() from exposing a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before the injector is called and never lowered, so injection runs at most once per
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
    // Example: before attaching, super.getContext() is null and the flag is false, so this branch
    // returns null rather than building a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    // Only the first call creates the wrapper, which stays bound to the host context present at
    // that point.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives view models of this fragment an injection-aware factory, with the default factory as
    // its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Because this is overridable, a subclass must call super here or injection is skipped.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // ClassCastException if the component does not implement this injector.
      MyAccountMenuFragment_GeneratedInjector injector = (MyAccountMenuFragment_GeneratedInjector) this.generatedComponent();
      MyAccountMenuFragment fragment = (MyAccountMenuFragment) this;
      injector.injectMyAccountMenuFragment((MyAccountMenuFragment) fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, or when FragmentComponentManager.findActivity of the wrapper is this same
    // activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // If both overloads fire for one attach, only the first one injects.
    if (!injected) {
      injected = true;
      MyAccountMenuFragment_GeneratedInjector injector = (MyAccountMenuFragment_GeneratedInjector) this.generatedComponent();
      MyAccountMenuFragment fragment = (MyAccountMenuFragment) this;
      injector.injectMyAccountMenuFragment((MyAccountMenuFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context with this fragment ties the views inflated through the clone
    // to the fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
