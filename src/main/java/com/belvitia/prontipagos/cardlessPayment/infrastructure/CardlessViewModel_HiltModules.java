/*
 * Registers CardlessViewModel with Hilt in two parts. BindsModule puts the view model, typed as
 * ViewModel, into the ViewModelComponent map keyed by its class. KeyModule puts true under the
 * same class key into the ActivityRetainedComponent key set.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure;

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
    topLevelClass = CardlessViewModel.class
)
public final class CardlessViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private CardlessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardlessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardlessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardlessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the class key is present in the key set.
      return true;
    }
  }
}
