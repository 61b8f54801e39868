package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for GetPackagesUseCase; the container obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPackagesUseCase_Factory implements Factory<GetPackagesUseCase> {
  @Override
  public final GetPackagesUseCase get() {
    throw null;
  }
}
