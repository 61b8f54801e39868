package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the modules for CardPaymentViewModel: BindsModule goes to ViewModelComponent, KeyModule to
 * SingletonComponent; neither declares bindings.
 */
@OriginatingElement(
    topLevelClass = CardPaymentViewModel.class
)
public final class CardPaymentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
