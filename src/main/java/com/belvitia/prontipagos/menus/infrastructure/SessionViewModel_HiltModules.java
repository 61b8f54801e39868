package com.belvitia.prontipagos.menus.infrastructure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Generated Hilt modules for SessionViewModel, split across two components with different
 * lifetimes.
 */
@OriginatingElement(
        topLevelClass = SessionViewModel.class
)
public final class SessionViewModel_HiltModules {
  /**
   * Installed per view model, so its bindings live as long as each view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Installed in the activity-retained component, which outlives configuration changes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
