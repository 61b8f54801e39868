/*
 * Hilt base class for RestorePasswordMfaActivity. Member injection runs through the listener added
 * in the constructor; the ActivityComponentManager is built lazily with double-checked locking;
 * onCreate and onDestroy set up and clear the SavedStateHandleHolder used by view models; and the
 * default view model factory is Hilt's activity factory wrapping the superclass factory.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RestorePasswordMfaActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
  /**
   * Guards creation of componentManager; final so every thread synchronizes on the same object.
   */
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public Hilt_RestorePasswordMfaActivity() {
    addOnContextAvailableListener(new Hilt_RestorePasswordMfaActivity$1((RestorePasswordMfaActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Get the SavedStateHandleHolder from the ActivityComponentManager
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      // Set the defaultViewModelCreationExtras to have the default and bundle extras within the
      // SavedStateHandleSupport class in order to create a SavedStateHandle
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Not final here, unlike the other two reset-password activity bases, so a subclass may override
   * it and must call super to keep the holder cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory along so Hilt's activity factory can delegate to it.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;
}
