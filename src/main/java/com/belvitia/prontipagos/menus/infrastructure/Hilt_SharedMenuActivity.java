/*
 * Base activity that connects SharedMenuActivity to Hilt. It creates the component manager on
 * demand, injects fields once the context is available, and routes view-model creation through
 * Hilt's factory. The constructor registers the injection listener, onCreate fills the saved-state
 * holder, and onDestroy clears it.
 */
package com.belvitia.prontipagos.menus.infrastructure;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SharedMenuActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread that reads the field outside the lock sees a fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_SharedMenuActivity() {
    // Registered in the constructor, so injection runs as soon as the context is ready, early in
    // onCreate.
    addOnContextAvailableListener(new Hilt_SharedMenuActivity$1((SharedMenuActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Creates the component manager lazily with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Wraps the default factory, so Hilt-bound view models come from the component and all others
   * fall back to the default.
   */
  @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application is not a Hilt component holder, which leaves
    // savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped it, and this check avoids a NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Runs the member injection only once.
  protected void inject() {
    if (!injected) {
      // The flag is set before injection, so an injection that throws is not tried again on a
      // later call.
      injected = true;
      ((SharedMenuActivity_GeneratedInjector) generatedComponent()).injectSharedMenuActivity((SharedMenuActivity) this);
    }
  }
}
