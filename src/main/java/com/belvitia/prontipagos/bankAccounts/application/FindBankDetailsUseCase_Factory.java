package com.belvitia.prontipagos.bankAccounts.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindBankDetailsUseCase_Factory implements Factory<FindBankDetailsUseCase> {
  @Override
  public FindBankDetailsUseCase get() {
    return new FindBankDetailsUseCase();
  }

  public static final class InstanceHolder {
  }
}
