package com.belvitia.prontipagos.bankAccounts.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaynetApiService_Factory implements Factory<PaynetApiService> {
  @Override
  public PaynetApiService get() {
    throw null;
  }
}
