/*
 * Registers CMIntegrationViewModel with Hilt's view model support. BindsModule maps the class to
 * the view model inside the view model component, and KeyModule records the same class key in the
 * activity-retained component.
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
    topLevelClass = CMIntegrationViewModel.class
)
public final class CMIntegrationViewModel_HiltModules {
  /**
   * Private constructor, because this outer class only groups the two modules.
   */
  private CMIntegrationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CMIntegrationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CMIntegrationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is always true and carries nothing more. The map key alone marks the view
     * model as known to Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CMIntegrationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
