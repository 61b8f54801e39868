/*
 * Registers RedeemCodeViewModel with Hilt's view model lookup in two halves. One is a binding into
 * the view-model component's map; the other is a key entry in the activity-retained component that
 * marks the class as injectable.
 */
package com.belvitia.prontipagos.register.infrastructure;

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
    topLevelClass = RedeemCodeViewModel.class
)
public final class RedeemCodeViewModel_HiltModules {
  private RedeemCodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is keyed by class name, so the view model is built only when that key is
     * requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RedeemCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RedeemCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
