/*
 * Makes CMLoginViewModel available through Hilt's view model support. BindsModule places the view
 * model into the class-keyed map in the view model component, while KeyModule adds the same key to
 * the key set of the activity-retained component.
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
    topLevelClass = CMLoginViewModel.class
)
public final class CMLoginViewModel_HiltModules {
  private CMLoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding exposes the concrete view model as ViewModel without extra construction code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CMLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CMLoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CMLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true.
      return true;
    }
  }
}
