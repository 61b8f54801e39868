package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each GetCreditCountryUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditCountryUseCase_Factory implements Factory<GetCreditCountryUseCase> {
  @Override
  public final GetCreditCountryUseCase get() {
    throw null;
  }
}
