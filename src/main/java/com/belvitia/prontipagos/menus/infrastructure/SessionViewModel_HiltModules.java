/*
 * Registers SessionViewModel with Hilt's view-model lookup through two nested Dagger modules that
 * share one class key. BindsModule, in the ViewModelComponent, puts the SessionViewModel instance
 * into the view-model map. KeyModule, in the ActivityRetainedComponent, adds that key to the key
 * set, which marks the class as creatable by injection.
 */
package com.belvitia.prontipagos.menus.infrastructure;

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
    topLevelClass = SessionViewModel.class
)
public final class SessionViewModel_HiltModules {
  private SessionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SessionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; the presence of the key in the set is what counts.
      return true;
    }
  }
}
