package com.belvitia.prontipagos.sells.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * KeyModule is installed in ActivityRetainedComponent and BindsModule in ViewModelComponent.
 * Neither declares any binding.
 */
@OriginatingElement(
        topLevelClass = SellsViewModel.class
)
public final class SellsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
