package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty, so neither contributes a binding to its component.
 */
@OriginatingElement(
    topLevelClass = MyActivityViewModel.class
)
public final class MyActivityViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, while KeyModule below goes into ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
