package com.belvitia.prontipagos.bankAccounts.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BankMenuActivity_MembersInjector implements MembersInjector<BankMenuActivity> {
  @Override
  public void injectMembers(BankMenuActivity instance) {
  }
}
