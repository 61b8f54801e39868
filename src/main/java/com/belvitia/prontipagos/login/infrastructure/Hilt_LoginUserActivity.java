/*
 * Base class for LoginUserActivity that connects it to Hilt. Its constructor registers the
 * injecting listener, componentManager builds the activity's component manager once on demand,
 * onCreate fetches and primes the saved-state holder, and onDestroy clears that holder.
 */
package com.belvitia.prontipagos.login.infrastructure;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginUserActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager $$_hilt_componentManager;

  public final Object $$_hilt_componentManagerLock = new Object();

  public boolean $$_hilt_injected = false;

  public SavedStateHandleHolder $$_hilt_savedStateHandleHolder;

  public Hilt_LoginUserActivity() {
    super();
    // Added in the constructor so the listener exists before onCreate, where AndroidX reports the
    // context as available.
    this.addOnContextAvailableListener(new Hilt_LoginUserActivity$1((LoginUserActivity) this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory is passed to Hilt as a delegate, so view models for this activity are
    // created through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a GeneratedComponentManager; in any other
    // app it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      $$_hilt_savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder reported invalid is given this activity's default view model creation extras.
      if ($$_hilt_savedStateHandleHolder.isInvalid()) {
        $$_hilt_savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = $$_hilt_savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if ($$_hilt_componentManager == null) {
      // Double-checked locking on a volatile field keeps one manager even when first calls race.
      synchronized ($$_hilt_componentManagerLock) {
        if ($$_hilt_componentManager == null) {
          $$_hilt_componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return $$_hilt_componentManager;
  }
}
