package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt expects BindsModule in ViewModelComponent and KeyModule in ActivityRetainedComponent; keep
 * each module in its component.
 */
@OriginatingElement(
    topLevelClass = UsersViewModel.class
)
public final class UsersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
