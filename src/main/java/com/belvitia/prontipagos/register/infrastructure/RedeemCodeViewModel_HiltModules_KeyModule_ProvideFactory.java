/*
 * Supplies the key-set entry for RedeemCodeViewModel by delegating to KeyModule.provide. Every
 * caller of create shares one factory instance.
 */
package com.belvitia.prontipagos.register.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide.
    return provide();
  }

  public static RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first use. The factory keeps no state, so
    // one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedeemCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
