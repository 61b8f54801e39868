package com.belvitia.prontipagos.bankAccounts.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUniqueReferenceUseCase_Factory implements Factory<GetUniqueReferenceUseCase> {
  @Override
  public GetUniqueReferenceUseCase get() {
    throw null;
  }
}
