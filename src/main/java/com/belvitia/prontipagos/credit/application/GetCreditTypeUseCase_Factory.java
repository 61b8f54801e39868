package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditTypeUseCase_Factory implements Factory<GetCreditTypeUseCase> {
  @Override
  public final GetCreditTypeUseCase get() {
    // Builds a fresh GetCreditTypeUseCase on every call, because the factory keeps no instance
    // between calls.
    return new GetCreditTypeUseCase();
  }

  public static final class InstanceHolder {
  }
}
