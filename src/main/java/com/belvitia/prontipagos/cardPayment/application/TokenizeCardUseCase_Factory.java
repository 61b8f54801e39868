package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for TokenizeCardUseCase; the container obtains its instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenizeCardUseCase_Factory implements Factory<TokenizeCardUseCase> {
  @Override
  public final TokenizeCardUseCase get() {
    throw null;
  }
}
