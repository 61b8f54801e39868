package com.belvitia.prontipagos.credit.infrastructure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreditViewModel.class
)
public final class CreditViewModel_HiltModules {

  /**
   * Its bindings live in the activity-retained scope, so they outlast configuration changes of one
   * activity.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed app-wide, so CreditViewModel's key is visible from every component.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
