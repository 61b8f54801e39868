package com.belvitia.prontipagos.bankAccounts.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BankDetailActivity_MembersInjector implements MembersInjector<BankDetailActivity> {
  @Override
  public void injectMembers(BankDetailActivity instance) {
  }
}
