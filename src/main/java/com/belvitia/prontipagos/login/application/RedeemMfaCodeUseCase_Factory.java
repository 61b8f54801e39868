package com.belvitia.prontipagos.login.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding for RedeemMfaCodeUseCase. The factory keeps no state between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemMfaCodeUseCase_Factory implements Factory<RedeemMfaCodeUseCase> {
  @Override
  public final RedeemMfaCodeUseCase get() {
    throw null;
  }
}
