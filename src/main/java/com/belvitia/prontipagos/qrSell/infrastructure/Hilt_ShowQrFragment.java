/*
 * Fragment base for ShowQrFragment that connects it to a fragment-scoped Hilt component. The
 * manager is built at most once under componentLock, and the context wrapper is cached on first
 * attach. Injection runs through ShowQrFragment_GeneratedInjector after the wrapper exists, and
 * only the first time. Both onAttach overloads are final here, so ShowQrFragment cannot override
 * either of them.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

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

public abstract class Hilt_ShowQrFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the lock-free first read in componentManager never sees a partly constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager so that two threads calling at once still get the same
   * manager.
   */
  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read by getContext when the
   * framework context is null.
   */
  public boolean contextWrapperFixApplied;

  /**
   * Marks that injection has run; it is set before the call, so a failure during injection is not
   * retried on the next attach.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  public final void ensureContextWrapper() {
    // Creation happens once; the flag is read at the same moment, from the same context.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached or not-yet-attached fragment returns null here, unless the recorded flag keeps
    // handing out the cached wrapper.
    if (super.getContext() == null && !contextWrapperFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Cached wrapper must belong to the activity being attached; a retained instance moved to a
    // new activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ShowQrFragment_GeneratedInjector) generatedComponent()).inject((ShowQrFragment)this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Same once-only injection as the Activity overload, reached when the framework attaches with
    // a Context.
    if (!injected) {
      injected = true;
      ((ShowQrFragment_GeneratedInjector) generatedComponent()).inject((ShowQrFragment)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated for this fragment use the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
