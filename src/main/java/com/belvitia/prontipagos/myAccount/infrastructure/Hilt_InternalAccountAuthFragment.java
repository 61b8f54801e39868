/*
 * Base for InternalAccountAuthFragment that hooks it into an injection component. When it
 * attaches, it wraps the host context and, just once, turns the component from a lazily built
 * FragmentComponentManager into the fragment's injector and injects the subclass. getContext
 * returns that wrapper, and the layout inflater is cloned with a separate wrapper, so inflated
 * views are tied to the fragment.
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

public abstract class Hilt_InternalAccountAuthFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by initContextWrapper and kept for the life of the instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set to FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; a true value makes
   * getContext return the wrapper after the host context has gone.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked read in componentManager() cannot see a manager before it is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Marked before the injector runs and never cleared, which limits injection to once per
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
    // Example: while the fragment is not yet attached, super.getContext() is null and the flag is
    // false, so null comes back instead of a wrapper around nothing.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    // Only the first call builds anything; the wrapper is bound to whatever host context is
    // present then.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory becomes the delegate of a factory that can also build injected view
    // models for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable here, so a subclass override that skips super leaves the fragment uninjected.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException if the component does not implement this injector.
      InternalAccountAuthFragment_GeneratedInjector injector = (InternalAccountAuthFragment_GeneratedInjector) this.generatedComponent();
      InternalAccountAuthFragment fragment = (InternalAccountAuthFragment) this;
      injector.injectInternalAccountAuthFragment((InternalAccountAuthFragment) fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this
    // same activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Because both onAttach overloads may run during one attach, this flag stops the second from
    // injecting.
    if (!injected) {
      injected = true;
      InternalAccountAuthFragment_GeneratedInjector injector = (InternalAccountAuthFragment_GeneratedInjector) this.generatedComponent();
      InternalAccountAuthFragment fragment = (InternalAccountAuthFragment) this;
      injector.injectInternalAccountAuthFragment((InternalAccountAuthFragment) fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper of its own context plus this fragment, so the views it
    // inflates are tied to the fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
