/*
 * Base for AdvanceBalanceFormBussinessFragment that connects it to Hilt. On attach it wraps the
 * host context, lazily builds a FragmentComponentManager and injects the fragment's fields once.
 * getContext and onGetLayoutInflater return the wrapped context, so views inflated here see the
 * fragment's component. The lock and volatile field make component creation safe across threads.
 * The state check on onAttach(Activity) rejects reuse of the fragment with a different activity.
 */
package com.belvitia.prontipagos.credit.infrastructure;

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

public abstract class Hilt_AdvanceBalanceFormBussinessFragment extends Fragment implements GeneratedComponentManagerHolder {

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public boolean contextFixRequired;

	/**
	 * Volatile so the double-checked read in componentManager sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	@Override
	public final FragmentComponentManager componentManager() {
		// The first check avoids locking once the manager exists. The second check, inside the
		// lock, stops two threads from each creating one.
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

	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			// This is reached only with a non-null super context: getContext calls it only then,
			// or once contextFixRequired is true, and that flag is set only here after the wrapper
			// exists.
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Before the first attach, contextFixRequired is false and the wrapper is null, so this
		// returns null instead of building a wrapper around a null context.
		if ((super.getContext() == null) && !contextFixRequired) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so Hilt-registered view models, such as one keyed in a Hilt
		// view-model map, can be built for this fragment.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		// injected is flipped before inject runs, so both onAttach overloads together inject at
		// most once.
		if (!injected) {
			injected = true;
			((AdvanceBalanceFormBussinessFragment_GeneratedInjector) generatedComponent()).inject((AdvanceBalanceFormBussinessFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning with a wrapper lets views inflated here reach the fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
		// Passes when there is no wrapper yet or the wrapper's activity is this one; a different
		// activity fails the check.
		Preconditions.checkState(((wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity)), 
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((AdvanceBalanceFormBussinessFragment_GeneratedInjector) generatedComponent()).inject((AdvanceBalanceFormBussinessFragment) this);
		}
	}
}
