package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule lives in each ViewModel's component, while KeyModule sits in the singleton component
 * and is visible app-wide.
 */
@OriginatingElement(
    topLevelClass = CMLoginViewModel.class
)
public final class CMLoginViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
