package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for ReferencedViewModel: BindsModule is retained per activity, KeyModule is
 * app-wide; neither declares bindings here.
 */
@OriginatingElement(
    topLevelClass = ReferencedViewModel.class
)
public final class ReferencedViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
