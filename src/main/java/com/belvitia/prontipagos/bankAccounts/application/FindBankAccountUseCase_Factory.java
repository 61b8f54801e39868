package com.belvitia.prontipagos.bankAccounts.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindBankAccountUseCase_Factory implements Factory<FindBankAccountUseCase> {
  @Override
  public FindBankAccountUseCase get() {
    return new FindBankAccountUseCase();
  }

  public static final class InstanceHolder {
  }
}
