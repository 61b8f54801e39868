/*
 * Supplies MfaViewModel's key-set marker as a Dagger Factory by delegating to KeyModule.provide(),
 * so get() returns true every time.
 */
package com.belvitia.prontipagos.login.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MfaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MfaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance serves every caller; the holder class
    // creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MfaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MfaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MfaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
