/*
 * Registers IntegrationsMenuViewModel with Hilt. BindsModule, installed in the view model
 * component, puts the view model into a map keyed by its class. KeyModule, installed in the
 * activity-retained component, puts the same class key in with a true value.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = IntegrationsMenuViewModel.class
)
public final class IntegrationsMenuViewModel_HiltModules {
  /**
   * Private constructor, because the class only holds the two nested modules.
   */
  private IntegrationsMenuViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntegrationsMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntegrationsMenuViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntegrationsMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed. What registers the view model is the class key on this entry.
      return true;
    }
  }
}
