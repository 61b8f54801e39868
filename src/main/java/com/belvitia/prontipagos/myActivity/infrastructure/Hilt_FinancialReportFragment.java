/*
 * Hooks FinancialReportFragment into Hilt. Attaching builds a context wrapper over the host
 * context and injects the fragment once, through the component of a FragmentComponentManager that
 * is built when first needed. getContext and onGetLayoutInflater then hand out wrapped contexts.
 * The default ViewModel factory is routed through Hilt's fragment factory. Both onAttach overloads
 * share the wrapper and the injected flag.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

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

public abstract class Hilt_FinancialReportFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read once from the host context in ensureContextWrapper; when true, getContext keeps returning
   * the wrapper after the host context is gone.
   */
  public boolean contextFixed;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock and the second null check let only the first of racing callers build the manager.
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and contextFixed false, null is returned even if a wrapper from an
    // earlier attach still exists.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may dispatch to onAttach(Activity), which injects first; the
    // injected flag then skips injection here.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FinancialReportFragment_GeneratedInjector) generatedComponent()).injectFinancialReportFragment(((FinancialReportFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checked before ensureContextWrapper: a first attach sees a null wrapper and passes, while a
    // re-attach must resolve the kept wrapper to the same activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FinancialReportFragment_GeneratedInjector) generatedComponent()).injectFinancialReportFragment(((FinancialReportFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
