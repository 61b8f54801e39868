/*
 * Exposes KeyModule.provide as a Dagger factory for the key-set entry. The value is constant, so
 * all callers share one lazily created instance.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from provide into a Boolean, as the Factory type requires.
    return provide();
  }

  public static CreditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so changing the module's return value changes what this
    // factory yields.
    return CreditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create call; JVM class initialization builds INSTANCE once, without locks.
   */
  private static final class InstanceHolder {
    static final CreditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
