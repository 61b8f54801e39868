/*
 * Base for MyAccountMyBussinessFragment that connects it to an injection component. When attached,
 * it wraps the host context and, on the first attach only, casts the component from a lazily built
 * FragmentComponentManager to the fragment's injector and injects the subclass. getContext then
 * returns that wrapper, and the layout inflater is cloned around a wrapper of its own, so inflated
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

public abstract class Hilt_MyAccountMyBussinessFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The wrapper is made once, from the first host context seen, and returned from getContext from
   * then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Records FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; while it is true,
   * getContext still returns the wrapper after the host context is cleared.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the lock-free null check in componentManager() never returns a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * It becomes true before injection and is never reset, so injection runs no more than once per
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
    // Example: with no host, super.getContext() is null and the flag is false, so the method
    // returns null without creating a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    // Later calls find the wrapper already set and do nothing, so it keeps its first host context.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory as the delegate of one that can create injected view models for
    // this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Because this is overridable, an override that does not call super leaves the fragment
   * uninjected.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // A component that does not implement this injector makes the cast throw ClassCastException.
      MyAccountMyBussinessFragment_GeneratedInjector injector = (MyAccountMyBussinessFragment_GeneratedInjector) this.generatedComponent();
      MyAccountMyBussinessFragment fragment = (MyAccountMyBussinessFragment) this;
      injector.injectMyAccountMyBussinessFragment((MyAccountMyBussinessFragment) fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet, or when FragmentComponentManager.findActivity of the wrapper equals
    // this activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads can run during one attach, and only the first one reaches the
    // injector.
    if (!injected) {
      injected = true;
      MyAccountMyBussinessFragment_GeneratedInjector injector = (MyAccountMyBussinessFragment_GeneratedInjector) this.generatedComponent();
      MyAccountMyBussinessFragment fragment = (MyAccountMyBussinessFragment) this;
      injector.injectMyAccountMyBussinessFragment((MyAccountMyBussinessFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the inflater's context with this fragment, so views inflated
    // through it are tied to the fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
