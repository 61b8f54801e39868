package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each GetCreditCompanyTypeUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditCompanyTypeUseCase_Factory implements Factory<GetCreditCompanyTypeUseCase> {
  @Override
  public final GetCreditCompanyTypeUseCase get() {
    throw null;
  }
}
