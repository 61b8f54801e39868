package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for GetInfoUseCase; the container obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInfoUseCase_Factory implements Factory<GetInfoUseCase> {
  @Override
  public final GetInfoUseCase get() {
    throw null;
  }
}
