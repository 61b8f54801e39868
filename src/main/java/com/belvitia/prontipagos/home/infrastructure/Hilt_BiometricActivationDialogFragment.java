/*
 * Base dialog fragment that wires Hilt into BiometricActivationDialogFragment. It lazily creates
 * one FragmentComponentManager, gives callers and inflaters a wrapped context, and fills the
 * subclass's injected fields on first attach. The component is reached through
 * generatedComponent(), which attach uses to call the injector interface. The context wrapper is
 * built on attach and reused afterwards.
 */
package com.belvitia.prontipagos.home.infrastructure;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BiometricActivationDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unsynchronized check see a fully built
    // manager, and the lock keeps two threads from creating two managers.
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

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  public final void initContextWrapper() {
    // The wrapper is built only once; later calls, even with a different host, keep the first
    // wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the flag false and no host context, this returns null like an unattached fragment; with
    // the flag true, it returns the stored wrapper even after detach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before injecting, so a second attach through either overload skips
    // injection, and a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((BiometricActivationDialogFragment_GeneratedInjector) generatedComponent()).injectBiometricActivationDialogFragment((BiometricActivationDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapper tied to this fragment rather than the raw context
    // of the inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check for the ContextWrapper in case the Context passed in is not the Activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BiometricActivationDialogFragment_GeneratedInjector) generatedComponent()).injectBiometricActivationDialogFragment((BiometricActivationDialogFragment) this);
    }
  }
}
