/*
 * Registers QrSellViewModel with Hilt's ViewModel machinery through two modules. BindsModule puts
 * the view model into the HiltViewModelMap in ViewModelComponent, keyed by its class. KeyModule
 * adds the same class key, with value true, to the key set in ActivityRetainedComponent, which
 * lists the view model classes Hilt's factory may build. Both keys must name the same class.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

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
    topLevelClass = QrSellViewModel.class
)
public final class QrSellViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private QrSellViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QrSellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QrSellViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrSellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
