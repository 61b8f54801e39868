/*
 * Supplies the Boolean key-set entry from KeyModule to Dagger: get() and the static provide() both
 * end in KeyModule.provide(), which returns true.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns one shared instance kept in InstanceHolder
    // and built when that holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardPaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
