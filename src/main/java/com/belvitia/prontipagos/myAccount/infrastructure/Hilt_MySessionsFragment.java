/*
 * Connects MySessionsFragment to Hilt by injecting it during attach. A single context wrapper is
 * created on first attach and shared by getContext and the layout inflater. The
 * FragmentComponentManager is created lazily behind a lock. The injected flag is shared by both
 * onAttach overloads, so their order does not matter.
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

/**
 * Base for MySessionsFragment; the attach hooks build the component and inject the fragment.
 */
public abstract class Hilt_MySessionsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or the first getContext call, then kept. It ties the host context
   * to this fragment.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of isFragmentGetContextFixDisabled. True makes getContext return the wrapper even when
   * the base context is null.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile publication lets componentManager skip the lock once the manager is set.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injection so nested or repeated attach calls do not inject twice.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Only the first activity is accepted. Reattaching to a different one throws, since the
    // wrapper stays bound to the first.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement MySessionsFragment_GeneratedInjector, or this cast throws
      // ClassCastException.
      MySessionsFragment_GeneratedInjector injector = ((MySessionsFragment_GeneratedInjector) generatedComponent());
      // This cast succeeds only when the runtime instance is a MySessionsFragment, which is the
      // subclass this base serves.
      MySessionsFragment mySessionsFragment = (MySessionsFragment) this;
      injector.injectMySessionsFragment(mySessionsFragment);
    }
  }

  /**
   * Left non-final, so subclasses that override it must call super to keep injection.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // By now the base call may already have routed through onAttach(Activity), which would have
    // injected and set the flag.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MySessionsFragment_GeneratedInjector injector = ((MySessionsFragment_GeneratedInjector) generatedComponent());
      MySessionsFragment mySessionsFragment = (MySessionsFragment) this;
      injector.injectMySessionsFragment(mySessionsFragment);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The base context is read directly. Calling the overridden getContext here would recurse.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null comes back only for a missing base context with the flag false. Otherwise the cached or
    // freshly built wrapper is returned.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory becomes the delegate inside Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component, creating its manager if it is not yet created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null test under the lock keeps two racing threads from each creating a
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
    return componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so inflated views can look up this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
